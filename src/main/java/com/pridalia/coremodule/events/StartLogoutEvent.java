/*
 * Carries two flags for a logout request, fixed at construction and read through the two
 * should-methods.
 */
package com.pridalia.coremodule.events;

/**
 * Start logout sequence.
 */
public class StartLogoutEvent {
    private final boolean mForceLogout;
    private final boolean mShowPrompt;

    /**
     * The argument order is showPrompt first and forceLogout second.
     */
    public StartLogoutEvent(boolean showPrompt, boolean forceLogout) {
        mShowPrompt = showPrompt;
        mForceLogout = forceLogout;
    }

    public boolean shouldShowPrompt() {
        return mShowPrompt;
    }

    public boolean shouldForceLogout() {
        return mForceLogout;
    }
}
