package com.lanteza.features.fingerprint;

import com.lanteza.MainApplication;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.challenge.services.api.ChallengeServiceApi;
import com.lanteza.features.fingerprint.services.api.FingerprintServiceApi;
import com.lanteza.features.preemptive.Preemptive;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;

/**
 * Fingerprint sign-in. This build has no fingerprint key yet, so it reports the device as not
 * supported, and its screens drop it; unenrolling still reaches the server.
 */
public class FingerprintPresenter implements FingerprintContract.Presenter {
    private final FingerprintContract.View mView;
    private final FingerprintServiceApi mFingerprintServiceApi;
    private final MobilitiRestClientCallback mCallback;
    private final TokenManager mTokenManager;
    private final ChallengeServiceApi mChallengeServiceApi;
    private final ChallengePresenter mChallengePresenter;
    private final Session mSession;
    private final NavigationMenuController mNavigationMenuController;
    private final Preemptive mPreemptive;

    public FingerprintPresenter(FingerprintContract.View view, FingerprintServiceApi fingerprintServiceApi,
                                MobilitiRestClientCallback callback, TokenManager tokenManager,
                                ChallengeServiceApi challengeServiceApi, ChallengePresenter challengePresenter,
                                Session session, NavigationMenuController navigationMenuController,
                                Preemptive preemptive) {
        mView = view;
        mFingerprintServiceApi = fingerprintServiceApi;
        mCallback = callback;
        mTokenManager = tokenManager;
        mChallengeServiceApi = challengeServiceApi;
        mChallengePresenter = challengePresenter;
        mSession = session;
        mNavigationMenuController = navigationMenuController;
        mPreemptive = preemptive;
    }

    @Override
    public boolean isDeviceSupported() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isEnrolled() {
        return false;
    }

    @Override
    public String getPublicKey() {
        return null;
    }

    @Override
    public void onFingerprintEnrollmentStart() {
        mView.showSensorNotAvailableError();
    }

    @Override
    public void onFingerprintButtonClick() {
        mView.showSensorNotAvailableError();
    }

    @Override
    public void onFingerprintSwitchClick(boolean isChecked) {
        mView.showSensorNotAvailableError();
    }

    @Override
    public void onUnenrollFingerprintAuthentication(String token) {
        mFingerprintServiceApi.unenroll(MainApplication.getDeclaredDeviceId());
    }

    @Override
    public void onDeviceInfoGenerated(String deviceFingerprint, String certificateFingerprint) {
        mTokenManager.setDeviceFingerprint(deviceFingerprint);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStartSubscribe() {
        mCallback.subscribe(this);
    }

    @Override
    public void onStopSubscribe() {
        mCallback.unsubscribe(this);
    }
}
