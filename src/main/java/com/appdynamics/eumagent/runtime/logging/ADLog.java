package com.appdynamics.eumagent.runtime.logging;

import android.util.Log;

/**
 * The agent's log. Levels: 1 verbose, 2 info, 3 warning; agent and app errors are always written.
 */
public final class ADLog {
    private static final String TAG = "eumagent";

    /**
     * The lowest level that is written: warnings.
     */
    private static final int threshold = 3;

    private ADLog() {
    }

    public static boolean isInfoLoggingEnabled() {
        return threshold <= 2;
    }

    public static boolean isVerboseLoggingEnabled() {
        return threshold <= 1;
    }

    public static void log(int level, String format, Object... args) {
        if (level >= threshold) {
            Log.println(level <= 1 ? Log.VERBOSE : level == 2 ? Log.INFO : Log.WARN, TAG, String.format(format, args));
        }
    }

    public static void logVerbose(String message) {
        log(1, "%s", message);
    }

    public static void logInfo(String message) {
        log(2, "%s", message);
    }

    public static void logWarning(String message) {
        log(3, "%s", message);
    }

    public static void logAgentError(String message) {
        Log.e(TAG, message);
    }

    public static void logAgentError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logAppError(String message) {
        Log.w(TAG, message);
    }

    public static void logAppError(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
