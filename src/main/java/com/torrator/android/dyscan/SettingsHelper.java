/*
 * Provides a lazily created shared SettingsHelper and a static read of one Settings.Secure string,
 * whose key comes from WindowInsetsControllerCompat$1.equals.
 */
package com.torrator.android.dyscan;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

public final class SettingsHelper
{
    public static SettingsHelper instance;

    public static SettingsHelper getInstance()
    {
        if (instance == null) {
            synchronized (SettingsHelper.class) {
                if (instance == null) {
                    instance = new SettingsHelper();
                }
            }
        }

        return instance;
    }

    public static String getAndroidId(ContentResolver contentResolver) {
        String androidId = "";

        // Above S (API 31) the settings are never read and "" is returned; at S or lower the
        // result is whatever getString returns, which is null when no value is stored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {   // Android 12

            // The settings key is stored encoded.
            int seed = WindowInsetsControllerCompat$1.equals();
            String key = WindowInsetsControllerCompat$1.equals(-49,
                    seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(96, ""));

            androidId = Settings.Secure.getString(contentResolver, key);
        }

        return androidId;
    }
}
