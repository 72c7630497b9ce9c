/*
 * Shows one security question from a challenge, takes a typed answer and passes it to
 * mChallengePresenter. The static factory stores the question, challenge, termination path and
 * first-question flag in the argument bundle. onCreateView reads these back into
 * mTerminateChallengeFlowPath and mIsFirstQuestion, which then decide the toolbar, the cancel
 * button and what a back press does. The submit button, the keyboard action and the forget-answers
 * link all route through the presenter, which also receives onStart and onStop. The typed answer
 * is cleared on every stop.
 */
package com.lanteza.features.challenge.scq;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.google.android.material.textfield.TextInputLayout;
import com.greecefcu.imobile.R;
import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.Question;

import kotlinx.coroutines.AwaitKt$1;

public class SCQChallengeFragment extends Hilt_SCQChallengeFragment {

    /**
     * The answer field is kept as a field because submitAnswer reads it and onStop clears it after
     * onCreateView has returned.
     */
    private EditText mInput;

    /**
     * The four values go into the argument bundle, so the framework can restore them when it
     * recreates the fragment. Because putSerializable is used, Question, Challenge and ApiPath
     * must be Serializable.
     */
    public static SCQChallengeFragment getInstance(
            Challenge challenge,
            Question question,
            ApiPath terminateChallengeFlowPath,
            boolean isFirstQuestion
    ) {
        SCQChallengeFragment fragment = new SCQChallengeFragment();
        Bundle arguments = new Bundle();
        // argument keys are decoded at runtime
        int seed = WindowInsetsControllerCompat$1.equals();
        arguments.putSerializable(WindowInsetsControllerCompat$1.equals(5, seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 1)), question);
        seed = WindowInsetsControllerCompat$1.equals();
        arguments.putSerializable(WindowInsetsControllerCompat$1.equals(-1, seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(71, "")), challenge);
        seed = WindowInsetsControllerCompat$1.equals();
        arguments.putSerializable(WindowInsetsControllerCompat$1.equals(83, seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 16)), terminateChallengeFlowPath);
        seed = WindowInsetsControllerCompat$1.equals();
        arguments.putBoolean(WindowInsetsControllerCompat$1.equals(114, seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(70, "")), isFirstQuestion);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_scq, container, false);


        setTitle(Integer.parseInt("0") != 0 ? 1 : R.string.securenow_title_id_verification);
        mInput = view.findViewById(R.id.edittext_scq_answer);
        final Button submit = view.findViewById(R.id.button_scq_submit);
        Button cancel = view.findViewById(R.id.button_scq_cancel);
        TextInputLayout inputLayout = view.findViewById(R.id.answer_input_layout);

        inputLayout.setPasswordVisibilityToggleContentDescription(
                String.format(
                        getString(R.string.securenow_cd_show_answer_toggle),
                        getString(R.string.securenow_hint_scq_answer))
        );

        // The fields, listeners and presenter attachment below are set only when the bundle exists
        // and both checked values are non-null. Otherwise mTerminateChallengeFlowPath is not
        // assigned here, and submit, keyboard and forget-answers get no handlers.
        if (getArguments() != null) {
            int seed = WindowInsetsControllerCompat$1.equals();
            if (getArguments().getSerializable(WindowInsetsControllerCompat$1.equals(1325, seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 98))) != null) {
                seed = WindowInsetsControllerCompat$1.equals();
                if (getArguments().getSerializable(WindowInsetsControllerCompat$1.equals(6, seed * 4 % seed != 0 ? WindowInsetsControllerCompat$1.equals(49, "") : "")) != null) {
                    seed = WindowInsetsControllerCompat$1.equals();
                    mTerminateChallengeFlowPath = (ApiPath) getArguments().getSerializable(WindowInsetsControllerCompat$1.equals(16, seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 65)));
                    seed = WindowInsetsControllerCompat$1.equals();
                    mIsFirstQuestion = getArguments().getBoolean(WindowInsetsControllerCompat$1.equals(2295, seed * 3 % seed != 0 ? AwaitKt$1.endsWith("", 34) : ""));
                    // The flag is true when there is no termination path or this is not the first
                    // question. For example, a first question with a path passes false.
                    initToolbar(view, mTerminateChallengeFlowPath == null || !mIsFirstQuestion);


                    seed = WindowInsetsControllerCompat$1.equals();
                    final Question question = (Question) getArguments().getSerializable(WindowInsetsControllerCompat$1.equals(11, seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 93) : ""));
                    seed = WindowInsetsControllerCompat$1.equals();
                    Challenge challenge = (Challenge) getArguments().getSerializable(WindowInsetsControllerCompat$1.equals(989, seed * 5 % seed != 0 ? AwaitKt$1.endsWith("", 21) : ""));
                    // The instructions must also be non-null. If the question, the challenge or
                    // its instructions is null, the screen keeps its layout text and has no submit
                    // handler.
                    if (question != null && challenge != null && challenge.getInstructions() != null) {
                        ((TextView) view.findViewById(R.id.text_scq_instructions)).setText(challenge.getInstructions());
                        ((TextView) view.findViewById(R.id.text_scq_question)).setText(question.getText());

                        InstrumentationCallbacks.setOnClickListenerCalled(submit, v -> submitAnswer(question));
                        mInput.setOnEditorActionListener((v, actionId, event) -> {
                            // Because && binds tighter than ||, the null check guards only the
                            // key-code test, and IME Go matches on its own. Returning true
                            // consumes the action so nothing else handles it.
                            if (actionId == EditorInfo.IME_ACTION_GO || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                submitAnswer(question);
                                return true;
                            }
                            return false;
                        });

                        // The presenter is attached only after the submit and keyboard handlers
                        // exist, so no answer can reach it before onCreate.
                        mChallengePresenter.onCreate(this);
                        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.text_scq_forget_answers), v -> mChallengePresenter.cancelChallenge(challenge));
                    }
                }
            }
        }

        // An empty filter array removes any filters already on the field, including one from a
        // layout maxLength, so the answer length is not capped here.
        mInput.setFilters(new InputFilter[0]);


        // Losing focus hides the visibility toggle. Each time the field gains focus, a new watcher
        // is added to the field.
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(mInput, (v, hasFocus) -> {
            if (!hasFocus) {
                inputLayout.setPasswordVisibilityToggleEnabled(false);
            } else {
                mInput.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // This reads the field rather than s, and both hold the current text. One
                        // typed character shows the toggle, and deleting back to empty hides it
                        // again.
                        if (mInput.getText().toString().length() > 0) {
                            inputLayout.setPasswordVisibilityToggleEnabled(true);
                        } else {
                            inputLayout.setPasswordVisibilityToggleEnabled(false);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Submit is enabled only while the field is non-empty. The keyboard action
                        // in the handler above does not check this, so it can still submit an
                        // empty string.
                        submit.setEnabled(!TextUtils.isEmpty(mInput.getText()));
                    }
                });
            }
        });

        // The cancel button is shown only when a termination path exists, and only then does it
        // get a handler that ends the flow through the presenter.
        cancel.setVisibility(mTerminateChallengeFlowPath == null ? View.GONE : View.VISIBLE);
        if (mTerminateChallengeFlowPath != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(cancel, v -> mChallengePresenter.terminateChallengeFlow(mTerminateChallengeFlowPath));
        }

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
        // parseInt("0") is always 0, so the presenter's onStop runs on every stop.
        if (Integer.parseInt("0") == 0) {
            mChallengePresenter.onStop();
        }
        // Clearing the answer here means a typed answer does not remain in the field when the
        // fragment is shown again.
        mInput.setText("");
    }

    @Override
    public boolean onBackPressed() {
        // On the first question with a termination path, a back press ends the whole flow and
        // returns false. Every other case moves the presenter's question position and returns
        // true.
        if (mIsFirstQuestion && mTerminateChallengeFlowPath != null) {
            mChallengePresenter.terminateChallengeFlow(mTerminateChallengeFlowPath);
            return false;
        } else {
            mChallengePresenter.updateQuestionPosition();
            return true;
        }
    }

    @Override
    public void showOnPageError(ErrorPrompt errorInformation) {
        super.showOnPageError(errorInformation);
        // After the base class shows the error, the presenter's question position is updated, as
        // on a back press.
        mChallengePresenter.updateQuestionPosition();
    }

    /**
     * The raw field text is sent without trimming, so leading or trailing spaces reach the
     * presenter unchanged.
     */
    private void submitAnswer(Question question) {
        mChallengePresenter.answerSCQuestion(question, mInput.getText().toString());
    }

}
