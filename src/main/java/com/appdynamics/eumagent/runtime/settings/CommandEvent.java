package com.appdynamics.eumagent.runtime.settings;

/**
 * A command from the collector's reply, with its argument (-1 when it has none).
 */
public final class CommandEvent {
    public final long value;

    public CommandEvent(long value) {
        this.value = value;
    }
}
