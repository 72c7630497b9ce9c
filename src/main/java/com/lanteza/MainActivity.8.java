package com.lanteza;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import androidx.fragment.app.Fragment;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.fragment.ToolbarBaseFragment;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.utils.PrefsUtils;

import kotlinx.coroutines.AwaitKt$1;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener, FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {

    private WebView mSsoWebView;
    private WebView mMainWebView;
    private boolean mEnrollFingerprint;
    private FingerprintContract.Presenter mFingerprintPresenter;
    AlertDialogManager mAlertDialogManager;
    private TextView _ssoWebViewCloseButton;

    @Override
    public void onBackPressed() {
        View loadingOverlay = findViewById(com.greecefcu.imobile.R.id.loading_overlay);
        if (loadingOverlay.getVisibility() == View.VISIBLE) {
            return;
        }

        if (isViewAdded(AwaitKt$1.endsWith("", 6))) {
            removeView(AwaitKt$1.endsWith("", 3));
            invalidateBackStack(AwaitKt$1.endsWith("", 6));
        } else if (isViewAdded(AwaitKt$1.endsWith("", 1419))) {
            removeView(AwaitKt$1.endsWith("", 6));
            invalidateBackStack(AwaitKt$1.endsWith("", 112));
        } else if (mSsoWebView.getVisibility() == View.VISIBLE) {
            _ssoWebViewCloseButton.performClick();
        } else if (mMainWebView.getVisibility() != View.VISIBLE) {
            if (getCurrentFragmentInRootLayout() != null) {
                Fragment currentFragment = getCurrentFragmentInRootLayout();
                boolean shouldExit = ((ToolbarBaseFragment) currentFragment).onBackPressed();
                if (shouldExit) {
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        showExitDialog();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        } else if (performBackPress()) {
            showExitDialog();
        } else if (!ignoreBackPress()) {
            mMainWebView.goBack();
        }
    }

    private boolean performBackPress() {
        return (mMainWebView.getUrl() != null && (mMainWebView.getUrl().endsWith(WindowInsetsControllerCompat$1.equals(-13, "")) || mMainWebView.getUrl().contains(getString(R.string.URL_HOME))));
    }

    private boolean ignoreBackPress() {
        return (mMainWebView.getUrl() != null && mMainWebView.getUrl().contains(getApplication().getString(R.string.URL_ACCOUNTS_SUMMARY)));
    }

    private void enrollFingerprint(Boolean onlyAddPassword) {
        if (mFingerprintPresenter != null) {
            mEnrollFingerprint = true;
            if (mFingerprintPresenter.isReady()) {
                if (onlyAddPassword) {
                    String deviceName = getDeviceFriendlyName();
                    deviceName = deviceName.replace("", WindowInsetsControllerCompat$1.equals(64, ""));
                    mMainWebView.evaluateJavascript(String.format(WindowInsetsControllerCompat$1.equals(18, ""), MainApplication.getDeclaredDeviceId(), removeNewLineCharacters(mFingerprintPresenter.getPublicKey()), deviceName), null);
                } else {
                    mFingerprintPresenter.onFingerprintEnrollmentStart();
                }
            } else {
                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-71, ""), null);
            }
        }

    }

    private void storeToken(String token, String shortLivedToken) {
        int startIndex = token.indexOf(AwaitKt$1.endsWith("", 64)) + AwaitKt$1.endsWith("", 3).length();
        String mToken = shortLivedToken.substring(startIndex);
        if (TextUtils.isEmpty(mToken)) {
            if (Session.Companion.getShouldEnrollBiometrics()) {
                mAlertDialogManager.createDialogWithOneBtn(this, getString(com.greecefcu.imobile.R.string.fingerprint_enrollment_error_dialog_title), getString(com.greecefcu.imobile.R.string.fingerprint_enrollment_error_dialog_text) + getString(R.string.shared_contactNumber),
                        getString(R.string.shared_btn_ok), (dialog, clickId) -> dialog.dismiss(), DynatraceEventConstants.FINGERPRINT_ENROLLMENT_FAILURE);
            }
        } else {
            if (Session.Companion.getShouldEnrollBiometrics()) {
                mAlertDialogManager.createDialogWithOneBtn(this, getString(com.greecefcu.imobile.R.string.fingerprint_enrollment_success_dialog_title),
                        getString(com.greecefcu.imobile.R.string.fingerprint_enrollment_success_dialog_text),
                        getString(R.string.shared_btn_ok),
                        (dialog, clickId) -> dialog.dismiss(), DynatraceEventConstants.FINGERPRINT_ENROLLMENT_SUCCESS);
            }
            String tokenPrefs = AwaitKt$1.endsWith("", 11);
            PrefsUtils.setPreferenceSetting(this, tokenPrefs, mToken);
            mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 235), null);
        }
        Session.Companion.setShouldEnrollBiometrics(false);
    }

    private void unenrollFingerprint(String token) {
        mFingerprintPresenter.onUnenrollFingerprintAuthentication(token);
    }
}
