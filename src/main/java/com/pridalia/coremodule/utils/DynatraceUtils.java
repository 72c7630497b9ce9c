package com.pridalia.coremodule.utils;

import android.util.Log;

import java.util.Map;

/**
 * Reports to the app's monitoring. The monitoring service's SDK is not part of the app: reports go
 * to the device log.
 */
public final class DynatraceUtils {

    public static final String ALERT_ORIGINATING_CODE = "alertOriginatingCode";
    public static final String ALERT_REASON = "alertReason";

    private static final String TAG = "DynatraceUtils";

    private DynatraceUtils() {
    }

    public static void error(String name, String reason, Map<String, String> attributes) {
        Log.e(TAG, name + ": " + reason + " " + attributes);
    }
}
