package com.lanteza.features.challenge.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.greecefcu.imobile.R;
import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.oob.PhoneSelectionFragment;
import com.lanteza.features.challenge.services.models.Challenge;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.ui.utils.FragmentManagerUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.AwaitKt$1;

/**
 * The page that lists the challenges the server offers: a challenge sent to a phone first asks
 * for the phone, the others start at once.
 */
@AndroidEntryPoint
public class ChallengeSelectionFragment extends Hilt_ChallengeSelectionFragment {
    public static final String TAG = "ChallengeSelectionFragment";

    @Inject
    ChallengeSelectionContract.Presenter mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_selection, container, false);
        setTitle(R.string.securenow_title_id_verification);
        Button cancel = view.findViewById(R.id.button_challenge_selection_cancel);
        LinearLayout methods = view.findViewById(R.id.layout_challenge_methods);
        mPresenter.onCreate(this);
        Session.Companion.setChallengeFlowStarted(true);

        // the arguments are under the keys that ChallengeFragment.showChallengeSelectionPage gives them
        int pathSeed = AwaitKt$1.endsWith();
        mTerminateChallengeFlowPath = (ApiPath) requireArguments().getSerializable(AwaitKt$1.endsWith(
                pathSeed * 5 % pathSeed != 0 ? AwaitKt$1.endsWith("", 80) : "", -70));
        initToolbar(view, false);
        int seed = AwaitKt$1.endsWith();
        ArrayList<Challenge> challenges = (ArrayList<Challenge>) requireArguments().getSerializable(AwaitKt$1.endsWith(
                seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(109, ""), 33));
        for (Challenge challenge : challenges) {
            Button button = new Button(getContext());
            button.setText(challenge.getTitle());
            button.setContentDescription(challenge.getDescription());
            InstrumentationCallbacks.setOnClickListenerCalled(button, v -> {
                if (challenge.getPhoneNumbers() != null && !challenge.getPhoneNumbers().isEmpty()) {
                    FragmentManagerUtils.replaceFragmentInRoot(getFragmentManager(),
                            PhoneSelectionFragment.getInstance(challenge), null, true, true);
                } else {
                    mPresenter.onChallengeSelected(challenge);
                }
            });
            methods.addView(button);
        }

        cancel.setVisibility(mTerminateChallengeFlowPath == null ? View.GONE : View.VISIBLE);
        InstrumentationCallbacks.setOnClickListenerCalled(cancel,
                v -> mChallengePresenter.terminateChallengeFlow(mTerminateChallengeFlowPath));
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
    public boolean onBackPressed() {
        if (mTerminateChallengeFlowPath != null) {
            mChallengePresenter.terminateChallengeFlow(mTerminateChallengeFlowPath);
            return false;
        }
        return true;
    }

    /** Takes the challenges and terminate path of a newer answer. */
    public void updateBundle(Bundle bundle) {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        if (bundle != null) {
            getArguments().putAll(bundle);
        }
    }
}
