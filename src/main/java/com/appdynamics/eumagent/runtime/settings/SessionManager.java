package com.appdynamics.eumagent.runtime.settings;

/**
 * Starts and stops the collection of session-replay attachments.
 */
public final class SessionManager {
    private final ReflectiveCollector collector;

    public SessionManager(ReflectiveCollector collector) {
        this.collector = collector;
    }

    public void start() {
        collector.collect();
    }

    public void stop() {
        ReflectiveCollector.reset();
    }
}
