package com.appdynamics.eumagent.runtime.settings;

import java.io.Writer;

/**
 * An event that is buffered and uploaded to the collector as one JSON object.
 */
public abstract class BeaconEvent {
    public abstract void writeTo(Writer writer);
}
