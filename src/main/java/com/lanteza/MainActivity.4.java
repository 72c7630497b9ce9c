package com.lanteza;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import kotlinx.coroutines.AwaitKt$1;

@AndroidEntryPoint
public class MainActivity extends AppCompatActivity implements ImageCaptureCompleteListener, FingerprintContract.View,
        ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    AlertDialogManager mAlertDialogManager;

    @Inject
    FirebaseContract.Presenter mFirebasePresenter;

    private boolean mEnrollFingerprint;
    private WebView mMainWebView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setDeviceIdAndPublicKey(String deviceId, String publicKey) {
        String jsScript = WindowInsetsControllerCompat$1.equals(247, "");
        mMainWebView.evaluateJavascript(String.format(jsScript, deviceId, removeNewLineCharacters(publicKey)), null);
    }

    @Override
    public void showUnenrollSuccess(boolean websiteUnenroll) {
        String dynatraceEvent;

        if (websiteUnenroll) {
            dynatraceEvent = DynatraceEventConstants.FINGERPRINT_UNENROLL_SUCCESS;
            mAlertDialogManager.createDialogWithOneBtn(this, getString(com.greecefcu.imobile.R.string.fingerprint_title_fingerprint_authentication_failure), getString(com.greecefcu.imobile.R.string.fingerprint_message_fingerprint_authentication_failure), getString(R.string.shared_btn_dismiss),
                    (DialogInterface dialogInterface, int val) -> dialogInterface.dismiss(), dynatraceEvent);
        }

        mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 1925), null);
    }

    @Override
    public void showSensorNotAvailableError() {
        String title = "";
        String message = getString(com.greecefcu.imobile.R.string.fingerprint_message_hardware_not_support);
        String positiveBtnText = getString(R.string.shared_btn_ok);
        String dynatraceEvent = DynatraceEventConstants.FINGERPRINT_SENSOR_NOT_AVAILABLE;

        mAlertDialogManager.createDialogWithOneBtn(this, title, message, positiveBtnText, (DialogInterface dialogInterface, int val) -> dialogInterface.dismiss(), dynatraceEvent);
    }

    @Override
    public void showNoEnrolledFingerprintError() {
        if (mEnrollFingerprint) {
            String title = "";
            String message = getString(com.greecefcu.imobile.R.string.fingerprint_message_setup_fingerprint);
            String positiveBtnText = getString(R.string.shared_btn_ok);
            String negativeBtnText = getString(R.string.shared_btn_cancel);
            String dynatraceEvent = DynatraceEventConstants.FINGERPRINT_NOT_ENROLLED_ERROR;

            mAlertDialogManager.createDialogWithTwoBtns(this, title, message, positiveBtnText, negativeBtnText,
                    (DialogInterface dialogInterface, int val) -> {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(WindowInsetsControllerCompat$1.equals(83, ""));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(intent, 1002);
                    },
                    (DialogInterface dialogInterface, int val) -> {
                        mEnrollFingerprint = false;
                        dialogInterface.dismiss();
                    }, dynatraceEvent);
        }
    }

    public static String getDeviceFriendlyName(Context context) {
        String deviceName;

        deviceName = Settings.Global.getString(context.getContentResolver(), WindowInsetsControllerCompat$1.equals(3, ""));
        if (deviceName == null) {
            deviceName = Settings.Secure.getString(context.getContentResolver(), WindowInsetsControllerCompat$1.equals(6, ""));
        }
        // Falls back to the device model when no name is set
        if (deviceName == null) {
            deviceName = Build.MODEL;
        }

        return deviceName;
    }

    public String getDeviceFriendlyName() {
        return getDeviceFriendlyName(this.getContext());
    }

    public void updatePushDeviceID() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    RegistrationData data = new RegistrationData(MainApplication.
                        getDeclaredDeviceId(), WindowInsetsControllerCompat$1.equals(29, ""), task.getResult(), getDeviceFriendlyName());
                    mFirebasePresenter.registerDeviceIdUpdateFirebase(data);
                }
            }
        });
    }

    public void registerDeviceForPush() {
        String firebaseRegToken = FirebaseService.getFirebaseToken(this.getApplication(), FirebaseService.tokenType.FIREBASE_REGISTERED);
        if (firebaseRegToken == null) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        RegistrationData data = new RegistrationData(MainApplication.
                            getDeclaredDeviceId(), WindowInsetsControllerCompat$1.equals(29, ""), task.getResult(), getDeviceFriendlyName());
                        mFirebasePresenter.registerFirebase(data);
                    }
                }
            });
        } else {
            RegistrationData data = new RegistrationData(MainApplication.getDeclaredDeviceId(), WindowInsetsControllerCompat$1.equals(29, ""), firebaseRegToken, getDeviceFriendlyName());
            mFirebasePresenter.registerFirebase(data);
        }
    }

    @Override
    public void showFirebaseRegistrationPrompt() {
        String title = getString(com.greecefcu.imobile.R.string.Notifications_Registration_Prompt_Title);
        String message = getString(com.greecefcu.imobile.R.string.Notifications_Registration_Prompt_Message);
        String posBtnText = getString(com.greecefcu.imobile.R.string.Notifications_Registration_Prompt_Positive);
        String negBtnText = getString(com.greecefcu.imobile.R.string.Notifications_Registration_Prompt_Negative);
        String dynatraceEvent = DynatraceEventConstants.FIREBASE_REGISTRATION_PROMPT;
        DialogInterface.OnClickListener positiveAction = (dialog, which) -> onFirebaseRegistrationAccepted(dialog, which);
        DialogInterface.OnClickListener negativeAction = (dialog, which) -> dialog.dismiss();

        mAlertDialogManager.createDialogWithTwoBtns(this, title, message, posBtnText,
            negBtnText, positiveAction, negativeAction, dynatraceEvent);
    }

    private void onFirebaseRegistrationAccepted(DialogInterface dialog, int which) {
        dialog.dismiss();
        registerDeviceForPush();
    }

    @Override
    public void showFirebaseRegistrationSuccess() {
        String token = FirebaseService.getFirebaseToken(this, FirebaseService.tokenType.FIREBASE_REGISTERED);
        FirebaseService.saveFirebaseToken(getContext(), token, FirebaseService.tokenType.IBANKING_REGISTERED);

        mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-64, "") + MainApplication.getDeclaredDeviceId() + WindowInsetsControllerCompat$1.equals(95, ""), null);
        Toast.makeText(this, getString(com.greecefcu.imobile.R.string.Notifications_Registration_Successful), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFirebaseDeviceIdUpdateSuccess() {
        String token = FirebaseService.getFirebaseToken(this, FirebaseService.tokenType.FIREBASE_REGISTERED);
        FirebaseService.saveFirebaseToken(this.getContext(), token, FirebaseService.tokenType.IBANKING_REGISTERED);
    }

    @Override
    public void showFirebaseDeviceIdUpdateFailure() {
        showFirebaseRegistrationFailure(null);
    }

    @Override
    public void showFirebaseRegistrationFailure() {
        showFirebaseRegistrationFailure(null);
    }

    @Override
    public void showFirebaseRegistrationFailure(String cause) {
        Toast.makeText(this, getString(com.greecefcu.imobile.R.string.Notifications_Registration_Failed), Toast.LENGTH_LONG).show();
        if (cause != null) {
            Toast.makeText(this, cause, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showFirebaseRegistrationCheckFailure() {
        showFirebaseRegistrationCheckFailure(null);
    }

    @Override
    public void showFirebaseRegistrationCheckFailure(String cause) {
        Toast.makeText(this, getString(com.greecefcu.imobile.R.string.Notifications_RegistrationCheck_Failed), Toast.LENGTH_LONG).show();
        if (cause != null) {
            Toast.makeText(this, cause, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showDeviceEnableNotificationsPrompt() {
        String title = getString(com.greecefcu.imobile.R.string.Notifications_Enabled_Prompt_Title);
        String message = getString(com.greecefcu.imobile.R.string.Notifications_Enabled_Prompt_Message);
        String posBtnText = getString(com.greecefcu.imobile.R.string.Notifications_Enabled_Prompt_Positive);
        String negBtnText = getString(com.greecefcu.imobile.R.string.Notifications_Enabled_Prompt_Negative);
        String dynatraceEvent = DynatraceEventConstants.FIREBASE_ENABLE_NOTIFICATIONS_PROMPT;
        DialogInterface.OnClickListener positiveAction = (dialog, which) -> onEnableNotificationsAccepted(dialog, which);
        DialogInterface.OnClickListener negativeAction = (dialog, which) -> dialog.dismiss();

        mAlertDialogManager.createDialogWithTwoBtns(this, title, message, posBtnText, negBtnText, positiveAction, negativeAction, dynatraceEvent);
    }
}
