package com.welrovex.mobile.android.device;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class BasicCollector implements Collector {
    @Override
    public String getName() {
        int seed = WindowInsetsControllerCompat$1.equals();
        return WindowInsetsControllerCompat$1.equals(1130 - 3, seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 2));
    }

    @Override
    public void collect(Context context, Report report) {
        // ignore
    }
}
