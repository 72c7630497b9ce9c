package com.lanteza.features.challenge.services.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a question with text and id. Its fields are protected so KBAQuestion shares them,
 * and both stay null if the JSON omits them.
 */
public class Question implements Serializable {

    @SerializedName("text")
    protected String mText;

    @SerializedName("id")
    protected String mId;

    public String getText() {
        return mText;
    }

    public String getId() {
        return mId;
    }

}
