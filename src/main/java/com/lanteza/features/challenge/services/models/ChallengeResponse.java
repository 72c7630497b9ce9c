package com.lanteza.features.challenge.services.models;

import com.google.gson.annotations.SerializedName;
import com.lanteza.features.authentication.services.models.ApiPath;

import java.util.ArrayList;

/**
 * Gson model of a challenge reply: the available verification methods, a message, and a cancel
 * path for the whole set, separate from each method's own cancel path. Each field is null when its
 * key is absent.
 */
public class ChallengeResponse {

    /**
     * Filled from the JSON key message, although the getter calls it an error message.
     */
    @SerializedName("message")
    private String mErrorMessage;

    @SerializedName("methods")
    private ArrayList<Challenge> mChallenges;

    @SerializedName("cancelAt")
    private ApiPath mCancelChallengePath;

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public ArrayList<Challenge> getChallenges() {
        return mChallenges;
    }

    public ApiPath getCancelChallengePath() {
        return mCancelChallengePath;
    }

}
