package com.welrovex.mobile.android.device;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class DisplayCollector implements Collector {
    @Override
    public void collect(Context context, Report report) {
        Display display = null;

        try {
            int serviceSeed = WindowInsetsControllerCompat$1.equals();
            display = ((DisplayManager) context.getSystemService(WindowInsetsControllerCompat$1.equals(249 - 6, serviceSeed * 5 % serviceSeed != 0 ? WindowInsetsControllerCompat$1.equals(51, "") : ""))).getDisplay(Display.DEFAULT_DISPLAY);
        } catch (UnsupportedOperationException ignored) {
        }

        if (display == null) return;

        String key = null, value = null;

        int rotation = display.getRotation();
        if (rotation == Surface.ROTATION_0) {
            int keySeed = WindowInsetsControllerCompat$1.equals();
            key = WindowInsetsControllerCompat$1.equals(-45 - 2, keySeed * 5 % keySeed == 0 ? "" : AwaitKt$1.endsWith("", 87));
            int valueSeed = WindowInsetsControllerCompat$1.equals();
            value = WindowInsetsControllerCompat$1.equals(5 + 0, valueSeed * 3 % valueSeed != 0 ? AwaitKt$1.endsWith("", 77) : "");
            report.values.put(key, value);
        } else if (rotation == Surface.ROTATION_180) {
            int keySeed = WindowInsetsControllerCompat$1.equals();
            key = WindowInsetsControllerCompat$1.equals(123 - 0, keySeed * 3 % keySeed != 0 ? WindowInsetsControllerCompat$1.equals(31, "") : "");
            int valueSeed = WindowInsetsControllerCompat$1.equals();
            value = WindowInsetsControllerCompat$1.equals(532 - 1, valueSeed * 3 % valueSeed == 0 ? "" : AwaitKt$1.endsWith("", 63));
            report.values.put(key, value);
        } else if (rotation == Surface.ROTATION_90) {
            int keySeed = WindowInsetsControllerCompat$1.equals();
            key = WindowInsetsControllerCompat$1.equals(19 + 0, keySeed * 3 % keySeed != 0 ? WindowInsetsControllerCompat$1.equals(26, "") : "");
            int valueSeed = WindowInsetsControllerCompat$1.equals();
            value = WindowInsetsControllerCompat$1.equals(2014 - 1, valueSeed * 3 % valueSeed == 0 ? "" : AwaitKt$1.endsWith("", 30));
            report.values.put(key, value);
        } else if (rotation == Surface.ROTATION_270) {
            int keySeed = WindowInsetsControllerCompat$1.equals();
            key = WindowInsetsControllerCompat$1.equals(189 - 0, keySeed * 2 % keySeed != 0 ? WindowInsetsControllerCompat$1.equals(20, "") : "");
            int valueSeed = WindowInsetsControllerCompat$1.equals();
            value = WindowInsetsControllerCompat$1.equals(5 - 1, valueSeed * 3 % valueSeed == 0 ? "" : AwaitKt$1.endsWith("", 79));
            report.values.put(key, value);
        }

        int width = display.getWidth();
        int height = display.getHeight();
        int sizeSeed = WindowInsetsControllerCompat$1.equals();
        key = WindowInsetsControllerCompat$1.equals(3 - 2, sizeSeed * 2 % sizeSeed != 0 ? WindowInsetsControllerCompat$1.equals(7, "") : "");
        value = width + "" + height;
        report.values.put(key, value);
    }


    @Override
    public String getName() {
        int seed = WindowInsetsControllerCompat$1.equals();
        return WindowInsetsControllerCompat$1.equals(10 / 2, seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(92 + 11, ""));
    }
}
