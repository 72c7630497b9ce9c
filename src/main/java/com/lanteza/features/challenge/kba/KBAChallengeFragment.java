package com.lanteza.features.challenge.kba;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.KBAQuestion;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The page of one knowledge-based question.
 */
@AndroidEntryPoint
public class KBAChallengeFragment extends Hilt_KBAChallengeFragment {
    static final String ARG_CHALLENGE = "challenge";
    static final String ARG_QUESTION = "question";
    static final String ARG_TERMINATE_PATH = "terminatePath";
    static final String ARG_FIRST_QUESTION = "firstQuestion";

    public static Fragment getInstance(Challenge challenge, KBAQuestion question, ApiPath terminatePath,
                                       boolean isFirstQuestion) {
        KBAChallengeFragment fragment = new KBAChallengeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CHALLENGE, challenge);
        bundle.putSerializable(ARG_QUESTION, question);
        bundle.putSerializable(ARG_TERMINATE_PATH, terminatePath);
        bundle.putBoolean(ARG_FIRST_QUESTION, isFirstQuestion);
        fragment.setArguments(bundle);
        return fragment;
    }
}
