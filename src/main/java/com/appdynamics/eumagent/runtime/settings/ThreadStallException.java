package com.appdynamics.eumagent.runtime.settings;

/**
 * Stands for a stalled main thread in a crash report; its stack is the thread's.
 */
public final class ThreadStallException extends RuntimeException {
    public ThreadStallException(String reason, String since) {
        super(reason + since);
    }
}
