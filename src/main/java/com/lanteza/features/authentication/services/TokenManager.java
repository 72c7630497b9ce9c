package com.lanteza.features.authentication.services;

/**
 * Holds what every call then sends: the anti-forgery token of the signed-in session and the
 * fingerprint of this device.
 */
public class TokenManager {
    public static final String CSRF_TOKEN_HEADER = "RequestVerificationToken";
    public static final String DEVICE_FINGERPRINT_HEADER = "DeviceFingerprint";

    private volatile String mCsrfToken;
    private volatile String mDeviceFingerprint;

    public String getCsrfToken() {
        return mCsrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        mCsrfToken = csrfToken;
    }

    public String getDeviceFingerprint() {
        return mDeviceFingerprint;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        mDeviceFingerprint = deviceFingerprint;
    }
}
