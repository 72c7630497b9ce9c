/*
 * Captures one instant as two readings, device uptime and wall-clock time, taken at construction
 * or passed in, and toString prints both inside a bracketed line.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.os.SystemClock;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Class representing time instant
 */
public final class TimeMark {

    public final long uptimeMillis;
    public final long wallClockMillis;

    public TimeMark() {
        // Uptime ignores clock changes and stops during deep sleep, so it suits measuring
        // intervals, while the wall-clock reading gives the calendar instant; reading them back to
        // back makes both describe nearly the same moment.
        uptimeMillis = SystemClock.uptimeMillis();
        wallClockMillis = System.currentTimeMillis();
    }

    public TimeMark(long uptimeMillis, long wallClockMillis) {
        this.uptimeMillis = uptimeMillis;
        this.wallClockMillis = wallClockMillis;
    }

    @Override
    public final String toString() {
        int key;
        return new StringBuilder(AwaitKt$1.endsWith((key = AwaitKt$1.endsWith()) * (Integer.parseInt("0") != 0 ? 1 : 2) % key == 0 ? "L8ljoup{Rimnjw8" : WindowInsetsControllerCompat$1.equals(23, "^k9isy=uvne\"bw%uom)cx,kofb."), 23)).append(Integer.parseInt("0") != 0 ? null : Long.valueOf(this.uptimeMillis)).append(Integer.parseInt("0") != 0 ? null : AwaitKt$1.endsWith((key = AwaitKt$1.endsWith()) * (Integer.parseInt("0") != 0 ? 1 : 2) % key == 0 ? ")&bxficXdcj]x~\u007f}f+" : WindowInsetsControllerCompat$1.equals(13, "Hmcqx`"), 133)).append(Integer.parseInt("0") != 0 ? 0L : this.wallClockMillis).append(Integer.parseInt("0") != 0 ? null : "]").toString();
    }
}
