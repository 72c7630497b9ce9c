package com.lanteza.features.fingerprint;

import android.content.Intent;

import com.pridalia.coremodule.Session;

/**
 * Sign-in with a fingerprint: enrolling this device, signing in and unenrolling. The sign-in screen
 * and the main screen each show the part that concerns them; the rest does nothing on them.
 */
public interface FingerprintContract {

    interface View {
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

        /** The user turned fingerprint sign-in off: the device is unenrolled at the next sign-in. */
        default void clearBiometricRegistrationAuthToken() {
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
