package com.lanteza;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import com.greecefcu.imobile.R;
import com.pridalia.coremodule.common.ApplicationHandler;

import java.util.UUID;

/**
 * The application object as the rest of the app sees it: the server's address and pages, the
 * device's identity, the remembered username and the state that the deposit camera shares.
 */
public class MainApplication extends Application implements ApplicationHandler {

    /** How this start relates to the installation: its first run, or a later one. */
    public enum runType { NEW, NORMAL }

    private static final String PREFERENCES_NAME = "main_application";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_USERNAME_TOKEN = "usernameToken";
    private static final String KEY_FAST_BALANCES_ID = "fastBalancesId";

    private static MainApplication sInstance;
    private static String sSessionUrl;

    public static runType RUN_TYPE = runType.NORMAL;
    public static boolean HasCamera;
    public static float screenDensity = 1f;
    /** The guide frame of the cheque camera, as fractions of the preview, and in pixels. */
    public static RectF rectGridF = new RectF(0.05f, 0.25f, 0.95f, 0.75f);
    public static Rect rectGrid = new Rect();
    public static Camera.Size sizePreview;
    public static Camera.Size sizeRawImage;
    public static byte[] rawImage;
    public static String encodeImage;
    public static String encodeImage2nd;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sSessionUrl = getString(R.string.session_url);
        HasCamera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        screenDensity = getResources().getDisplayMetrics().density;
        if (preferences().getString(KEY_DEVICE_ID, null) == null) {
            RUN_TYPE = runType.NEW;
            preferences().edit().putString(KEY_DEVICE_ID, UUID.randomUUID().toString()).apply();
        }
    }

    public static Context getContext() {
        return sInstance;
    }

    private static SharedPreferences preferences() {
        return sInstance.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The id this installation gives itself, made on its first run. */
    public static String getDeclaredDeviceId() {
        return preferences().getString(KEY_DEVICE_ID, null);
    }

    /** The device id sent when signing in. */
    public static String getAuthenticationDeviceId() {
        return getDeclaredDeviceId();
    }

    /** The address of the online-banking server, without a trailing slash. */
    public static String getSessionUrl() {
        return sSessionUrl;
    }

    public static void setSessionUrl(String sessionUrl) {
        sSessionUrl = sessionUrl;
    }

    /** The address of a portal page, given by its name relative to the server's address. */
    public static String getPageUrl(String page) {
        return getSessionUrl() + "/" + page;
    }

    public static String getUsernameToken() {
        return preferences().getString(KEY_USERNAME_TOKEN, null);
    }

    public static void saveUsernameToken(String usernameToken) {
        preferences().edit().putString(KEY_USERNAME_TOKEN, usernameToken).apply();
    }

    /** Registers this device for fast balances and gives the id the server knows it by. */
    public static String registerFastBalances() {
        String id = UUID.randomUUID().toString();
        preferences().edit().putString(KEY_FAST_BALANCES_ID, id).apply();
        return id;
    }

    public static void deregisterFastBalances() {
        preferences().edit().remove(KEY_FAST_BALANCES_ID).apply();
    }

    public static boolean isRegisteredForFastBalances() {
        return preferences().getString(KEY_FAST_BALANCES_ID, null) != null;
    }

    public static String getFastBalancesId() {
        return preferences().getString(KEY_FAST_BALANCES_ID, null);
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
