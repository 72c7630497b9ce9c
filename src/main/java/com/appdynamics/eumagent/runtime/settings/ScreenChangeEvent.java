/*
 * Empty marker event: the screenshot controller registers for its class and treats each posted
 * instance as a screen change that may trigger a capture.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

/**
 * 事件变化
 */
public class ScreenChangeEvent {
    @Override
    public String toString() {
        int i;
        int i1;
        int i2;
        if (Integer.parseInt("0") != 0) {
            i = 1;
            i1 = 1;
            i2 = 1;
        } else {
            i = WindowInsetsControllerCompat$1.equals();
            i2 = 2491;
            i1 = i;
        }
        return WindowInsetsControllerCompat$1.equals(i2,
                i * 3 % i1 == 0 ? "" : AwaitKt$1.endsWith("", 98));
    }
}
