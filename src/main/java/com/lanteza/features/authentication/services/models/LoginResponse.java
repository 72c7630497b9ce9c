package com.lanteza.features.authentication.services.models;

import com.google.gson.annotations.SerializedName;
import com.lanteza.features.challenge.services.models.ChallengeResponse;

/**
 * The answer to a sign-in: when complete, the token the server expects with every later call and
 * the username token that stands for the user when "remember me" is on; otherwise the challenges
 * that must be answered first.
 */
public class LoginResponse extends ChallengeResponse {

    @SerializedName("antiForgeryToken")
    private String mAntiForgeryToken;

    @SerializedName("usernameToken")
    private String mUsernameToken;

    public String getAntiForgeryToken() {
        return mAntiForgeryToken;
    }

    public String getUsernameToken() {
        return mUsernameToken;
    }
}
