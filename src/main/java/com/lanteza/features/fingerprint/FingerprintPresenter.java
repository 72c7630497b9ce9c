package com.lanteza.features.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import com.lanteza.MainApplication;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.models.LoginResponse;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.challenge.services.api.ChallengeServiceApi;
import com.lanteza.features.fingerprint.services.api.FingerprintServiceApi;
import com.lanteza.features.fingerprint.services.events.OnFingerprintLogin;
import com.lanteza.features.fingerprint.services.events.OnUnenrollFingerprint;
import com.lanteza.features.fingerprint.services.models.FingerprintCredentials;
import com.lanteza.features.fingerprint.services.models.FingerprintData;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.utils.PrefsUtils;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.squareup.otto.Subscribe;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;

/**
 * Fingerprint sign-in. Enrolling makes this device a key pair in the Android key store, whose public
 * key the page registers with the server; signing in signs the device id, the token the server gave
 * at enrolment and the time with the private key, which only a recognised fingerprint unlocks.
 */
public class FingerprintPresenter implements FingerprintContract.Presenter {
    static final String KEY_STORE = "AndroidKeyStore";
    static final String KEY_ALIAS = "FingerprintSignIn";
    static final String SIGNATURE_ALGORITHM = "SHA256withECDSA";
    /**
     * The preference that holds the token the server gave at enrolment. The screens that store and
     * read it name it with a hidden string, blank as it stands there.
     */
    static final String REGISTRATION_TOKEN_KEY = "";

    private final FingerprintContract.View mView;
    private final FingerprintServiceApi mFingerprintServiceApi;
    private final MobilitiRestClientCallback mCallback;
    private final TokenManager mTokenManager;
    private final ChallengeServiceApi mChallengeServiceApi;
    private final ChallengePresenter mChallengePresenter;
    private final Session mSession;
    private final NavigationMenuController mNavigationMenuController;
    private final Preemptive mPreemptive;

    /** Set while the sensor is listening for a sign-in. */
    private CancellationSignal mCancellationSignal;
    /** The signed credentials waiting for the device fingerprint before they are sent. */
    private FingerprintCredentials mPendingCredentials;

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

    private FingerprintManager fingerprintManager() {
        return mView.getContext().getSystemService(FingerprintManager.class);
    }

    @Override
    public boolean isDeviceSupported() {
        FingerprintManager fingerprintManager = fingerprintManager();
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    @Override
    public boolean isReady() {
        return isDeviceSupported() && isEnrolled();
    }

    /** Whether the device has a fingerprint to sign in with. */
    @Override
    public boolean isEnrolled() {
        FingerprintManager fingerprintManager = fingerprintManager();
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    /** This device's public key, Base64 of its X.509 encoding; null before enrolment. */
    @Override
    public String getPublicKey() {
        try {
            Certificate certificate = keyStore().getCertificate(KEY_ALIAS);
            return certificate != null ? Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.DEFAULT) : null;
        } catch (GeneralSecurityException | java.io.IOException e) {
            return null;
        }
    }

    /** Makes the device's key pair and hands the device id and public key to the page. */
    @Override
    public void onFingerprintEnrollmentStart() {
        if (!checkSensor()) {
            return;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setUserAuthenticationRequired(true)
                    .build());
            generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            mView.showAuthenticationError(e.getMessage());
            return;
        }
        mView.setDeviceIdAndPublicKey(MainApplication.getDeclaredDeviceId(), getPublicKey());
    }

    @Override
    public void onFingerprintButtonClick() {
        if (checkSensor()) {
            mView.startFingerprintValidation();
            onStart();
        }
    }

    /** Turning fingerprint sign-in on enrols the device after the next sign-in. */
    @Override
    public void onFingerprintSwitchClick(boolean isChecked) {
        if (isChecked && checkSensor()) {
            Session.Companion.setShouldEnrollBiometrics(true);
            Session.Companion.setShouldUnenrollBiometrics(false);
            mView.showFingerprintEnrollmentTutorial();
        }
    }

    @Override
    public void onUnenrollFingerprintAuthentication(String token) {
        mFingerprintServiceApi.unenroll(MainApplication.getDeclaredDeviceId());
    }

    @Subscribe
    public void onUnenrollFingerprint(OnUnenrollFingerprint event) {
        if (event.isSuccessful()) {
            deleteKey();
            mView.clearBiometricRegistrationAuthToken();
            Session.Companion.setShouldUnenrollBiometrics(false);
        }
        mView.showUnenrollSuccess(event.isSuccessful());
    }

