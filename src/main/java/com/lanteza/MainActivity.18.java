package com.lanteza;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.events.HideLoadingEvent;
import com.pridalia.coremodule.ui.utils.KeyboardUtils;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.authentication.services.models.NavigationMenu;
import com.lanteza.features.cardhub.HandleCardHubNotification;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.AwaitKt$1;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,
        FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {

    static final String TAG;

    HandleCardHubNotification mHandleCardHubNotification;

    private WebView mMainWebView;

    private List<NavigationMenu> mNavigationMenus;

    Preemptive mPreemptive;


    private class PortalWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            if (url.toLowerCase().contains(getMainActivity().getApplication().getString(R.string.URL_SIGN_IN).toLowerCase())) {
                if(!Session.Companion.isAuthenticated()){
                    toggleNativePageVisibility(true);
                }
            }

            mPreemptive.check();
            if (url.toLowerCase().contains(WindowInsetsControllerCompat$1.equals(38, ""))) {
                WindowInsetsControllerCompat$1.equals(3, "");
                Instrumentation.startTimer(WindowInsetsControllerCompat$1.equals(-37, ""));
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            InstrumentationCallbacks.onPageFinishedCalled(this, view, url);

            super.onPageFinished(view, url);

            Uri url1 = Uri.parse(url);

            if (!getString(R.string.URL_SIGN_IN).equalsIgnoreCase(url1.getLastPathSegment())) {

                toggleNativePageVisibility(false);

                if (mNavigationMenus != null && !mNavigationMenus.isEmpty()) {
                }

                KeyboardUtils.hideKeyboard(MainActivity.this);
                onReceiveHideLoading(new HideLoadingEvent());
            }

            if (url.toLowerCase().contains(AwaitKt$1.endsWith("", 68))) {
                AwaitKt$1.endsWith("", 4);
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 29));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 3));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 85));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 116));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", -12));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 4));
            }

            if (url.toLowerCase().contains(AwaitKt$1.endsWith("", 129))) {
                AwaitKt$1.endsWith("", 475);
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 226));
            }

            if (url.toUpperCase().contains(AwaitKt$1.endsWith("", 100))) {
                // Keep the session url without the matched trailing part
                int i = url.length() - AwaitKt$1.endsWith("", 169).length();
                String lessTrailingSlash = url.substring(0, i);
                MainApplication.setSessionUrl(lessTrailingSlash);
            }

            Set<String> ACCOUNT_SUMMARY_AND_HOME_URLS = new HashSet<>();
            ACCOUNT_SUMMARY_AND_HOME_URLS.add(getString(R.string.URL_ACCOUNTS_SUMMARY));
            ACCOUNT_SUMMARY_AND_HOME_URLS.add(getString(R.string.URL_HOME));

            if (mHandleCardHubNotification.hasPendingAction() && ACCOUNT_SUMMARY_AND_HOME_URLS.contains(url1.getLastPathSegment())) {
                mHandleCardHubNotification.executePendingAction();
            }

            CookieManager mgr = CookieManager.getInstance();
            mgr.flush();
            CookieManager cookieManager = CookieManager.getInstance();

            if (cookieManager.getCookie(mMainWebView.getUrl()) != null) {
                // Cookie details are assembled but not reported
                new StringBuilder().append(AwaitKt$1.endsWith("", 765)).append(mMainWebView.getUrl()).append(AwaitKt$1.endsWith("", -49)).append(CookieManager.getInstance().getCookie(getMainActivity().mMainWebView.getUrl()));
                new StringBuilder().append(AwaitKt$1.endsWith("", 1435)).append(CookieManager.getInstance().getCookie(MainApplication.getSessionUrl()));
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            final Context context = view.getContext();
            if (!((Activity) context).isFinishing()) {
                boolean hasConnectivity = isNetworkConnected();
                if (!hasConnectivity) {
                    // Network Lost.
                    displayNetworkLostDialog(context);
                }
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            // Redirect to the deprecated overload
            onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Always resend the form data
            resend.sendToTarget();
        }

        private MainActivity getMainActivity() {
            return MainActivity.this;
        }
    }

    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
