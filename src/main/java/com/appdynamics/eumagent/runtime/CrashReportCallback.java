package com.appdynamics.eumagent.runtime;

/**
 * Callback an app may give for crash reports. The crash report manager takes it and calls nothing
 * on it.
 */
public interface CrashReportCallback {
}