    @Override
    public void onDeviceInfoGenerated(String deviceFingerprint, String certificateFingerprint) {
        mTokenManager.setDeviceFingerprint(deviceFingerprint);
        if (mPendingCredentials != null) {
            mFingerprintServiceApi.login(mPendingCredentials);
            mPendingCredentials = null;
        }
    }

    /** A sign-in the server accepted ends as a password sign-in does. */
    @Subscribe
    public void onFingerprintLogin(OnFingerprintLogin event) {
        if (event.getRawHttpResponse() != null && mChallengePresenter.isChallengeRequired(event)) {
            return;
        }
        LoginResponse response = event.getResult();
        if (!event.isSuccessful() || response == null) {
            mView.hideLoading();
            ErrorPrompt errorPrompt = event.getErrorPrompt();
            mView.showAuthenticationError(errorPrompt != null ? errorPrompt.getMessage() : null);
            return;
        }
        mView.stopFingerprintValidation();
        mChallengePresenter.completeLogin(response);
    }

    /** Starts listening for a fingerprint that unlocks the device's private key. */
    @Override
    public void onStart() {
        if (mCancellationSignal != null || !isReady()) {
            return;
        }
        Signature signature;
        try {
            PrivateKey key = (PrivateKey) keyStore().getKey(KEY_ALIAS, null);
            if (key == null) {
                mView.stopFingerprintValidation();
                mView.showFingerprintEnrollmentTutorial();
                return;
            }
            signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(key);
        } catch (KeyPermanentlyInvalidatedException e) {
            deleteKey();
            mView.clearBiometricRegistrationAuthToken();
            mView.stopFingerprintValidation();
            mView.showFingerprintChangedError();
            return;
        } catch (UserNotAuthenticatedException e) {
            mView.showUserNotAuthenticatedError(keyguard().createConfirmDeviceCredentialIntent(null, null));
            return;
        } catch (GeneralSecurityException | java.io.IOException e) {
            mView.showAuthenticationError(e.getMessage());
            return;
        }
        mCancellationSignal = new CancellationSignal();
        fingerprintManager().authenticate(new FingerprintManager.CryptoObject(signature), mCancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        mCancellationSignal = null;
                        signIn(result.getCryptoObject().getSignature());
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        mView.showAuthenticationFailure();
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        mView.showAuthenticationError(String.valueOf(helpString));
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        mCancellationSignal = null;
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                                || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                            mView.showFingerprintLockedOutError(String.valueOf(errString),
                                    keyguard().createConfirmDeviceCredentialIntent(null, null));
                        } else if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            mView.showAuthenticationError(String.valueOf(errString));
                        }
                    }
                }, null);
    }

    @Override
    public void onStop() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onStartSubscribe() {
        mCallback.subscribe(this);
    }

    @Override
    public void onStopSubscribe() {
        mCallback.unsubscribe(this);
    }

    /** Signs the sign-in with the unlocked key; it is sent once the device fingerprint is made. */
    private void signIn(Signature signature) {
        mPreemptive.check();
        FingerprintData data = FingerprintData.getInstance(MainApplication.getDeclaredDeviceId(),
                PrefsUtils.getPreferenceSetting(mView.getContext(), REGISTRATION_TOKEN_KEY, ""));
        try {
            signature.update(data.getOrderedPayload().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            mPendingCredentials = FingerprintCredentials.getInstance(data,
                    Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            mView.showAuthenticationError(e.getMessage());
            return;
        }
        mView.showLoading();
        mView.generateDeviceInfo(true);
    }

    /** Shows why the sensor can't be used, if it can't. */
    private boolean checkSensor() {
        if (!isDeviceSupported()) {
            mView.showSensorNotAvailableError();
            return false;
        }
        if (!isEnrolled()) {
            mView.showNoEnrolledFingerprintError();
            return false;
        }
        return true;
    }

    private KeyguardManager keyguard() {
        return mView.getContext().getSystemService(KeyguardManager.class);
    }

    private static KeyStore keyStore() throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }

    private static void deleteKey() {
        try {
            keyStore().deleteEntry(KEY_ALIAS);
        } catch (GeneralSecurityException | java.io.IOException ignored) {
        }
    }
}
