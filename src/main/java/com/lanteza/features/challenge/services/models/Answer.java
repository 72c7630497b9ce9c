package com.lanteza.features.challenge.services.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped answer choice with text and id. It has no setters, and it is Serializable so it can
 * travel inside a KBAQuestion.
 */
public final class Answer implements Serializable {

    @SerializedName("text")
    private String mText;

    @SerializedName("id")
    private String mId;

    public String getText() {
        return mText;
    }

    public String getId() {
        return mId;
    }

}
