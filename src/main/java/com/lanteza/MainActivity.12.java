package com.lanteza;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import java.util.ArrayList;

import kotlinx.coroutines.AwaitKt$1;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener, FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {
    private WebView mMainWebView;

    @Override
    public void onImageCaptureComplete(boolean isFirstSide, ArrayList<String> errorMessages) {
        boolean isError = errorMessages.size() > 0;

        if (isError) {
            displayRDCCaptureError(errorMessages, isFirstSide);
        }
        else {
            if (isFirstSide) {
                mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 2295) + MainApplication.encodeImage + AwaitKt$1.endsWith("", -61), null);

                // Send the second image too, when one was captured
                if (MainApplication.encodeImage2nd != null) {
                    mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 28) + MainApplication.encodeImage2nd + AwaitKt$1.endsWith("", 477), null);
                }
            }
            else {
                mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 851) + MainApplication.encodeImage + AwaitKt$1.endsWith("", 6), null);
                String appVersion = getAppVersion();
                mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 147)
                        + Build.VERSION.RELEASE
                        + ""
                        + appVersion
                        + ""
                        + MainApplication.getDeclaredDeviceId()
                        + AwaitKt$1.endsWith("", 2), null);
            }
        }

        MainApplication.encodeImage = null;
    }

    private void uploadMisnapImages(Intent intent, int requestCode) {
        byte[] b = intent.getByteArrayExtra(WindowInsetsControllerCompat$1.equals(-87, ""));

        if (b != null) {
            String encodedFrontImage = Base64.encodeToString(b, Base64.DEFAULT);
            if (requestCode == 2201) {
                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(297, "") + removeNewLineCharacters(encodedFrontImage) + WindowInsetsControllerCompat$1.equals(189, ""), null);
            }
            else {
                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(3599, "") + removeNewLineCharacters(encodedFrontImage) + WindowInsetsControllerCompat$1.equals(3717, ""), null);
            }
        }

        if (b == null)
            return;

        String appVersion = "";

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
        }

        mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(3, "")
                + Build.VERSION.RELEASE
                + ""
                + appVersion
                + ""
                + MainApplication.getDeclaredDeviceId()
                + WindowInsetsControllerCompat$1.equals(121, ""), null);
    }
}
