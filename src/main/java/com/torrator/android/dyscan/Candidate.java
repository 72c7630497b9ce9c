package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A card number read from one line, or from all lines together. It is valid when it has 13 to 19 digits and
 * passes the Luhn check.
 */
public final class Candidate {
    public static final Comparator<Candidate> RANKING = new Comparator<Candidate>() {
        @Override
        public int compare(Candidate a, Candidate b) {
            return Integer.compare(b.value.length(), a.value.length());
        }
    };

    public final String value;
    public final boolean valid;
    /** A keyword was seen in the same frame. */
    public final boolean detected;
    /** The number was read from a stacked line. */
    public final boolean flagged;

    public Candidate(LineGroup line, Detection[] topWords, boolean forceClear) {
        this.value = String.join("", line.texts);
        this.valid = isCardNumber(value);
        this.detected = valid && topWords.length > 0;
        this.flagged = valid && line.stacked;
    }

    public Candidate(ArrayList<LineGroup> lines) {
        StringBuilder joined = new StringBuilder();
        for (LineGroup line : lines) {
            joined.append(String.join("", line.texts));
        }
        this.value = joined.toString();
        this.valid = isCardNumber(value);
        this.detected = false;
        this.flagged = false;
    }

    static boolean isCardNumber(String number) {
        if (!number.matches("[0-9]{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
