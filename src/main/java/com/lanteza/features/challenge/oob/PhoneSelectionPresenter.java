/*
 * Handles the phone-selection step of a challenge: it holds the view and challenge given in
 * onCreate and forwards lifecycle and cancel calls to the shared ChallengePresenter. A tap on a
 * phone number starts the matching out-of-band or RPC challenge through the challenge service API.
 * onCreate must run first, because the click handlers read the stored challenge and view.
 */
package com.lanteza.features.challenge.oob;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.lanteza.features.challenge.ChallengeContract;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.PhoneNumber;
import com.lanteza.utils.ServiceApiManagerUtils;

import kotlinx.coroutines.AwaitKt$1;

public class PhoneSelectionPresenter implements PhoneSelectionContract.Presenter {

    private final ServiceApiManagerUtils mServiceApiManagerUtils;

    private final ChallengePresenter mChallengePresenter;

    private Challenge mChallenge;

    private ChallengeContract.View mView;

    public PhoneSelectionPresenter(ServiceApiManagerUtils serviceApiManagerUtils, ChallengePresenter challengePresenter) {
        mServiceApiManagerUtils = serviceApiManagerUtils;
        mChallengePresenter = challengePresenter;
    }

    @Override
    public void onCreate(ChallengeContract.View view, Challenge challenge) {
        mView = view;
        mChallenge = challenge;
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
    public void onClickPhoneNumber(PhoneNumber phoneNumber) {
        // Without an initiate path there is nothing to call, so the tap is ignored and no loading
        // indicator is shown.
        String initiatePath = mChallenge.getInitiateChallengePath().getPath();

        if (initiatePath != null) {
            mView.showLoading();
            String type = mChallenge.getType();
            // The three type strings compared below are computed at run time by helper calls, each
            // from a seed and a conditional argument, rather than written inline.
            int firstOobSeed = WindowInsetsControllerCompat$1.equals();
            String firstOobType = WindowInsetsControllerCompat$1.equals(101,
                    firstOobSeed * 3 % firstOobSeed != 0 ? AwaitKt$1.endsWith("", 24) : "");
            int secondOobSeed = WindowInsetsControllerCompat$1.equals();
            String secondOobType = WindowInsetsControllerCompat$1.equals(2,
                    secondOobSeed * 5 % secondOobSeed != 0 ? AwaitKt$1.endsWith("", 49) : "");
            int rpcSeed = WindowInsetsControllerCompat$1.equals();
            String rpcType = WindowInsetsControllerCompat$1.equals(1575,
                    rpcSeed * 4 % rpcSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(23, ""));
            // Both of the first two challenge types start an out-of-band challenge
            if (type.equals(firstOobType) || type.equals(secondOobType)) {
                // The service receives the chosen phone's getPhoneName() value, together with the
                // token and path string of the initiate path.
                mServiceApiManagerUtils.getChallengeServiceApi().initiateOOBChallenge(mChallenge.getInitiateChallengePath().getToken(), initiatePath, phoneNumber.getPhoneName());
            } else if (type.equals(rpcType)) {
                mServiceApiManagerUtils.getChallengeServiceApi().initiateRPCChallenge(mChallenge.getInitiateChallengePath().getToken(), initiatePath, phoneNumber.getPhoneName());
            }
        }
    }

    @Override
    public void onClickCantBeReached() {
        // Cancels using the challenge stored by onCreate.
        mChallengePresenter.cancelChallenge(mChallenge);
    }
}
