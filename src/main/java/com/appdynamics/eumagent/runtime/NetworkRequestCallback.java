package com.appdynamics.eumagent.runtime;

/**
 * Callback an app may give for its tracked network requests. The trackers take it and call nothing
 * on it.
 */
public interface NetworkRequestCallback {
}
