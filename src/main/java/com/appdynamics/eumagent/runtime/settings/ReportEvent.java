package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A named report with a value: a screen change (name, kind) or a network change (new, old type).
 */
public final class ReportEvent extends JsonRecord {
    public final String eventName;
    public final String value;
    public final TimeMark timestamp;

    public ReportEvent(String eventName, String value) {
        this(eventName, value, null, new TimeMark());
    }

    public ReportEvent(String eventName, String value, TimeMark start, TimeMark end) {
        super("report", start, end);
        this.eventName = eventName;
        this.value = value;
        this.timestamp = end;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("name").value(eventName);
        writer.name("value").value(value);
    }
}
