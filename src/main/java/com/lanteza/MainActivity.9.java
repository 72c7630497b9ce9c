package com.lanteza;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.webkit.WebView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.google.android.gms.security.ProviderInstaller;
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.preemptive.PreemptiveAction;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.CameraActivity;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.features.rdc.misnap.MiSnapUtils;
import com.lanteza.features.rdc.vertifi.StartupActivity;
import com.lanteza.utils.PrefsUtils;
import com.squareup.otto.Subscribe;
import java.util.Locale;

import kotlinx.coroutines.AwaitKt$1;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Hilt_MainActivity implements
        ImageCaptureCompleteListener,
        FingerprintContract.View,
        ProviderInstaller.ProviderInstallListener,
        FirebaseContract.View,
        PayrailzWebViewConnect.Listener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    AlertDialogManager mAlertDialogManager;
    OkHttpClient mOkHttpClient;

    private WebView mMainWebView;

    /* ==================================================================================================================================================
     * REMOTE DEPOSIT CAPTURE
     * ================================================================================================================================================== */

    private void launchRDC(final String type) {

        if (type == null)
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(1147, ""));

        final String lowerType = type.toLowerCase(Locale.US);
        if (!lowerType.equals(WindowInsetsControllerCompat$1.equals(22, ""))
                && !lowerType.equals(WindowInsetsControllerCompat$1.equals(-14, "")))
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(1961, ""));

        if (MainApplication.HasCamera) {
            final String rdc_vendor = PrefsUtils.GetCustomizableString(getApplication(), mOkHttpClient, com.greecefcu.imobile.R.string.RdcVendor);
            final String vendor = rdc_vendor.toLowerCase(Locale.US);

            // The configured vendor picks the capture flow; anything else falls back to MiSnap
            if (vendor.equals(WindowInsetsControllerCompat$1.equals(16, ""))) {
                launchVertifiRDC(lowerType);
            } else if (vendor.equals(WindowInsetsControllerCompat$1.equals(20, ""))) {
                launchLegacyRDC(lowerType);
            } else {
                launchMiSnapRDC(lowerType);
            }
        } else {
            mAlertDialogManager.createDialogWithOneBtn(
                    this,
                    getString(com.greecefcu.imobile.R.string.RdcMissingFeatureDialogTitle),
                    getString(com.greecefcu.imobile.R.string.RdcMissingFeatureDialogMessage),
                    getString(R.string.shared_btn_ok),
                    (dialog, which) -> {

                        String js = WindowInsetsControllerCompat$1.equals(99, "");
                        mMainWebView.evaluateJavascript(js, null);

                        js = WindowInsetsControllerCompat$1.equals(141, "");
                        mMainWebView.evaluateJavascript(js, null);
                        dialog.dismiss();
                    },
                    DynatraceEventConstants.CAMERA_HARDWARE_NOT_AVAILABLE
            );
        }
    }

    private void launchVertifiRDC(String type) {

        final Intent intent = new Intent(this, StartupActivity.class);
        final int requestCode = (type.equals(AwaitKt$1.endsWith("", 6))) ? 1200 : 1201;
        intent.putExtra(AwaitKt$1.endsWith("", 123), requestCode);
        startActivityForResult(intent, requestCode);
    }

    private void launchLegacyRDC(String type) {

        Intent intent = new Intent(this, CameraActivity.class);
        if (type.equalsIgnoreCase(AwaitKt$1.endsWith("", 44))) {
            intent.putExtra(AwaitKt$1.endsWith("", -64), getResources().getString(com.greecefcu.imobile.R.string.RdcFrontCheckImage));
            startActivityForResult(intent, 2000);

        } else if (type.equalsIgnoreCase(AwaitKt$1.endsWith("", -80))) {
            intent.putExtra(AwaitKt$1.endsWith("", 183), getResources().getString(com.greecefcu.imobile.R.string.RdcBackCheckImage));
            startActivityForResult(intent, 2001);
        }
    }

    private void launchMiSnapRDC(String type) {

        if (!type.equalsIgnoreCase(WindowInsetsControllerCompat$1.equals(149, "")) &&
            !type.equalsIgnoreCase(WindowInsetsControllerCompat$1.equals(5, "")))
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(6, ""));

        boolean isVideoMode = PrefsUtils.getCustomizableBoolean(this, mOkHttpClient, com.greecefcu.imobile.R.bool.MiSnapVideoMode);
        try {
            boolean isFront = type.equalsIgnoreCase(WindowInsetsControllerCompat$1.equals(-35, ""));
            JSONObject params = MiSnapUtils.getParameters(isFront, isVideoMode);

            Intent intent = new Intent(this, MiSnapWorkflowActivity_UX2.class);
            intent.putExtra(WindowInsetsControllerCompat$1.equals(3, ""), params.toString());
            startActivityForResult(intent, type.equals(WindowInsetsControllerCompat$1.equals(152, "")) ? 2201 : 2202);
        }

        catch (JSONException ex) { ex.toString(); }
    }

    /* ==================================================================================================================================================
     * LOCATION
     * ================================================================================================================================================== */

    @Subscribe
    public void setLocation(Location location) {

        StringBuilder b = new StringBuilder();

        b.append(WindowInsetsControllerCompat$1.equals(1029, ""));
        b.append(location.getLatitude());
        b.append(WindowInsetsControllerCompat$1.equals(94, ""));
        b.append(location.getLongitude());
        b.append(WindowInsetsControllerCompat$1.equals(42, ""));

        mMainWebView.evaluateJavascript(b.toString(), null);
    }

    /* ==================================================================================================================================================
     * PREEMPTIVE
     * ================================================================================================================================================== */

    @Subscribe
    public void onPreemptiveAction(PreemptiveAction.Alert alert) {

        if (!AwaitKt$1.endsWith("", 3213).contentEquals(AwaitKt$1.endsWith("", 1325))) {
            mAlertDialogManager.createDialog(
                this,
                alert.getTitle(),
                alert.getMessage(),
                alert.getEvent()
            );

            mAlertDialogManager.makeDialogUnCancelable();
        }

        Instrumentation.beginCall(MainApplication.getContext().getResources().getString(com.greecefcu.imobile.R.string.appdynamics_alert),
                alert.getEvent().toString()
        ).reportCallEnded();
    }
}
