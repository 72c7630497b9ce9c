package com.appdynamics.eumagent.runtime.devicemetrics;

/**
 * Collector of device metrics, handed to each session state. The files of this build read none of
 * its values.
 */
public class DeviceMetricsCollector {
}
