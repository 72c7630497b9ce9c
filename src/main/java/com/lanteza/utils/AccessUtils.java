package com.lanteza.utils;

import android.content.Context;
import android.content.Intent;

import com.lanteza.MainApplication;

/**
 * Leaves the signed-in state by starting the app anew.
 */
public final class AccessUtils {
    private static AccessUtils sInstance;

    private AccessUtils() {
    }

    public static synchronized AccessUtils getInstance() {
        if (sInstance == null) {
            sInstance = new AccessUtils();
        }
        return sInstance;
    }

    /** Starts the launcher activity in a new task, closing the app's other activities. */
    public void restartApplication() {
        Context context = MainApplication.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
