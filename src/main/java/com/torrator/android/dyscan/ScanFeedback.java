/*
 * Beeps for scan events only while accessibility is enabled, using one shared ToneGenerator and a
 * static timestamp that throttles repeats across all callers.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.accessibility.AccessibilityManager;

import kotlinx.coroutines.AwaitKt$1;

public final class ScanFeedback {

    public static Long lastBeepTime;
    public static final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, 100);

    /**
     * Plays a short beep while an accessibility service is enabled.
     * Beeps are throttled to at most one per 500 / correction milliseconds.
     */
    public static void playBeep(Context context, int correction) {
        int endsWith = AwaitKt$1.endsWith();
        final boolean serviceUsed = ((AccessibilityManager) context.getSystemService(AwaitKt$1.endsWith(endsWith * 3 % endsWith != 0 ? AwaitKt$1.endsWith("", 74) : "", 149))).isEnabled();
        if (!serviceUsed) {
            return;
        }
        final long thisBeepTime = System.currentTimeMillis();
        // correction divides the 500 ms window, e.g. 2 gives 250 ms; the first call passes because
        // lastBeepTime starts null, and a zero correction throws ArithmeticException once a beep
        // has been recorded.
        if (lastBeepTime != null && thisBeepTime - lastBeepTime < 500 / correction) {
            return;
        }
        lastBeepTime = System.currentTimeMillis();
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
    }
}
