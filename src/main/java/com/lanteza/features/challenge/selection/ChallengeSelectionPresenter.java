package com.lanteza.features.challenge.selection;

import com.lanteza.features.challenge.ChallengeContract;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.challenge.services.models.Challenge;

/**
 * Starts the challenge the user picked, through the shared challenge flow.
 */
public class ChallengeSelectionPresenter implements ChallengeSelectionContract.Presenter {
    private final ChallengePresenter mChallengePresenter;

    private ChallengeContract.View mView;

    public ChallengeSelectionPresenter(ChallengePresenter challengePresenter) {
        mChallengePresenter = challengePresenter;
    }

    @Override
    public void onCreate(ChallengeContract.View view) {
        mView = view;
        mChallengePresenter.onCreate(view);
    }

    @Override
    public void onStart() {
        mChallengePresenter.onStart();
    }

    @Override
    public void onStop() {
        mChallengePresenter.onStop();
    }

    @Override
    public void onChallengeSelected(Challenge challenge) {
        mView.showLoading();
        mChallengePresenter.initiateChallenge(challenge);
    }
}
