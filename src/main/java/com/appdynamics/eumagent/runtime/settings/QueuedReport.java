package com.appdynamics.eumagent.runtime.settings;

/**
 * A report held in a crash report's queue; nothing in this build queues one.
 */
public final class QueuedReport {
    private QueuedReport() {
    }
}
