package com.lanteza.features.challenge.selection;

import com.lanteza.features.challenge.ChallengeContract;
import com.lanteza.features.challenge.services.models.Challenge;

/**
 * The page where the user picks how to prove who they are.
 */
public interface ChallengeSelectionContract {

    interface Presenter {
        void onCreate(ChallengeContract.View view);

        void onStart();

        void onStop();

        void onChallengeSelected(Challenge challenge);
    }
}
