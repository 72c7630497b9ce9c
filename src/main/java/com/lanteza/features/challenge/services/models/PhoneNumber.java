package com.lanteza.features.challenge.services.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a phone number with a display name. Only the name can be replaced after parsing.
 */
public class PhoneNumber implements Serializable {

    @SerializedName("number")
    private String mNumber;

    @SerializedName("name")
    private String mName;

    public String getNumber() {
        return mNumber;
    }

    public String getPhoneName() {
        return mName;
    }

    /**
     * Changes only the display name; the number stays as parsed.
     */
    public void setPhoneName(String phoneName) {
        mName = phoneName;
    }

}
