package com.lanteza;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.events.ShowLoadingEvent;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.pridalia.coremodule.utils.DynatraceUtils;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.authentication.services.models.NavigationMenu;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.features.shared.SessionTimeoutTask;
import com.squareup.otto.Subscribe;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlinx.coroutines.AwaitKt$1;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,
        FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View,
        PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    MobilitiDataAdapter2 mMobilitiDataAdapter2;

    private WebView mMainWebView;
    private boolean mLoadingWebPage;
    private boolean mActionableRedirect = false;

    private String mActionableURL;

    private void displayRDCCaptureError(ArrayList<String> errorMessages, boolean hideRemoteDepositInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String errorMessage : errorMessages) {
            String resourceName = String.format(AwaitKt$1.endsWith("", 16), errorMessage);
            String resourcePackage = AwaitKt$1.endsWith("", 76);
            try {
                @SuppressLint("DiscouragedApi") int resID = MainApplication.getContext().getResources().getIdentifier(resourceName, AwaitKt$1.endsWith("", 903), resourcePackage);
                String translatedError = MainApplication.getContext().getResources().getString(resID);
                if (translatedError.length() > 0) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(AwaitKt$1.endsWith("", 5));
                    }
                    stringBuilder.append(translatedError);
                }
            } //If can't find the translated message then don't append it
            catch (Exception e) {
                //not error message found by code
            }
        }


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(com.greecefcu.imobile.R.string.RDC_Error_Title);
        dialogBuilder.setMessage(stringBuilder.toString());
        dialogBuilder.setPositiveButton(com.greecefcu.imobile.R.string.RetakeButtonText, (dialog, which) -> launchRDC(hideRemoteDepositInfo ? AwaitKt$1.endsWith("", 3) : AwaitKt$1.endsWith("", -30)));
        dialogBuilder.setNegativeButton(com.pridalia.cardhub.R.string.shared_btn_cancel, (dialog, which) -> dialog.dismiss());
        Dialog dialog = dialogBuilder.create();
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.TOP);
            dialog.show();

            Map<String, String> attributes = new HashMap<>();
            attributes.put(DynatraceUtils.ALERT_ORIGINATING_CODE, DynatraceEventConstants.RDC_CAPTURE_ERROR.getCode());
            attributes.put(DynatraceUtils.ALERT_REASON,stringBuilder.toString());
        }

    }

    private String removeNewLineCharacters(String str) {
        return str.replace("\n", "");
    }

    @Subscribe
    public void onAuthenticationComplete(ArrayList<NavigationMenu> navigationMenus) {
        CookieManager.getInstance().flush();

        if (navigationMenus != null && !navigationMenus.isEmpty())
            setupNavigationRibbon(navigationMenus);

        if (mActionableRedirect && mActionableURL != null) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(WindowInsetsControllerCompat$1.equals(31, "")).append(mActionableURL);
            InstrumentationCallbacks.loadUrlCalled(mMainWebView);
            mMainWebView.loadUrl(mActionableURL);
        } else if (Session.Companion.getShouldUnenrollBiometrics()) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(WindowInsetsControllerCompat$1.equals(133, "")).append(getString(R.string.URL_REGISTERED_DEVICES));
            InstrumentationCallbacks.loadUrlCalled(mMainWebView);
            mMainWebView.loadUrl(MainApplication.getPageUrl(getString(R.string.URL_REGISTERED_DEVICES)));
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(WindowInsetsControllerCompat$1.equals(6, "")).append(getString(R.string.URL_LANDING));
            InstrumentationCallbacks.loadUrlCalled(mMainWebView);
            mMainWebView.loadUrl(MainApplication.getPageUrl(getString(R.string.URL_LANDING)));
        }


        mActionableRedirect = false;

        sessionTimeoutTimerWithWarning.initTimeoutInterval();
        sessionTimeoutTimerWithWarning.startTimer(new SessionTimeoutTask(mMobilitiDataAdapter2));
    }

    public void loadWebPage(String pageName) {
        mLoadingWebPage = true;
        onReceiveShowLoading(new ShowLoadingEvent());
        InstrumentationCallbacks.loadUrlCalled(mMainWebView);
        mMainWebView.loadUrl(MainApplication.getPageUrl(pageName));
    }
}
