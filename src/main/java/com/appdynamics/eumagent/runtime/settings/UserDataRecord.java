package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * A snapshot of the app's user data, one map per value type.
 */
public final class UserDataRecord extends JsonRecord {
    public Map<String, String> properties;
    public Map<String, Long> attributes;
    public Map<String, Double> metrics;
    public Map<String, Boolean> flags;
    public Map<String, Long> dates;

    public UserDataRecord() {
        super("userData", new TimeMark());
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writeMap(writer, "properties", properties);
        writeMap(writer, "attributes", attributes);
        writeMap(writer, "metrics", metrics);
        writeMap(writer, "flags", flags);
        writeMap(writer, "dates", dates);
    }

    private static void writeMap(JsonWriter writer, String name, Map<String, ?> values) throws IOException {
        if (values == null) {
            return;
        }
        writer.name(name).beginObject();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            writer.name(entry.getKey()).value(String.valueOf(entry.getValue()));
        }
        writer.endObject();
    }
}
