package com.lanteza;
import android.content.SharedPreferences;
import android.util.Base64;
import android.webkit.WebView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import kotlinx.coroutines.AwaitKt$1;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,
        FingerprintContract.View,
        ProviderInstaller.ProviderInstallListener,
        FirebaseContract.View,
        PayrailzWebViewConnect.Listener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    PromptSubstitution mPromptSubstitution;
    @Inject
    AlertDialogManager mAlertDialogManager;
    private X509Certificate[] mCertificates;
    private PrivateKey mPrivateKey;

    private void loadCertificateAndPrivateKey() {
        try {
            Provider[] providers = Security.getProviders();
            Arrays.toString(providers);
            // The keystore password is stored encrypted in the resources
            String passwordStr = decrypt(getString(com.greecefcu.imobile.R.string.ClientCertAuth), getString(com.greecefcu.imobile.R.string.key));
            KeyStore keyStoreException = KeyStore.getInstance(AwaitKt$1.endsWith("", 4));
            InputStream inputStream = getContext().getResources().openRawResource(com.greecefcu.imobile.R.raw.imobile240516_legacy);
            keyStoreException.load(inputStream, passwordStr.toCharArray());
            String alias = keyStoreException.aliases().nextElement();
            Key key = keyStoreException.getKey(alias, passwordStr.toCharArray());
            if (key instanceof PrivateKey) {
                PrivateKey privateKey = (PrivateKey) key;
                this.mPrivateKey = privateKey;
                Certificate cert = keyStoreException.getCertificate(alias);
                this.mCertificates = new X509Certificate[1];
                this.mCertificates[0] = (X509Certificate) cert;
                AwaitKt$1.endsWith("", 3);
                (new StringBuilder()).append(AwaitKt$1.endsWith("", 146)).append(this.mCertificates[0].getIssuerDN().toString());
                (new StringBuilder()).append(AwaitKt$1.endsWith("", 119)).append(this.mCertificates[0].getSubjectDN().toString());
                (new StringBuilder()).append(AwaitKt$1.endsWith("", 102)).append(this.mCertificates[0].getNotBefore().toString());
                (new StringBuilder()).append(AwaitKt$1.endsWith("", 214)).append(this.mCertificates[0].getNotAfter().toString());
            }
            inputStream.close();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException |
                 IllegalBlockSizeException | BadPaddingException | InvalidKeyException |
                 IOException | KeyStoreException | CertificateException |
                 UnrecoverableKeyException e) {
            throw new RuntimeException(e);
        }
    }

    public String decrypt(String encryptedText, String keyString) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidKeySpecException {
        Cipher cipher = Cipher.getInstance(AwaitKt$1.endsWith("", 693));
        SecretKeySpec secretKey = new SecretKeySpec(Base64.decode(keyString, 0), AwaitKt$1.endsWith("", 6));
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] encryptedBytes = Base64.decode(encryptedText, 0);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
    private void handleSslPinningError(WebView view, String message) {
        view.evaluateJavascript(
                WindowInsetsControllerCompat$1.equals(-27, ""),
                null);

        if (message != null) {
            mAlertDialogManager.createDialogWithOneBtn(this,
                    getString(R.string.shared_dialogGenericErrorTitle),
                    message,
                    getString(R.string.shared_btn_ok),
                    (dialog, which) -> dialog.dismiss(),
                    DynatraceEventConstants.WEBVIEW_SSL_ERROR);
        } else {
            mAlertDialogManager.createDialogWithOneBtn(this,
                    getString(R.string.shared_dialogGenericErrorTitle),
                    mPromptSubstitution.getSubstitutedString(getString(R.string.shared_errSystemGeneral)),
                    getString(R.string.shared_btn_ok),
                    (dialog, which) -> dialog.dismiss(),
                    DynatraceEventConstants.WEBVIEW_SSL_ERROR);
        }
    }
}
