package com.appdynamics.eumagent.runtime.private_;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects numbered response-header entries so that they can be read in their order.
 */
final class HeaderParser {
    final List<HeaderEntry> entries = new ArrayList<HeaderEntry>();

    /**
     * The number in the text, or null when it holds none.
     */
    static Long parseNumber(String text) {
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The text without surrounding blanks and quotes.
     */
    static String parseValue(String text) {
        String value = text.trim();
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    static final class HeaderEntry implements Comparable<HeaderEntry> {
        final Long id;
        final String text;

        HeaderEntry(Long id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public int compareTo(HeaderEntry other) {
            return id.compareTo(other.id);
        }
    }
}
