package com.lanteza.features.fingerprint;

import android.content.Context;
import android.content.Intent;

import com.lanteza.utils.PrefsUtils;
import com.pridalia.coremodule.BaseContract;
import com.pridalia.coremodule.Session;

/**
 * Sign-in with a fingerprint: enrolling this device, signing in and unenrolling. The sign-in screen
 * and the main screen each show the part that concerns them; the rest does nothing on them.
 */
public interface FingerprintContract {

    interface View extends BaseContract.BaseView {
        Context getContext();

        /** The sign-in screen has the device's fingerprint made for a sign-in; others have none to make. */
        default void generateDeviceInfo(boolean onFingerprintDialog) {
        }

        default void setDeviceIdAndPublicKey(String deviceId, String publicKey) {
        }

        default void showUnenrollSuccess(boolean success) {
        }

        default void showFingerprintEnrollmentTutorial() {
        }

        default void startFingerprintValidation() {
        }

        default void stopFingerprintValidation() {
        }

        /**
         * Fingerprint sign-in is off: the token the server gave at enrolment is dropped, and the device is
         * unenrolled at the next sign-in.
         */
        default void clearBiometricRegistrationAuthToken() {
            PrefsUtils.setPreferenceSetting(getContext(), FingerprintPresenter.REGISTRATION_TOKEN_KEY, "");
            Session.Companion.setShouldEnrollBiometrics(false);
            Session.Companion.setShouldUnenrollBiometrics(true);
        }

        void showSensorNotAvailableError();

        void showNoEnrolledFingerprintError();

        void showAuthenticationFailure();

        void showAuthenticationError(String error);

        void showFingerprintChangedError();

        void showFingerprintLockedOutError(String errorCause, Intent intent);

        void showUserNotAuthenticatedError(Intent intent);
    }

    interface Presenter {
        boolean isDeviceSupported();

        boolean isReady();

        boolean isEnrolled();

        String getPublicKey();

        void onFingerprintEnrollmentStart();

        void onFingerprintButtonClick();

        void onFingerprintSwitchClick(boolean isChecked);

        void onUnenrollFingerprintAuthentication(String token);

        void onDeviceInfoGenerated(String deviceFingerprint, String certificateFingerprint);

        void onStart();

        void onStop();

        void onStartSubscribe();

        void onStopSubscribe();
    }
}
