package com.appdynamics.eumagent.runtime.settings;

/**
 * A step of a tracked call, keyed by name and label: 0 begins it, 1 ends it, 2 reports it so far,
 * 3 reports a step of it. The call's handle ends it with {@link #reportCallEnded()}.
 */
public final class CorrelationEvent {
    public final int operation;
    public final String name;
    public final String label;
    public final TimeMark time;

    public CorrelationEvent(int operation, String name, String label) {
        this.operation = operation;
        this.name = name;
        this.label = label;
        this.time = new TimeMark();
    }

    public void reportCallEnded() {
        Agent.post(new CorrelationEvent(1, name, label));
    }
}
