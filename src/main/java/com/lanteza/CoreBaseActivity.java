package com.lanteza;

import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.lanteza.features.shared.SessionTimeoutTimerWithWarning;

import javax.inject.Inject;

/**
 * Base of the app's activities: it holds the session timer and the REST callback, and subscribes
 * the activity to the response events while it is started.
 */
public abstract class CoreBaseActivity extends Hilt_CoreBaseActivity {

    @Inject
    protected SessionTimeoutTimerWithWarning sessionTimeoutTimerWithWarning;

    @Inject
    protected MobilitiRestClientCallback mobilitiRestClientCallback;

    public CoreBaseActivity() {
        super();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mobilitiRestClientCallback.subscribe(this);
    }

    @Override
    protected void onStop() {
        mobilitiRestClientCallback.unsubscribe(this);
        super.onStop();
    }


    /**
     * Ends the session: the timer stops and the server is asked to log out. Its reply arrives as
     * OnLogout. Without a session only a forced logout reaches the server.
     */
    protected void handleLogout(boolean forceLogout) {
        sessionTimeoutTimerWithWarning.stopTimer();
        if (forceLogout || Session.Companion.isAuthenticated()) {
            sessionTimeoutTimerWithWarning.logout();
        }
    }
}
