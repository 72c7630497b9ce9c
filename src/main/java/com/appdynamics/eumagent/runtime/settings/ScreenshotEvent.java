package com.appdynamics.eumagent.runtime.settings;

/**
 * A beacon about screenshots; it goes to the second buffer.
 */
public abstract class ScreenshotEvent extends JsonRecord {
    protected ScreenshotEvent(String type, TimeMark time) {
        super(type, time);
    }
}
