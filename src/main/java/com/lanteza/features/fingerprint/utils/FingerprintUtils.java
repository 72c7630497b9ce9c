package com.lanteza.features.fingerprint.utils;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

/**
 * A utility class to handle fingerprint functionality
 */
public class FingerprintUtils {

    private Context mContext;

    public FingerprintUtils(Context context) {
        mContext = context;
    }

    // Returns whether the system service, whose name is decoded at runtime, is available
    public boolean checkFingerprintService() {
        // This is true only when getSystemService returns a non-null service. Enrolled
        // fingerprints and permissions are not looked at here.
        int seed = WindowInsetsControllerCompat$1.equals();
        return mContext.getSystemService(WindowInsetsControllerCompat$1.equals(6,
                seed * 2 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(117, "32gjcoh9nd:62d901`b2<kho7mjt%(r,%.-))\u007fz")
                : "`nfnoy|\u007fgad")) != null;
    }
}
