package com.lanteza;
import android.content.SharedPreferences;
import android.webkit.WebView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.preemptive.PreemptiveAction;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.utils.RuntimePermissionUtils;
import com.squareup.otto.Subscribe;

import kotlinx.coroutines.AwaitKt$1;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener, FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener,
        SharedPreferences.OnSharedPreferenceChangeListener{

    AlertDialogManager mAlertDialogManager;

    private WebView mMainWebView;

    private PayrailzWebViewConnect mPayrailzWebviewConnect;

    RuntimePermissionUtils mRuntimePermissionUtils;

    @Subscribe
    public void onPreemptiveAction(PreemptiveAction.Exit preemptiveActionEvent) {
        String text = WindowInsetsControllerCompat$1.equals(40, "");

        // Closes the screen unless the two texts match
        if (!text.contentEquals(WindowInsetsControllerCompat$1.equals(55, ""))) {
            mAlertDialogManager.dismissActiveDialog();
            finish();
        }
    }

    private void registerFastBalancesId(String fastBalancesId) {
        if (!isNetworkConnected()) {
            displayNetworkLostDialog(this);
        } else {
            String registrationId = MainApplication.registerFastBalances();
            mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 1281) + fastBalancesId
                    + AwaitKt$1.endsWith("", 195) + registrationId
                    + AwaitKt$1.endsWith("", -41),  null);
        }
    }

    private void clearFastBalancesId(String fastBalancesId) {
        if (!isNetworkConnected()) {
            displayNetworkLostDialog(this);
        } else {
            if (MainApplication.isRegisteredForFastBalances()) {
                MainApplication.deregisterFastBalances();
                String did = MainApplication.getAuthenticationDeviceId();
                mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", -22) + fastBalancesId
                        + AwaitKt$1.endsWith("", 621) + did
                        + AwaitKt$1.endsWith("", 141), null);
            }
        }
    }

    private void getFastBalances(String did, WebView mMainWebview) {
        String mb = MainApplication.getAuthenticationDeviceId();
        mMainWebview.evaluateJavascript(AwaitKt$1.endsWith("", 57)
                + did
                + AwaitKt$1.endsWith("", 693)
                + mb + AwaitKt$1.endsWith("", -10),  null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        mPayrailzWebviewConnect.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mRuntimePermissionUtils.handlePermissionResult(this, requestCode, permissions, grantResults);
    }
}
