package com.appdynamics.eumagent.runtime.settings;

import java.util.List;

/**
 * What the response headers of a request told: the page ids, the timing entries and a mark flag.
 */
public final class ReportPayload {
    public final String value;
    public final String optionalValue;
    public final List<PayloadEntry> entries;
    public final String otherOptionalValue;
    public final boolean trailingValue;

    public ReportPayload(String value, String optionalValue, List<PayloadEntry> entries, String otherOptionalValue, boolean trailingValue) {
        this.value = value;
        this.optionalValue = optionalValue;
        this.entries = entries;
        this.otherOptionalValue = otherOptionalValue;
        this.trailingValue = trailingValue;
    }

    /**
     * One timing entry: a name, an id and a value (-1 when absent).
     */
    public static final class PayloadEntry {
        public final String name;
        public final Long detail;
        public final Long value;

        public PayloadEntry(String name, Long detail, Long value) {
            this.name = name;
            this.detail = detail;
            this.value = value;
        }
    }
}
