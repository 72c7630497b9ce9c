/*
 * Gson-mapped error body with code, message and messageDetail fields; only code and message have
 * getters.
 */
package com.pridalia.coremodule.mobilitirestclient.models;

import com.google.gson.annotations.SerializedName;

public class MobilitiError {

    /**
     * Stays 0 when the JSON has no code.
     */
    @SerializedName("code")
    private int mCode;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("messageDetail")
    private String mMessageDetail;


    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
