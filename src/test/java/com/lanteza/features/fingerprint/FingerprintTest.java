package com.lanteza.features.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

import com.greecefcu.imobile.R;
import com.lanteza.AppUnderTest;
import com.lanteza.MainActivity;
import com.lanteza.MainApplication;
import com.lanteza.features.authentication.AuthenticationFragment;
import com.lanteza.utils.ServiceApiManagerUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

import standin.AndroidKeyStoreProvider;
import standin.BankServer;

/**
 * The app builds its fingerprint presenter only when a system service whose name is hidden exists,
 * which it never does: these tests build it as the screens would, with their own injected parts.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {
    private BankServer mServer;
    private MainActivity mActivity;
    private ShadowFingerprintManager mSensor;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        mServer = AppUnderTest.startServer();
        mActivity = AppUnderTest.start(new Intent(Intent.ACTION_MAIN));
        mSensor = Shadow.extract(mActivity.getSystemService(FingerprintManager.class));
    }

    @After
    public void stop() {
        AppUnderTest.stop(mServer);
    }

    private static FingerprintPresenter presenterFor(FingerprintContract.View screen) {
        FingerprintPresenter presenter = new FingerprintPresenter(screen,
                ReflectionHelpers.<ServiceApiManagerUtils>getField(screen, "mServiceApiManagerUtils").getFingerprintServiceApi(),
                ReflectionHelpers.getField(screen, "mMobilitiRestClientCallback"), ReflectionHelpers.getField(screen, "mTokenManager"),
                ReflectionHelpers.<ServiceApiManagerUtils>getField(screen, "mServiceApiManagerUtils").getChallengeServiceApi(),
                ReflectionHelpers.getField(screen, "mChallengePresenter"), ReflectionHelpers.getField(screen, "mSession"),
                ReflectionHelpers.getField(screen, "mNavigationMenuController"), ReflectionHelpers.getField(screen, "mPreemptive"));
        presenter.onStartSubscribe();
        return presenter;
    }

    private String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theSignInScreenTellsWhyTheSensorCantBeUsed() throws Exception {
        AuthenticationFragment screen = (AuthenticationFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        FingerprintPresenter presenter = presenterFor(screen);
        ReflectionHelpers.setField(screen, "mFingerprintPresenter", presenter);

        presenter.onFingerprintButtonClick();
        AppUnderTest.settle();
        assertEquals(mActivity.getString(R.string.fingerprint_message_hardware_not_support), latestDialogMessage());

        mSensor.setIsHardwareDetected(true);
        mSensor.setHasEnrolledFingerprints(false);
        presenter.onFingerprintButtonClick();
        assertEquals(mActivity.getString(R.string.fingerprint_message_fingerprint_setting_instruction),
                ((TextView) mActivity.findViewById(R.id.InstructionText)).getText().toString());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.FingerprintSettingButton).getVisibility());

        mSensor.setHasEnrolledFingerprints(true);
        presenter.onFingerprintEnrollmentStart();
        presenter.onFingerprintButtonClick();
        AppUnderTest.settle();
        mSensor.authenticationFails();
        assertEquals(mActivity.getString(R.string.fingerprint_message_try_again), latestDialogMessage());
        FingerprintManager.AuthenticationCallback sensor = ReflectionHelpers.getField(mSensor, "pendingCallback");
        sensor.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "locked out");
        assertEquals(mActivity.getString(R.string.fingerprint_message_too_many_failed_attempts), latestDialogMessage());
    }

    @Test
    public void unenrollingRemovesTheDeviceFromTheBank() throws Exception {
        mSensor.setIsHardwareDetected(true);
        mSensor.setHasEnrolledFingerprints(true);
        FingerprintPresenter presenter = presenterFor(mActivity);
        presenter.onFingerprintEnrollmentStart();
        AppUnderTest.signIn(mActivity);
        mServer.fingerprints.enroll(mServer.users.get("jsmith"), MainApplication.getDeclaredDeviceId(), presenter.getPublicKey());

        presenter.onUnenrollFingerprintAuthentication(mActivity.getString(R.string.session_url));
        AppUnderTest.runUntil(() -> mServer.fingerprints.enrolments.isEmpty() && presenter.getPublicKey() == null);

        assertTrue(mServer.fingerprints.enrolments.isEmpty());
        assertEquals(null, presenter.getPublicKey());
    }
}
