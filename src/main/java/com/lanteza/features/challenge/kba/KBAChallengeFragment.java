package com.lanteza.features.challenge.kba;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.greecefcu.imobile.R;
import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.services.models.Answer;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.KBAQuestion;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The page of one knowledge-based question: the user picks one of its answers.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_kba, container, false);
        setTitle(R.string.securenow_title_id_verification);
        Button submit = view.findViewById(R.id.button_kba_submit);
        Button cancel = view.findViewById(R.id.button_kba_cancel);
        RadioGroup answers = view.findViewById(R.id.radiogroup_kba_answers);

        Challenge challenge = (Challenge) requireArguments().getSerializable(ARG_CHALLENGE);
        KBAQuestion question = (KBAQuestion) requireArguments().getSerializable(ARG_QUESTION);
        mTerminateChallengeFlowPath = (ApiPath) requireArguments().getSerializable(ARG_TERMINATE_PATH);
        mIsFirstQuestion = requireArguments().getBoolean(ARG_FIRST_QUESTION);
        initToolbar(view, mTerminateChallengeFlowPath == null || !mIsFirstQuestion);

        ((TextView) view.findViewById(R.id.text_kba_instructions)).setText(challenge.getInstructions());
        ((TextView) view.findViewById(R.id.text_kba_question)).setText(question.getText());
        for (Answer answer : question.getAnswers()) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText(answer.getText());
            button.setTag(answer);
            answers.addView(button);
        }

        // An answer must be picked before it can be submitted
        submit.setEnabled(false);
        answers.setOnCheckedChangeListener((group, checkedId) -> submit.setEnabled(checkedId != View.NO_ID));
        InstrumentationCallbacks.setOnClickListenerCalled(submit, v -> mChallengePresenter.answerKBAQuestion(question,
                (Answer) answers.findViewById(answers.getCheckedRadioButtonId()).getTag()));
        mChallengePresenter.onCreate(this);

        cancel.setVisibility(mTerminateChallengeFlowPath == null ? View.GONE : View.VISIBLE);
        InstrumentationCallbacks.setOnClickListenerCalled(cancel,
                v -> mChallengePresenter.terminateChallengeFlow(mTerminateChallengeFlowPath));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mChallengePresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mChallengePresenter.onStop();
    }

    @Override
    public boolean onBackPressed() {
        if (mIsFirstQuestion && mTerminateChallengeFlowPath != null) {
            mChallengePresenter.terminateChallengeFlow(mTerminateChallengeFlowPath);
            return false;
        } else {
            mChallengePresenter.updateQuestionPosition();
            return true;
        }
    }

    @Override
    public void showOnPageError(ErrorPrompt errorPrompt) {
        super.showOnPageError(errorPrompt);
        mChallengePresenter.updateQuestionPosition();
    }
}
