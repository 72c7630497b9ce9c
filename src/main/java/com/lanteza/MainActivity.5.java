package com.lanteza;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.utils.RuntimePermissionUtils;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.File;
import javax.inject.Inject;
import kotlinx.coroutines.AwaitKt$1;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener, FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject
    AlertDialogManager mAlertDialogManager;
    @Inject
    Session mSession;
    @Inject
    RuntimePermissionUtils mRuntimePermissionUtils;

    private void onDeviceNotificationsPromptConfirm(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent intent = new Intent(AwaitKt$1.endsWith("", 10),
                Uri.fromParts(AwaitKt$1.endsWith("", 152), getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean areDeviceNotificationsEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * Creates, configures and attaches WebViewClient and WebChromeClient to WebView and then loads a specified URL.
     *
     * @param webView        a webView
     * @param initialPageUrl an URL to load
     * @param webViewClient  a client which interacts with a webView
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void setupBrowser(WebView webView, String initialPageUrl, WebViewClient webViewClient) {
        String appMarker = getAppVersion();
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setGeolocationEnabled(true);
        webView.setWebViewClient(webViewClient);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {

                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    String fileTypes = fileChooserParams.getAcceptTypes()[0];
                    boolean isImageSelected = !TextUtils.isEmpty(fileTypes) && fileTypes.contains(WindowInsetsControllerCompat$1.equals(3, ""));
                    setupFileChooser(filePathCallback, isImageSelected);
                }
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult jsResult) {
                mAlertDialogManager.createDialogWithTwoBtns(MainActivity.this, "", message, getString(R.string.shared_btn_ok),
                        getString(R.string.shared_btn_cancel),
                        (dialogInterface, i) -> jsResult.confirm(),
                        (dialogInterface1, i1) -> {
                            dialogInterface1.dismiss();
                            jsResult.cancel();
                        },
                        DynatraceEventConstants.JS_INSTIGATED_CONFIRM_DIALOG);
                return true;
            }
        });

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDomStorageEnabled(true);
        appMarker = mSession.assembleUserAgent(appMarker, webView.getSettings().getUserAgentString());
        webSettings.setUserAgentString(appMarker);
        Session.Companion.setUserAgent(appMarker);
        webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBuiltInZoomControls(true);
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                mRuntimePermissionUtils.requestWriteExternalStoragePermission(this, () ->
                {
                    if (url.toLowerCase().contains(this.getApplication().getString(R.string.URL_ESTATEMENTS).toLowerCase()) || mimetype.equalsIgnoreCase(WindowInsetsControllerCompat$1.equals(-75, ""))) {
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        request.setMimeType(mimetype);
                        String cookies = CookieManager.getInstance().getCookie(url);
                        request.addRequestHeader(WindowInsetsControllerCompat$1.equals(110, ""), cookies);
                        String fileName;
                        if (!contentDisposition.isEmpty()) {
                            fileName = contentDisposition.split(WindowInsetsControllerCompat$1.equals(4, ""))[1];
                            fileName = fileName.replace(WindowInsetsControllerCompat$1.equals(4, ""), "").replace("", "").trim();
                        } else {
                            fileName = url.substring(url.indexOf("") + 1);
                        }
                        fileName = toDownloadFileName(fileName, url, contentDisposition, mimetype);

                        request.setTitle(fileName);
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                        DownloadManager dm = (DownloadManager) getSystemService(WindowInsetsControllerCompat$1.equals(1593, ""));
                        if (dm != null) {
                            dm.enqueue(request);
                        }
                        Toast.makeText(getApplicationContext(), getResources().getString(com.greecefcu.imobile.R.string.accounts_message_download), Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                if (url.toLowerCase().contains(this.getApplication().getString(R.string.URL_ESTATEMENTS).toLowerCase()) || mimetype.equalsIgnoreCase(AwaitKt$1.endsWith("", 38))) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType(mimetype);
                    String cookies = CookieManager.getInstance().getCookie(url);
                    request.addRequestHeader(AwaitKt$1.endsWith("", -34), cookies);
                    String fileName;
                    if (!contentDisposition.isEmpty()) {
                        fileName = contentDisposition.split(AwaitKt$1.endsWith("", 9))[1];
                        fileName = fileName.replace(AwaitKt$1.endsWith("", 3), "").replace("", "").trim();
                    } else {
                        fileName = url.substring(url.indexOf("") + 1);
                    }
                    fileName = toDownloadFileName(fileName, url, contentDisposition, mimetype);

                    request.setTitle(fileName);
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    DownloadManager dm = (DownloadManager) getSystemService(AwaitKt$1.endsWith("", 4));
                    if (dm != null) {
                        dm.enqueue(request);
                    }
                    Toast.makeText(getApplicationContext(), getResources().getString(com.greecefcu.imobile.R.string.accounts_message_download), Toast.LENGTH_LONG).show();
                }

            }
        });
        if (!TextUtils.isEmpty(initialPageUrl) && isNetworkConnected()) {
            // These decoded values and the built string are computed but not used; the given URL is loaded as is.
            AwaitKt$1.endsWith("", 5);
            final StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AwaitKt$1.endsWith("", 6));
            urlBuilder.append(initialPageUrl);
            urlBuilder.toString();
            InstrumentationCallbacks.loadUrlCalled(webView);
            webView.loadUrl(initialPageUrl);
        }
        if (AwaitKt$1.endsWith("", 345).contentEquals(AwaitKt$1.endsWith("", 69))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private static String toDownloadFileName(String name, String url, String contentDisposition, String mimetype) {
        String baseName = new File(name).getName();
        if (baseName.isEmpty() || ".".equals(baseName) || "..".equals(baseName)) {
            return URLUtil.guessFileName(url, contentDisposition, mimetype);
        }
        return baseName;
    }

}
