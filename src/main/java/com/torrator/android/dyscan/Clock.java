package com.torrator.android.dyscan;

/** The scanner's clock, one instance, made by {@link #initialize()}. */
public final class Clock {
    private static Clock instance;

    private Clock() {
    }

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new Clock();
        }
    }

    public static synchronized Clock getInstance() {
        initialize();
        return instance;
    }
}
