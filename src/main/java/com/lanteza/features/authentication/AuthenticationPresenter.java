package com.lanteza.features.authentication;

import android.text.TextUtils;

import com.lanteza.MainApplication;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.lanteza.features.authentication.services.events.OnLogin;
import com.lanteza.features.authentication.services.events.OnPreAuthenticate;
import com.lanteza.features.authentication.services.models.Credentials;
import com.lanteza.features.authentication.services.models.LoginResponse;
import com.lanteza.features.authentication.services.models.PreAuthenticationRequest;
import com.lanteza.features.authentication.services.models.PreAuthenticationResponse;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.challenge.services.api.ChallengeServiceApi;
import com.lanteza.features.preemptive.Preemptive;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Signs the user in: it opens the device's session, checks the credentials the user typed, sends
 * them with the device fingerprint, and hands a challenge to the challenge flow.
 */
public class AuthenticationPresenter implements AuthenticationContract.Presenter {
    /** The error codes of the server's sign-in refusals that ask for an update: of the app, of Android. */
    public static final int MIN_SUPPORTED_APP_ERROR = 1002;
    public static final int MIN_SUPPORTED_OS_ERROR = 1003;

    private final AuthenticationContract.View mView;
    private final AuthenticationServiceApi mAuthenticationServiceApi;
    private final ChallengeServiceApi mChallengeServiceApi;
    private final MobilitiRestClientCallback mCallback;
    private final TokenManager mTokenManager;
    private final Session mSession;
    private final ChallengePresenter mChallengePresenter;
    private final NavigationMenuController mNavigationMenuController;

    @Inject
    Preemptive mPreemptive;

    @Inject
    AlertDialogManager mAlertDialogManager;

    /** The pre-authentication and the credentials waiting for the device fingerprint before they are sent. */
    private boolean mPreAuthenticationPending;
    private Credentials mPendingCredentials;

    @Inject
    public AuthenticationPresenter(AuthenticationContract.View view, AuthenticationServiceApi authenticationServiceApi,
                                   ChallengeServiceApi challengeServiceApi, MobilitiRestClientCallback callback,
                                   TokenManager tokenManager, Session session, ChallengePresenter challengePresenter,
                                   NavigationMenuController navigationMenuController) {
        mView = view;
        mAuthenticationServiceApi = authenticationServiceApi;
        mChallengeServiceApi = challengeServiceApi;
        mCallback = callback;
        mTokenManager = tokenManager;
        mSession = session;
        mChallengePresenter = challengePresenter;
        mNavigationMenuController = navigationMenuController;
    }

    @Override
    public void onCreate(AuthenticationContract.View view) {
        mChallengePresenter.onCreate(view);
    }

    @Override
    public void onStart() {
        mCallback.subscribe(this);
        mChallengePresenter.onStart();
    }

    @Override
    public void onStop() {
        mChallengePresenter.onStop();
        mCallback.unsubscribe(this);
    }

    /** The request goes once the device fingerprint, which it carries, is ready. */
    @Override
    public void preAuthenticate() {
        mPreAuthenticationPending = true;
        mView.generateDeviceInfo(false);
    }

    @Subscribe
    public void onPreAuthenticate(OnPreAuthenticate event) {
        PreAuthenticationResponse response = event.getResult();
        if (!event.isSuccessful() || response == null) {
            showError(event);
            return;
        }
        Session.Companion.setSessionId(response.getSessionId());
        Session.Companion.setSessionTimeoutInMillis(response.getSessionTimeoutInMillis());
        Session.Companion.setSessionTimeoutWarningGracePeriodInMillis(response.getSessionTimeoutWarningGracePeriodInMillis());
        if (response.getLoginName() != null) {
            mView.showRememberedUser(response.getLoginName());
        }
        mView.handlePreAuthenticationSuccessful();
        mView.requestPostNotificationPermission();
    }

    @Override
    public void onLoginButtonClicked(String username, String password) {
        boolean remembered = mView.usernameIsRemembered();
        if (!remembered && TextUtils.isEmpty(username)) {
            mView.showInvalidUsernameError();
        } else if (TextUtils.isEmpty(password)) {
            mView.showInvalidPasswordError();
        } else {
            mPreemptive.check();
            Session.Companion.setRememberMeSelected(mView.rememberMeIsSelected());
            mPendingCredentials = new Credentials(remembered ? null : username, password, mView.rememberMeIsSelected(),
                    remembered ? MainApplication.getUsernameToken() : null);
            mView.showLoading();
            mView.generateDeviceInfo(false);
        }
    }

    @Override
    public void onDeviceInfoGenerated(String deviceFingerprint, String certificateFingerprint) {
        mTokenManager.setDeviceFingerprint(deviceFingerprint);
        if (mPreAuthenticationPending) {
            mPreAuthenticationPending = false;
            mAuthenticationServiceApi.preAuthenticate(new PreAuthenticationRequest(
                    MainApplication.getAuthenticationDeviceId(), MainApplication.getUsernameToken()));
        }
        if (mPendingCredentials != null) {
            mAuthenticationServiceApi.login(mPendingCredentials);
            mPendingCredentials = null;
        }
    }

    /** A challenge goes to the challenge flow; a refusal to the matching prompt. */
    @Subscribe
    public void onLogin(OnLogin event) {
        if (event.getRawHttpResponse() != null && mChallengePresenter.isChallengeRequired(event)) {
            return;
        }
        LoginResponse response = event.getResult();
        if (!event.isSuccessful() || response == null) {
            mView.hideLoading();
            ErrorPrompt errorPrompt = event.getErrorPrompt();
            if (event.getErrorCode() == MIN_SUPPORTED_APP_ERROR) {
                mView.showMinSupportedAppError(errorPrompt.getMessage());
            } else if (event.getErrorCode() == MIN_SUPPORTED_OS_ERROR) {
                mView.showMinSupportedOSError(errorPrompt.getMessage());
            } else {
                showError(event);
            }
            return;
        }
        mChallengePresenter.completeLogin(response);
    }

    @Override
    public void clearUsernameToken() {
        MainApplication.saveUsernameToken(null);
    }

    @Override
    public void clearRememberMeSelection() {
        Session.Companion.setRememberMeSelected(false);
    }

    private void showError(MobilitiRestClientResponseEvent<?> event) {
        ErrorPrompt errorPrompt = event.getErrorPrompt();
        if (errorPrompt != null) {
            mView.showLoginFailure(errorPrompt.getTitle(), errorPrompt.getMessage());
        } else {
            mView.showGeneralError();
        }
    }
}
