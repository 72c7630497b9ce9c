package com.appdynamics.eumagent.runtime.settings;

import android.view.View;

/**
 * Sets a view's focus-change listener.
 */
public final class FocusListenerInstaller {
    public void install(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }
}
