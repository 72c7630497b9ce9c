package com.appdynamics.eumagent.runtime.settings;

import android.view.MotionEvent;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A touch on the screen, with the frames captured before and after it.
 */
public final class TouchEventData extends JsonRecord {
    private final int action;
    private final float x;
    private final float y;
    public String frameBefore;
    public String frameAfter;

    public TouchEventData(MotionEvent event) {
        super("touch", new TimeMark());
        this.action = event.getActionMasked();
        this.x = event.getX();
        this.y = event.getY();
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("action").value(action);
        writer.name("x").value(x);
        writer.name("y").value(y);
        writer.name("frameBefore").value(frameBefore);
        writer.name("frameAfter").value(frameAfter);
    }
}
