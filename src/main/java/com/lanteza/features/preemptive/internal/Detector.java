package com.lanteza.features.preemptive.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.lanteza.features.preemptive.Detective;

import java.io.File;

/**
 * Looks for the signs of a device the app should not trust.
 */
public class Detector implements Detective {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/system/app/Superuser.apk"};
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge",
            "com.saurik.substrate.MS$2"};

    private final Context mContext;
    private final boolean mDebug;

    public Detector(Context context, boolean debug) {
        mContext = context;
        mDebug = debug;
    }

    @Override
    public boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    @Override
    public boolean isHooked() {
        for (String className : HOOK_CLASSES) {
            try {
                Class.forName(className, false, ClassLoader.getSystemClassLoader());
                return true;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return false;
    }

    @Override
    public boolean isDebugged() {
        return !mDebug && android.os.Debug.isDebuggerConnected();
    }

    /** A release build that has been made debuggable was rebuilt by someone else. */
    @Override
    public boolean isTampered() {
        return !mDebug && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isEmulated() {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
