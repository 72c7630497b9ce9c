package com.lanteza.features.authentication.services.models;

import com.google.gson.annotations.SerializedName;

/**
 * The session the server opened for this device, and the remembered user's name when the request
 * carried a username token.
 */
public class PreAuthenticationResponse {

    @SerializedName("sessionId")
    private String mSessionId;

    @SerializedName("sessionTimeoutInMillis")
    private int mSessionTimeoutInMillis;

    @SerializedName("sessionTimeoutWarningGracePeriodInMillis")
    private int mSessionTimeoutWarningGracePeriodInMillis;

    @SerializedName("loginName")
    private String mLoginName;

    public String getSessionId() {
        return mSessionId;
    }

    public int getSessionTimeoutInMillis() {
        return mSessionTimeoutInMillis;
    }

    public int getSessionTimeoutWarningGracePeriodInMillis() {
        return mSessionTimeoutWarningGracePeriodInMillis;
    }

    public String getLoginName() {
        return mLoginName;
    }
}
