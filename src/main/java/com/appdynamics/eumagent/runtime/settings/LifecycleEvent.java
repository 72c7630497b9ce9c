package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An activity lifecycle callback: its name and the activity's class.
 */
public final class LifecycleEvent extends JsonRecord {
    public final String name;
    public final String activity;

    public LifecycleEvent(String name, String activity) {
        super("lifecycle", new TimeMark());
        this.name = name;
        this.activity = activity;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("callback").value(name);
        writer.name("activity").value(activity);
    }
}
