package com.lanteza.features.challenge.services.models;

import com.google.gson.annotations.SerializedName;

/**
 * Outbound Gson model that pairs a question id with the typed answer text. With no getters, its
 * values reach JSON as questionId and answerText.
 */
public class SCQAnswer {

    @SerializedName("questionId")
    private String mQuestionId;

    @SerializedName("answerText")
    private String mAnswerText;

    public SCQAnswer(String questionId, String selectedAnswer) {
        mQuestionId = questionId;
        mAnswerText = selectedAnswer;
    }

}
