package com.lanteza.features.challenge.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Question that also carries its answer choices; text and id come from the parent's protected
 * fields.
 */
public final class KBAQuestion extends Question {

    @SerializedName("answers")
    private ArrayList<Answer> mAnswers;

    public ArrayList<Answer> getAnswers() {
        return mAnswers;
    }

}
