package com.appdynamics.eumagent.runtime.settings;

import android.app.Activity;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.appdynamics.eumagent.runtime.private_.DeviceInfoProvider;

import java.lang.ref.Reference;
import java.util.UUID;

/**
 * The session and the screen the user is on: the session id, the current screen's name, the session
 * state, and whether the screen may be, or already was, captured.
 */
public final class ScreenStateChecker {
    private final DeviceInfoProvider deviceInfo;
    private final String sessionGuid = UUID.randomUUID().toString();
    private String lastCapturedScreen;

    public ScreenStateChecker(DeviceInfoProvider deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getSessionGuid() {
        return sessionGuid;
    }

    private static Activity currentActivity() {
        Reference<Activity> reference = InstrumentationCallbacks.currentActivity;
        return reference != null ? reference.get() : null;
    }

    /**
     * The class name of the activity in front, or null when there is none.
     */
    public String getState() {
        Activity activity = currentActivity();
        return activity != null ? activity.getClass().getName() : null;
    }

    public SessionState getCurrentSession() {
        return deviceInfo.get();
    }

    /**
     * A capture is skipped while no activity is in front or the one in front is closing.
     */
    public boolean shouldSkipCapture() {
        Activity activity = currentActivity();
        return activity == null || activity.isFinishing();
    }

    /**
     * Whether the screen in front was captured before; the screen counts as captured from now on.
     */
    public synchronized boolean hasCaptured() {
        String screen = getState();
        boolean captured = screen != null && screen.equals(lastCapturedScreen);
        lastCapturedScreen = screen;
        return captured;
    }
}
