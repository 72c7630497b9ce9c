package com.appdynamics.eumagent.runtime.settings;

/**
 * Drops events before they are queued on the bus.
 */
public interface EventFilter {
    boolean shouldExclude(Object event);
}
