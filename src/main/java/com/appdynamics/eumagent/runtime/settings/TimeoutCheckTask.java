/*
 * Runnable adapter: each run performs one idle-connection timeout sweep on its
 * HttpConnectionInstrumenter.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public final class TimeoutCheckTask implements Runnable {
    private HttpConnectionInstrumenter instrumenter;

    public TimeoutCheckTask(HttpConnectionInstrumenter httpConnectionInstrumenter) {
        this.instrumenter = httpConnectionInstrumenter;
    }

    @Override
    public final void run() {
        // checkTimeouts is synchronized on the instrumenter, so a run waits for any tracking call
        // already in progress.
        this.instrumenter.checkTimeouts();
    }

    @Override
    public final String toString() {
        // Returns a fixed label computed from constant inputs.
        int equals = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
        return WindowInsetsControllerCompat$1.equals(611, (equals * 5) % equals == 0 ? "" : AwaitKt$1.endsWith("", 44));
    }
}
