package com.lanteza.features.authentication;

import android.widget.CompoundButton;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.utils.DynatraceEventConstants;

import kotlinx.coroutines.AwaitKt$1;

/**
 * The listener for the fingerprint enrollment/un-enrollment switch
 */

class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final AuthenticationFragment authenticationFragment;

    /**
     * Constructor
     *
     * @param fragment the AuthenticationFragment whose presenter, dialogs and switch
     *                 this listener works with
     */
    FingerprintSwitchListener(AuthenticationFragment fragment){
        this.authenticationFragment = fragment;
    }

    /**
     * @param isChecked is true if user wishes to enroll himself to the biometrics option
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {  //Switches from false to true
            if (authenticationFragment.mFingerprintPresenter.isEnrolled()) {
                // string lookup whose result is not used
                int seed = WindowInsetsControllerCompat$1.equals();
                WindowInsetsControllerCompat$1.equals(261, seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 22) : "");

                if (authenticationFragment.mShowBiometricDialog) {
                    authenticationFragment.mAlertDialogManager.createDialogWithTwoBtns(
                            authenticationFragment.getActivity(),
                            authenticationFragment.getString(
                                    com.greecefcu.imobile.R.string.fingerprint_enrollment_dialog_title),
                            authenticationFragment.getString(
                                    com.greecefcu.imobile.R.string.fingerprint_enrollment_dialog_text),
                            authenticationFragment.getString(R.string.shared_btn_ok),
                            authenticationFragment.getString(R.string.shared_btn_cancel),
                            (dialog, button) -> {
                                dialog.dismiss();
                                // Enrollment is only needed if no registration authToken is stored yet
                                Session.Companion.setShouldEnrollBiometrics(!authenticationFragment.hasBiometricRegistrationAuthToken());
                                Session.Companion.setShouldUnenrollBiometrics(false);
                            },
                            (dialog, button) -> {
                                dialog.dismiss();
                                authenticationFragment.mFingerprintSwitch.setChecked(false);
                                Session.Companion.setShouldEnrollBiometrics(false);

                            }, DynatraceEventConstants.FINGERPRINT_FINISH_ENROLLMENT_DIALOG);
                }

                // the dialog is skipped only for the switch turned back on when un-enrollment is cancelled
                authenticationFragment.mShowBiometricDialog = true;

            } else {
                // string lookup whose result is not used
                int seed = WindowInsetsControllerCompat$1.equals();
                WindowInsetsControllerCompat$1.equals(81, seed * 5 % seed != 0 ? WindowInsetsControllerCompat$1.equals(107, "") : "");
                authenticationFragment.mFingerprintSwitch.setChecked(false);
                Session.Companion.setShouldEnrollBiometrics(false);
                authenticationFragment.showNoEnrolledFingerprintError();
            }
        } else {  //fingerprint switch switches from true to false

            if (!authenticationFragment.hasBiometricRegistrationAuthToken()) {
                //There is no biometric registration authToken and switch is now switched to false
                //Simply ignore this call and do not show any Dialogs
                Session.Companion.setShouldEnrollBiometrics(false);
            } else { // there is a biometric registration auth token.

                authenticationFragment.mAlertDialogManager.createDialogWithTwoBtns(
                        authenticationFragment.getActivity(),
                        authenticationFragment.getString(
                                com.greecefcu.imobile.R.string.fingerprint_unenrollment_dialog_title),
                        authenticationFragment.getString(
                                com.greecefcu.imobile.R.string.fingerprint_unenrollment_dialog_text),
                        authenticationFragment.getString(R.string.shared_btn_ok),
                        authenticationFragment.getString(R.string.shared_btn_cancel),
                        (dialog, button) -> {
                            dialog.dismiss();
                            Session.Companion.setShouldUnenrollBiometrics(true);

                        },
                        (dialog, button) -> {
                            dialog.dismiss();
                            Session.Companion.setShouldUnenrollBiometrics(false);
                            authenticationFragment.mShowBiometricDialog = false;
                            authenticationFragment.mFingerprintSwitch.setChecked(true);
                        }, DynatraceEventConstants.FINGERPRINT_UNENROLL_DIALOG);
            }
        }
    }
}
