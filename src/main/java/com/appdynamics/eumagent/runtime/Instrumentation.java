package com.appdynamics.eumagent.runtime;

import com.appdynamics.eumagent.runtime.settings.Agent;
import com.appdynamics.eumagent.runtime.settings.CacheRequest;
import com.appdynamics.eumagent.runtime.settings.CorrelationEvent;
import com.appdynamics.eumagent.runtime.settings.DefaultText;
import com.appdynamics.eumagent.runtime.settings.TimeMark;

/**
 * The app's entry to the monitoring agent: start it, time named spans, track calls.
 */
public final class Instrumentation {
    public static volatile boolean initializationStarted = false;
    private static volatile boolean sessionReplayBlocked = false;
    private static volatile boolean screenshotsBlocked = false;

    private Instrumentation() {
    }

    /**
     * Starts the agent once; later calls do nothing.
     */
    public static void start(AgentConfiguration configuration) {
        if (initializationStarted) {
            return;
        }
        initializationStarted = true;
        Agent.start(configuration);
    }

    public static boolean isSessionReplayBlocked() {
        return sessionReplayBlocked;
    }

    public static boolean screenshotsBlocked() {
        return screenshotsBlocked;
    }

    public static void stopSessionReplay() {
        Agent.post(new DefaultText());
    }

    public static void startTimer(String name) {
        Agent.post(new CacheRequest(name, false, new TimeMark()));
    }

    public static void stopTimer(String name) {
        Agent.post(new CacheRequest(name, true, new TimeMark()));
    }

    /**
     * Begins tracking a call; the handle's reportCallEnded() ends it.
     */
    public static CorrelationEvent beginCall(String name, String label) {
        CorrelationEvent begin = new CorrelationEvent(0, name, label);
        Agent.post(begin);
        return begin;
    }
}
