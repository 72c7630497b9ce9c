package com.appdynamics.eumagent.runtime.settings;

import android.view.View;

/**
 * Sets a view's click listener.
 */
public final class ClickListenerInstaller {
    public void install(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
