package com.lanteza.features.authentication;

import com.lanteza.features.challenge.ChallengeContract;
import com.lanteza.features.challenge.services.GenerateDeviceInfoTask;

/**
 * The sign-in screen and its presenter.
 */
public interface AuthenticationContract {

    interface View extends ChallengeContract.View, GenerateDeviceInfoTask.OnDeviceInfoGeneratedListener {
        /** The device has a session: fingerprint sign-in may be offered. */
        void handlePreAuthenticationSuccessful();

        void requestPostNotificationPermission();

        void showRememberedUser(String username);

        boolean usernameIsRemembered();

        boolean rememberMeIsSelected();

        void showInvalidUsernameError();

        void showInvalidPasswordError();

        void showLoginFailure(String title, String message);

        void showGeneralError();

        void showiBankingError();

        void showMinSupportedOSError(String message);

        void showMinSupportedAppError(String message);

        void clearCredential(boolean removeRememberMeState);
    }

    interface Presenter {
        void onCreate(View view);

        void onStart();

        void onStop();

        /** Opens a session for this device with the server. */
        void preAuthenticate();

        void onLoginButtonClicked(String username, String password);

        void onDeviceInfoGenerated(String deviceFingerprint, String certificateFingerprint);

        void clearUsernameToken();

        void clearRememberMeSelection();
    }
}
