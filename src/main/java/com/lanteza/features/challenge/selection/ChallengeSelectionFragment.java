package com.lanteza.features.challenge.selection;

import android.os.Bundle;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The page that lists the challenges the server offers.
 */
@AndroidEntryPoint
public class ChallengeSelectionFragment extends Hilt_ChallengeSelectionFragment {
    public static final String TAG = "ChallengeSelectionFragment";

    @Inject
    ChallengeSelectionContract.Presenter mPresenter;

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
