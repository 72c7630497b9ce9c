/*
 * Provides a static logging gate with plain, info and error entry points, and each does work only
 * while the shared enabled flag is true. When enabled, each computes a tag string by calling
 * AwaitKt$1 or WindowInsetsControllerCompat$1 with a fixed numeric id. The seed taken from the
 * no-argument call picks which string argument goes into that call. There is no instance state, so
 * the INSTANCE singleton carries nothing that the static methods use.
 */
package com.torrator.android.dyscan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();

    /**
     * Process-wide switch read by all three methods; it starts false, so every call returns at
     * once until some code sets it.
     */
    public static boolean enabled = false;

    public static void log(String message) {
        if (enabled) {
            int seed;
            int tagId;
            // Integer.parseInt("0") yields 0, so the else branch supplies the seed and the id -82.
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                tagId = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                tagId = -82;
            }
            // Only decodes the tag; the message is not written anywhere.
            WindowInsetsControllerCompat$1.equals(tagId,
                    seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 11) : "");
        }
    }

    /**
     * Uses the AwaitKt$1 calls with id 75 instead of the WindowInsetsControllerCompat$1 pair used
     * by the other two methods.
     */
    public static void logInfo(String message) {
        if (enabled) {
            int seed = AwaitKt$1.endsWith();
            AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                    : AwaitKt$1.endsWith("", 69), 75);
        }
    }

    /**
     * Builds its tag in the same way as log, but with id 66; the exception argument is not read.
     */
    public static void logError(String message, Exception e) {
        if (enabled) {
            int seed;
            int tagId;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                tagId = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                tagId = 66;
            }
            WindowInsetsControllerCompat$1.equals(tagId,
                    seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 79) : "");
        }
    }
}
