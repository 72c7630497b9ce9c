package com.lanteza.features.challenge.oob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.greecefcu.imobile.R;
import com.lanteza.features.challenge.rpc.RPCChallengeFragment;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.PhoneNumber;
import com.lanteza.features.challenge.services.models.ReversePhoneCallResponse;
import com.lanteza.utils.AccessibilityUtils;
import com.pridalia.coremodule.ui.utils.FragmentManagerUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.AwaitKt$1;

/**
 * The page where the user picks the phone that receives a code or a call.
 */
@AndroidEntryPoint
public class PhoneSelectionFragment extends Hilt_PhoneSelectionFragment {
    static final String ARG_CHALLENGE = "challenge";

    @Inject
    PhoneSelectionContract.Presenter mPresenter;

    @Inject
    AccessibilityUtils accessibilityUtils;

    private Challenge mChallenge;

    public static PhoneSelectionFragment getInstance(Challenge challenge) {
        PhoneSelectionFragment fragment = new PhoneSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CHALLENGE, challenge);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_phone_selection, container, false);
        setTitle(R.string.securenow_title_id_verification);
        initToolbar(view, true);
        mChallenge = (Challenge) requireArguments().getSerializable(ARG_CHALLENGE);

        ((TextView) view.findViewById(R.id.text_phone_selection_description)).setText(mChallenge.getDescription());
        LinearLayout phones = view.findViewById(R.id.layout_phone_numbers);
        for (PhoneNumber phoneNumber : mChallenge.getPhoneNumbers()) {
            Button button = new Button(getContext());
            button.setText(getString(R.string.securenow_phone_number, phoneNumber.getPhoneName(), phoneNumber.getNumber()));
            button.setContentDescription(accessibilityUtils.readNumberAsSingleDigits(phoneNumber.getNumber()));
            InstrumentationCallbacks.setOnClickListenerCalled(button, v -> mPresenter.onClickPhoneNumber(phoneNumber));
            phones.addView(button);
        }
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.text_phone_cant_be_reached),
                v -> mPresenter.onClickCantBeReached());
        mPresenter.onCreate(this, mChallenge);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void showOOBChallengePage() {
        FragmentManagerUtils.replaceFragmentInRoot(getFragmentManager(), OOBChallengeFragment.getInstance(mChallenge),
                null, true, true);
    }

    @Override
    public void showRPCChallengePage(ReversePhoneCallResponse response) {
        RPCChallengeFragment fragment = new RPCChallengeFragment();
        Bundle bundle = new Bundle();
        // under the keys that RPCChallengeFragment reads them by
        bundle.putSerializable(AwaitKt$1.endsWith("}w!-.&*\"#", -66), mChallenge);
        bundle.putSerializable(AwaitKt$1.endsWith("Aqffxvj\u007fIL^", 275), response);
        fragment.setArguments(bundle);
        FragmentManagerUtils.replaceFragmentInRoot(getFragmentManager(), fragment, null, true, true);
    }
}
