package com.lanteza.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import okhttp3.OkHttpClient;

/**
 * The app's settings. A customizable setting is a resource value that a stored setting of the same
 * name overrides.
 */
public final class PrefsUtils {
    private static OkHttpClient sOkHttpClient;

    private PrefsUtils() {
    }

    /** Keeps the client that reads customizable settings. */
    public static void init(OkHttpClient okHttpClient) {
        sOkHttpClient = okHttpClient;
    }

    public static String getPreferenceSetting(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void setPreferenceSetting(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String GetCustomizableString(Context context, OkHttpClient okHttpClient, int resourceId) {
        return getPreferenceSetting(context, context.getResources().getResourceEntryName(resourceId),
                context.getString(resourceId));
    }

    public static boolean getCustomizableBoolean(Context context, OkHttpClient okHttpClient, int resourceId) {
        String setting = getPreferenceSetting(context, context.getResources().getResourceEntryName(resourceId), null);
        return setting != null ? Boolean.parseBoolean(setting) : context.getResources().getBoolean(resourceId);
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
