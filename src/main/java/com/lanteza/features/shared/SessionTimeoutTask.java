package com.lanteza.features.shared;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

/**
 * What happens when the session times out: the app records it, so the sign-in screen can say why
 * the user was signed out.
 */
public class SessionTimeoutTask implements Runnable {
    public static final String KEY_SESSION_TIMED_OUT = "sessionTimedOut";

    private final MobilitiDataAdapter2 mMobilitiDataAdapter2;

    public SessionTimeoutTask(MobilitiDataAdapter2 mobilitiDataAdapter2) {
        mMobilitiDataAdapter2 = mobilitiDataAdapter2;
    }

    @Override
    public void run() {
        mMobilitiDataAdapter2.set(KEY_SESSION_TIMED_OUT, Boolean.TRUE.toString());
    }
}
