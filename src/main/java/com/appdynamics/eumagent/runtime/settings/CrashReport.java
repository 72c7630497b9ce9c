package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A crash report found on disk at start, sent on with the JSON that was stored.
 */
public final class CrashReport extends JsonRecord {
    private final String report;

    public CrashReport(long time, String report) {
        super("storedCrash", new TimeMark(0L, time));
        this.report = report;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("report").jsonValue(report);
    }
}
