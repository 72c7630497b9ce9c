/*
 * Fragment that shows a one-time-passcode challenge: the user types a code and submits it to the
 * shared challenge presenter for validation, or cancels the whole challenge flow. getInstance
 * packs the challenge and an optional terminate path into the arguments, and onCreateView reads
 * them back, wires the input, submit and cancel buttons, and attaches the presenter. Lifecycle
 * calls go on to the presenter, and a back press terminates the flow when a terminate path exists.
 */
package com.lanteza.features.challenge.otp;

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

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.greecefcu.imobile.R;
import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.services.models.Challenge;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.AwaitKt$1;

@AndroidEntryPoint
public class OTPChallengeFragment extends Hilt_OTPChallengeFragment {

    private EditText mInput;

    public static OTPChallengeFragment getInstance(Challenge challenge, ApiPath terminatePath){
        OTPChallengeFragment otpChallengeFragment = new OTPChallengeFragment();
        Bundle bundle = new Bundle();
        // Bundle keys are produced by helper calls, so the reads in onCreateView must yield the
        // same keys as these writes or the lookups return null.
        int challengeKeySeed = AwaitKt$1.endsWith();
        bundle.putSerializable(AwaitKt$1.endsWith(challengeKeySeed * 4 % challengeKeySeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(15, ""), 81), challenge);
        int pathKeySeed = AwaitKt$1.endsWith();
        // terminatePath may be null; onCreateView then hides the cancel button, and back presses
        // do not terminate the flow.
        bundle.putSerializable(AwaitKt$1.endsWith(pathKeySeed * 4 % pathKeySeed != 0
                ? AwaitKt$1.endsWith("", 92) : "", 54), terminatePath);
        otpChallengeFragment.setArguments(bundle);
        return otpChallengeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_challenge_otp, container, false);
        setTitle(R.string.securenow_title_id_verification);
        mInput = view.findViewById(R.id.edittext_otp_passcode);
        final Button submitButton = view.findViewById(R.id.button_otp_submit);
        Button cancelChallengeButton = view.findViewById(R.id.button_otp_cancel);

        if(getArguments() != null) {
            int checkKeySeed = AwaitKt$1.endsWith();
            // The instructions, submit button and input are set up only when the arguments exist
            // and this key holds a non-null value.
            if (getArguments().getSerializable(AwaitKt$1.endsWith(checkKeySeed * 5 % checkKeySeed != 0
                    ? AwaitKt$1.endsWith("", 80) : "", 68)) != null) {
                int pathKeySeed = AwaitKt$1.endsWith();
                mTerminateChallengeFlowPath = (ApiPath) getArguments().getSerializable(AwaitKt$1.endsWith(
                        pathKeySeed * 4 % pathKeySeed != 0 ? AwaitKt$1.endsWith("", 110) : "", 143));
                // The path is read before initToolbar because the toolbar's flag depends on
                // whether the path is null.
                initToolbar(view, mTerminateChallengeFlowPath == null);
                int challengeKeySeed = AwaitKt$1.endsWith();
                final Challenge challenge = (Challenge) getArguments().getSerializable(AwaitKt$1.endsWith(
                        challengeKeySeed * 4 % challengeKeySeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(60, ""), 21));

                // If the challenge or its instructions are missing, the submit button gets no
                // listener and the presenter is not attached.
                if(challenge != null && challenge.getInstructions() != null) {
                    TextView instructions = view.findViewById(R.id.text_otp_instructions);
                    instructions.setText(challenge.getInstructions());

                    InstrumentationCallbacks.setOnClickListenerCalled(submitButton, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The input is read at click time, so the submitted code is whatever
                            // the field holds then, already capped by the length filter.
                            mChallengePresenter.validateOTPChallenge(challenge, mInput.getText().toString());
                        }
                    });

                    // This fragment becomes the presenter's view only on this path.
                    mChallengePresenter.onCreate(this);

                    InputFilter[] filters = new InputFilter[1];
                    // Caps typing at the challenge's code length: with a length of 6, a seventh
                    // character is rejected.
                    filters[0] = new InputFilter.LengthFilter(challenge.getCodeLength());
                    mInput.setFilters(filters);

                    mInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Submit is enabled only while the field is non-empty; its state
                            // before the first edit comes from the layout.
                            submitButton.setEnabled(!TextUtils.isEmpty(mInput.getText()));
                        }
                    });
                }
            }
        }

        // The cancel button is shown and wired only when a terminate path exists, which keeps it
        // in step with onBackPressed.
        cancelChallengeButton.setVisibility(mTerminateChallengeFlowPath == null ? View.GONE : View.VISIBLE);
        if(mTerminateChallengeFlowPath != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(cancelChallengeButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mChallengePresenter.terminateChallengeFlow(mTerminateChallengeFlowPath);
                }
            });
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
        mChallengePresenter.onStop();
        // Clears the typed code whenever the fragment stops, so a passcode is not left in the
        // field when the fragment comes back.
        mInput.setText("");
    }

    @Override
    public boolean onBackPressed() {
        // Returns false after asking the presenter to terminate the flow when a terminate path
        // exists, and returns true when there is none.
        boolean shouldExit;
        if (mTerminateChallengeFlowPath != null){
            mChallengePresenter.terminateChallengeFlow(mTerminateChallengeFlowPath);
            shouldExit = false;
        } else{
            shouldExit = true;
        }
        return shouldExit;
    }
}
