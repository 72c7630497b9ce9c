package com.lanteza.features.challenge.services.models;

import com.google.gson.annotations.SerializedName;

/**
 * Outbound Gson model that pairs a question id with the chosen answer's id. With no getters, its
 * values reach JSON as questionId and answerId.
 */
public class SelectedKBAAnswer {

    @SerializedName("questionId")
    private String mQuestionId;

    @SerializedName("answerId")
    private String mAnswerId;

    public SelectedKBAAnswer(String questionId, String answerId) {
        mQuestionId = questionId;
        mAnswerId = answerId;
    }

}
