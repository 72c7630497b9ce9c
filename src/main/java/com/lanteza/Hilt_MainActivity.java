/*
 * Injects dependencies into a MainActivity once its Context becomes available. The constructor
 * registers a context-available listener that calls inject(). inject() gets the generated
 * component from this activity, viewed as a GeneratedComponentManagerHolder, and passes the
 * activity to injectMainActivity.
 */
package com.lanteza;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MainActivity extends BaseActivity {
    /**
     * Guards inject() so this class's injection runs at most once per instance.
     */
    private boolean injected = false;

    Hilt_MainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            MainActivity_GeneratedInjector injector = null;
            // Integer.parseInt("0") is 0, so this branch always runs and always sets both the flag
            // and the injector.
            if (Integer.parseInt("0") == 0) {
                // Set before injecting, so a repeated call to inject() returns at once.
                injected = true;
                injector = (MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            }
            injector.injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }
}
