package com.lanteza.features.challenge.oob;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.greecefcu.imobile.R;
import com.lanteza.features.challenge.services.models.Challenge;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The page where the code sent to the chosen phone is entered.
 */
@AndroidEntryPoint
public class OOBChallengeFragment extends Hilt_OOBChallengeFragment {
    static final String ARG_CHALLENGE = "challenge";

    private EditText mInput;

    public static OOBChallengeFragment getInstance(Challenge challenge) {
        OOBChallengeFragment fragment = new OOBChallengeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CHALLENGE, challenge);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_oob, container, false);
        setTitle(R.string.securenow_title_id_verification);
        initToolbar(view, true);
        mInput = view.findViewById(R.id.edittext_oob_code);
        Button submit = view.findViewById(R.id.button_oob_submit);
        Challenge challenge = (Challenge) requireArguments().getSerializable(ARG_CHALLENGE);

        ((TextView) view.findViewById(R.id.text_oob_instructions)).setText(challenge.getInstructions());
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(challenge.getCodeLength())});
        submit.setEnabled(false);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                submit.setEnabled(!TextUtils.isEmpty(mInput.getText()));
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(submit,
                v -> mChallengePresenter.validateOOBChallenge(challenge, mInput.getText().toString()));
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.button_oob_cancel),
                v -> returnToChallengeSelectionPage());
        mChallengePresenter.onCreate(this);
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
        mInput.getText().clear();
    }
}
