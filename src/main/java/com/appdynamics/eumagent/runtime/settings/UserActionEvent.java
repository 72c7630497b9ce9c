package com.appdynamics.eumagent.runtime.settings;

import android.view.View;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A user action on a view: the kind of action and the view that took it.
 */
public final class UserActionEvent extends JsonRecord {
    private final String action;
    private final String viewClass;
    private final int viewId;

    public UserActionEvent(String action, View view) {
        super("userAction", new TimeMark());
        this.action = action;
        this.viewClass = view.getClass().getName();
        this.viewId = view.getId();
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("action").value(action);
        writer.name("viewClass").value(viewClass);
        writer.name("viewId").value(viewId);
    }
}
