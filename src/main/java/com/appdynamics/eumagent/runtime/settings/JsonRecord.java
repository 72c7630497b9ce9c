package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * A beacon written by a JsonWriter: the common fields, then those of the subclass.
 */
public abstract class JsonRecord extends BeaconEvent {
    public final String type;
    public long sequenceNumber;
    public long lastSentTime;
    public String sessionGuid;
    public String screenState;
    public TimeMark startTime;
    public TimeMark endTime;
    public Boolean baselineMatch;
    public final String label;

    protected JsonRecord(String type, TimeMark startTime) {
        this(type, startTime, null, null);
    }

    protected JsonRecord(String type, TimeMark startTime, TimeMark endTime) {
        this(type, startTime, endTime, null);
    }

    protected JsonRecord(String type, TimeMark startTime, TimeMark endTime, String label) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
    }

    /**
     * Writes the subclass's own fields into the open object.
     */
    public abstract void writeTo(JsonWriter writer) throws IOException;

    @Override
    public void writeTo(Writer out) {
        try {
            JsonWriter writer = new JsonWriter(out);
            writer.beginObject();
            writeCommonFields(writer);
            writeTo(writer);
            writer.endObject();
            writer.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void writeCommonFields(JsonWriter writer) throws IOException {
        writer.name("type").value(type);
        writer.name("sequence").value(sequenceNumber);
        writer.name("lastSent").value(lastSentTime);
        writer.name("session").value(sessionGuid);
        writer.name("screen").value(screenState);
        writeMark(writer, "start", startTime);
        writeMark(writer, "end", endTime);
        writer.name("baseline").value(baselineMatch);
        if (label != null) {
            writer.name("label").value(label);
        }
    }

    private static void writeMark(JsonWriter writer, String name, TimeMark mark) throws IOException {
        if (mark != null) {
            writer.name(name).value(mark.wallClockMillis);
            writer.name(name + "Uptime").value(mark.uptimeMillis);
        }
    }
}
