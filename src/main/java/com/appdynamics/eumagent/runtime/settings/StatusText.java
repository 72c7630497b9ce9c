/*
 * toString returns the text WindowInsetsControllerCompat$1.equals produces for key 95, whose input
 * string is picked by a seed fetched from that same class; Integer.parseInt("0") returns 0, so the
 * else branch supplies both seed and key, and no fields are kept.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

public class StatusText {
    @Override
    public String toString() {
        int seed;
        int divisor;
        int key;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            key = 95;
            divisor = seed;
        }
        return WindowInsetsControllerCompat$1.equals(key,
                seed * 3 % divisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(97, ""));
    }
}
