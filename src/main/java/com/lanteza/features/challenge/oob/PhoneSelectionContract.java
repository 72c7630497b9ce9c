/*
 * Presenter contract for choosing a phone number: onCreate binds the view and challenge first, and
 * lifecycle calls and taps on a number or the can't-be-reached option follow.
 */
package com.lanteza.features.challenge.oob;

import com.lanteza.features.challenge.ChallengeContract;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.PhoneNumber;

public interface PhoneSelectionContract {

    interface Presenter {

        void onCreate(ChallengeContract.View view, Challenge challenge);

        void onStart();

        void onStop();

        void onClickPhoneNumber(PhoneNumber phoneNumber);

        void onClickCantBeReached();
    }

}
