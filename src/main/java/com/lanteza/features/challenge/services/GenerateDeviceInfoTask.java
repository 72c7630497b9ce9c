package com.lanteza.features.challenge.services;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.welrovex.mobile.android.FraudForceConfiguration;
import com.welrovex.mobile.android.FraudForceManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Gathers the device fingerprint that sign-in and challenges send (the device-print library's
 * blackbox) and the fingerprint of the app's signing certificate, off the main thread, and hands
 * both to the listener on the main thread.
 */
public class GenerateDeviceInfoTask {

    public interface OnDeviceInfoGeneratedListener {
        void generateDeviceInfo(boolean isChallenge);

        void onDeviceInfoGenerated(String deviceFingerprint, String certificateFingerprint, boolean isChallenge);
    }

    private static boolean sDevicePrintInitialized;

    private final OnDeviceInfoGeneratedListener mListener;
    private final Context mContext;
    private final boolean mIsChallenge;

    public GenerateDeviceInfoTask(OnDeviceInfoGeneratedListener listener, Activity activity, boolean isChallenge) {
        mListener = listener;
        mContext = activity.getApplicationContext();
        mIsChallenge = isChallenge;
    }

    /**
     * Call on the main thread: the first task sets the device-print library up there (so that its
     * location updates run on the main looper); the print is then gathered in the background.
     */
    public void execute() {
        if (!sDevicePrintInitialized) {
            FraudForceConfiguration configuration = new FraudForceConfiguration();
            configuration.locationEnabled = true;
            FraudForceManager.initialize(mContext, configuration);
            sDevicePrintInitialized = true;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String deviceFingerprint = FraudForceManager.getBlackbox(mContext);
            String certificateFingerprint = certificateFingerprint();
            mainHandler.post(() -> mListener.onDeviceInfoGenerated(deviceFingerprint, certificateFingerprint, mIsChallenge));
        }).start();
    }

    /** The SHA-256 of the first signing certificate, in hex; empty when the app has none. */
    @SuppressWarnings("deprecation")
    private String certificateFingerprint() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(info.signatures[0].toByteArray())) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
