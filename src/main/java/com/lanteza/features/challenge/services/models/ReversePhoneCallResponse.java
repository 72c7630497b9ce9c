package com.lanteza.features.challenge.services.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a reverse phone call reply. It holds an authentication code and a query status id,
 * both read-only after parsing and null when absent. It is Serializable so it can be passed along
 * as a whole.
 */
public class ReversePhoneCallResponse implements Serializable {

    public static final String RESPONSE_RPC = "ResponseRPC";

    @SerializedName("authenticationCode")
    private String mAuthenticationCode;

    @SerializedName("queryStatusId")
    private String mQueryStatusId;

    public String getAuthenticationCode() {
        return mAuthenticationCode;
    }

    public String getQueryStatusId() {
        return mQueryStatusId;
    }

}
