package com.appdynamics.eumagent.runtime.settings;

import android.widget.AdapterView;

/**
 * Sets an adapter view's item-click listener.
 */
public final class ItemClickInstaller {
    public void install(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }
}
