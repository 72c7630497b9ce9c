package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The main thread stood still from start to end; the stack is where it stood.
 */
public final class AnrEvent extends JsonRecord {
    private final StackTraceElement[] stackTrace;

    public AnrEvent(TimeMark start, TimeMark end, StackTraceElement[] stackTrace) {
        super("anr", start, end);
        this.stackTrace = stackTrace;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("stack").beginArray();
        if (stackTrace != null) {
            for (StackTraceElement element : stackTrace) {
                writer.value(element.toString());
            }
        }
        writer.endArray();
    }
}
