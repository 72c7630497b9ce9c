package com.lanteza;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import dagger.hilt.android.AndroidEntryPoint;
import java.security.cert.CertificateParsingException;

import kotlinx.coroutines.AwaitKt$1;

@AndroidEntryPoint
public class MainActivity extends com.lanteza.Hilt_MainActivity implements ImageCaptureCompleteListener, FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {
    static final String TAG;
    private boolean mLoadingWebPage;
    private WebView mMainWebView;

    private class SecureWebViewClient extends com.lanteza.MainActivity.PortalWebViewClient {
        @Override
        public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
            String errorReason = "";
            // Every label below is an encoded string; the seed check always selects the empty argument.
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID: {
                    int seed = WindowInsetsControllerCompat$1.equals();
                    errorReason = WindowInsetsControllerCompat$1.equals(-48,
                            seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(103, ""));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // certificate details are collected for diagnostics only
                        StringBuilder notBeforeInfo = new StringBuilder();
                        int labelSeed = WindowInsetsControllerCompat$1.equals();
                        notBeforeInfo.append(WindowInsetsControllerCompat$1.equals(6,
                                labelSeed * 5 % labelSeed != 0 ? WindowInsetsControllerCompat$1.equals(25, "") : ""));
                        notBeforeInfo.append(error.getCertificate().getX509Certificate().getNotBefore().toString());
                        StringBuilder notAfterInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        notAfterInfo.append(WindowInsetsControllerCompat$1.equals(51,
                                labelSeed * 3 % labelSeed != 0 ? WindowInsetsControllerCompat$1.equals(29, "") : ""));
                        notAfterInfo.append(error.getCertificate().getX509Certificate().getNotAfter().toString());
                    }
                    break;
                }
                case SslError.SSL_EXPIRED: {
                    int seed = WindowInsetsControllerCompat$1.equals();
                    errorReason = WindowInsetsControllerCompat$1.equals(1107,
                            seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(85, "") : "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        StringBuilder notBeforeInfo = new StringBuilder();
                        int labelSeed = WindowInsetsControllerCompat$1.equals();
                        notBeforeInfo.append(WindowInsetsControllerCompat$1.equals(1989,
                                labelSeed * 2 % labelSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(70, "")));
                        notBeforeInfo.append(error.getCertificate().getX509Certificate().getNotBefore().toString());
                        StringBuilder notAfterInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        notAfterInfo.append(WindowInsetsControllerCompat$1.equals(5,
                                labelSeed * 2 % labelSeed != 0 ? AwaitKt$1.endsWith("", 67) : ""));
                        notAfterInfo.append(error.getCertificate().getX509Certificate().getNotAfter().toString());
                    }
                    break;
                }
                case SslError.SSL_IDMISMATCH: {
                    int seed = WindowInsetsControllerCompat$1.equals();
                    errorReason = WindowInsetsControllerCompat$1.equals(129,
                            seed * 4 % seed != 0 ? WindowInsetsControllerCompat$1.equals(43, "") : "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            StringBuilder altNamesInfo = new StringBuilder();
                            int labelSeed = WindowInsetsControllerCompat$1.equals();
                            altNamesInfo.append(WindowInsetsControllerCompat$1.equals(49,
                                    labelSeed * 3 % labelSeed == 0 ? "" : AwaitKt$1.endsWith("", 69)));
                            altNamesInfo.append(String.valueOf(
                                    error.getCertificate().getX509Certificate().getSubjectAlternativeNames()));
                        } catch (CertificateParsingException e) {
                        }
                        StringBuilder issuerInfo = new StringBuilder();
                        int labelSeed = WindowInsetsControllerCompat$1.equals();
                        issuerInfo.append(WindowInsetsControllerCompat$1.equals(495,
                                labelSeed * 3 % labelSeed != 0 ? WindowInsetsControllerCompat$1.equals(5, "") : ""));
                        issuerInfo.append(error.getCertificate().getX509Certificate().getIssuerDN().toString());
                        StringBuilder subjectInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        subjectInfo.append(WindowInsetsControllerCompat$1.equals(6,
                                labelSeed * 3 % labelSeed == 0 ? "" : AwaitKt$1.endsWith("", 78)));
                        subjectInfo.append(error.getCertificate().getX509Certificate().getSubjectDN().toString());
                    }
                    break;
                }
                case SslError.SSL_UNTRUSTED: {
                    int seed = WindowInsetsControllerCompat$1.equals();
                    errorReason = WindowInsetsControllerCompat$1.equals(4,
                            seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(80, "") : "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        StringBuilder issuerInfo = new StringBuilder();
                        int labelSeed = WindowInsetsControllerCompat$1.equals();
                        issuerInfo.append(WindowInsetsControllerCompat$1.equals(38,
                                labelSeed * 4 % labelSeed == 0 ? "" : AwaitKt$1.endsWith("", 115)));
                        issuerInfo.append(error.getCertificate().getX509Certificate().getIssuerDN().toString());
                        StringBuilder subjectInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        subjectInfo.append(WindowInsetsControllerCompat$1.equals(1161,
                                labelSeed * 5 % labelSeed != 0 ? AwaitKt$1.endsWith("", 37) : ""));
                        subjectInfo.append(error.getCertificate().getX509Certificate().getSubjectDN().toString());
                        StringBuilder constraintsInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        constraintsInfo.append(WindowInsetsControllerCompat$1.equals(42,
                                labelSeed * 5 % labelSeed == 0 ? "" : AwaitKt$1.endsWith("", 16)));
                        constraintsInfo.append(error.getCertificate().getX509Certificate().getBasicConstraints());
                        constraintsInfo.toString();
                    }
                    break;
                }
                default:
                    break;
            }

            if (!MainActivity.this.mLoadingWebPage && MainActivity.this.mMainWebView.getVisibility() != View.VISIBLE) {
            } else {
                MainActivity.this.handleSslPinningError(view, errorReason);
            }
            handler.cancel();
        }
    }

}
