package com.appdynamics.eumagent.runtime.settings;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Reports kept to go out with the next crash report.
 */
public final class ReportQueue<T> extends ConcurrentLinkedQueue<T> {
}
