package com.lanteza;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.GsonBuilder;
import com.lanteza.features.contact.Contact;
import com.lanteza.features.contact.ContactsProvider;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.features.rdc.tasks.ImageProcessingTask;
import com.lanteza.utils.BitmapUtils;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class MainActivity  extends Hilt_MainActivity  implements ImageCaptureCompleteListener, FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener  {
    private Uri mCurrentPhotoPath;
    private boolean retryProviderInstall;
    private ValueCallback mFilePathCallback;
    private WebView mMainWebView;
    private PayrailzWebViewConnect mPayrailzWebviewConnect;

    @Inject
    OkHttpClient mOkHttpClient;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        mPayrailzWebviewConnect.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // Flag a retry of the security provider install.
            retryProviderInstall = true;
        }

        switch (requestCode) {
            case 1000:
                if (resultCode == -1) {
                    mMainWebView.loadUrl(MainApplication.getPageUrl(getString(R.string.URL_LANDING)));
                } else if (resultCode == 0) {
                    finish();
                    moveTaskToBack(true);
                }
                break;
            case 2000:
            case 2001:
                switch (resultCode) {
                    case 80:
                        ImageProcessingTask imageProcessingTask = new ImageProcessingTask(this, mOkHttpClient);
                        imageProcessingTask.setProcessCompleteListener(this);
                        if (requestCode == 2000) {
                            imageProcessingTask.setCameraPreviewRectGrid(MainApplication.rectGrid);
                            imageProcessingTask.setCameraPreviewSize(MainApplication.sizePreview);
                            imageProcessingTask.setCameraSize(MainApplication.sizeRawImage);
                            imageProcessingTask.setIsFrontImage(true);
                            imageProcessingTask.execute();

                            int heightPixels = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                            if (heightPixels < 800) {
                                int jpegQuality = 150;
                                if (heightPixels < 600) {
                                    jpegQuality = 100;
                                }
                                if (heightPixels < 400) {
                                    jpegQuality = 75;
                                }

                                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-44, "") + jpegQuality
                                        + WindowInsetsControllerCompat$1.equals(30, ""), null);

                                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(3, "") + jpegQuality
                                        + WindowInsetsControllerCompat$1.equals(-4, ""), null);
                            }
                        } else {
                            imageProcessingTask.setCameraPreviewRectGrid(MainApplication.rectGrid);
                            imageProcessingTask.setCameraPreviewSize(MainApplication.sizePreview);
                            imageProcessingTask.setCameraSize(MainApplication.sizeRawImage);
                            imageProcessingTask.setIsFrontImage(false);
                            imageProcessingTask.execute();
                        }
                        break;
                    case 81:
                        switch (requestCode) {
                            case 2000:
                                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(106, ""), null);
                                break;
                            case 2001:
                                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-17, ""), null);
                                break;
                            default:
                                break;

                        }
                        break;
                }
                break;
            case 2002:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    ContactsProvider contactsProvider = new ContactsProvider(mOkHttpClient);
                    Contact c = contactsProvider.GetContact(uri);
                    String contactText = new GsonBuilder().create().toJson(c);
                    WebView jsWebView = mMainWebView;
                    String webViewAction = WindowInsetsControllerCompat$1.equals(-59, "") + contactText
                            + WindowInsetsControllerCompat$1.equals(363, "");
                    jsWebView.evaluateJavascript(webViewAction, null);
                }
                break;
            case 2003: {
                // Hand the picked or captured files back to the web view's file chooser
                Uri[] results = null;
                if (resultCode == -1) {
                    Uri uri = null;
                    if (data != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            uri = Uri.parse(dataString);
                        } else if (data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            int count = clipData.getItemCount();
                            results = new Uri[count];
                            for (int i = 0; i < count; i++) {
                                results[i] = data.getClipData().getItemAt(i).getUri();
                            }
                        } else if (mCurrentPhotoPath != null) {
                            uri = BitmapUtils.getThumbnail(MainApplication.getContext(), null, mCurrentPhotoPath);
                        }
                    } else if (mCurrentPhotoPath != null) {
                        uri = BitmapUtils.getThumbnail(MainApplication.getContext(), null, mCurrentPhotoPath);
                    }
                    if (uri != null) {
                        results = new Uri[]{uri};
                    }
                }
                mFilePathCallback.onReceiveValue(results);
                mFilePathCallback = null;
                break;
            }
            case 1200:
            case 1201: {
                if (data != null && data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    if (extras.containsKey(WindowInsetsControllerCompat$1.equals(72, ""))) {

                        int heightPixels = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                        if (heightPixels < 800) {
                            int jpegQuality = 150;
                            if (heightPixels < 600) {
                                jpegQuality = 100;
                            }
                            if (heightPixels < 400) {
                                jpegQuality = 75;
                            }

                            mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(287, "") + jpegQuality
                                    + WindowInsetsControllerCompat$1.equals(3, ""), null);

                            mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(29, "") + jpegQuality
                                    + WindowInsetsControllerCompat$1.equals(130, ""), null);
                        }

                        MainApplication.encodeImage = WindowInsetsControllerCompat$1.equals(87, "") + Base64.encodeToString(data.getExtras().getByteArray(
                                WindowInsetsControllerCompat$1.equals(3, "")), Base64.NO_WRAP).replace("\n", "");

                        if(data.getExtras().getBoolean(WindowInsetsControllerCompat$1.equals(-96, ""))) {
                            MainApplication.encodeImage2nd = WindowInsetsControllerCompat$1.equals(-23, "") + Base64.encodeToString(data.getExtras().getByteArray(
                                    WindowInsetsControllerCompat$1.equals(78, "")), Base64.NO_WRAP).replace("\n", "");
                        }

                        onImageCaptureComplete(data.getExtras().getBoolean(WindowInsetsControllerCompat$1.equals(-53, "")), new ArrayList<>());
                    }
                }
                break;
            }
            case 2004:
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit();
                editor.putString(MainApplication.getContext().getString(com.greecefcu.imobile.R.string.override_url_text), data.getStringExtra(WindowInsetsControllerCompat$1.equals(3, "")));
                editor.apply();
                finish();
                break;
            case 2005:
                if(!Session.Companion.isAuthenticated()){
                    toggleNativePageVisibility(true);
                }
                break;
            case 2201:
            case 2202: {
                // The built message is not used
                new StringBuilder().append(WindowInsetsControllerCompat$1.equals(234, "")).append(data).toString();
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        throw new RuntimeException(WindowInsetsControllerCompat$1.equals(1325, ""));
                    }
                    String misnapImageType = extras.getString(WindowInsetsControllerCompat$1.equals(23, ""));
                    if (misnapImageType == null) {
                        throw new RuntimeException(WindowInsetsControllerCompat$1.equals(4, ""));
                    }
                    new StringBuilder().append(WindowInsetsControllerCompat$1.equals(22, "")).append(misnapImageType);
                    if (misnapImageType.equals(WindowInsetsControllerCompat$1.equals(1517, ""))
                            || misnapImageType.equals(WindowInsetsControllerCompat$1.equals(4, ""))) {
                        uploadMisnapImages(data, requestCode);
                        List detectedPoints = extras.getStringArrayList(WindowInsetsControllerCompat$1.equals(70, ""));
                        if (detectedPoints != null && !detectedPoints.isEmpty()) {
                            for (Object point : detectedPoints) {
                                String value = (String) point;
                                StringBuilder pointBuilder = new StringBuilder();
                                pointBuilder.append(WindowInsetsControllerCompat$1.equals(403, ""));
                                pointBuilder.append(value);
                                pointBuilder.toString();
                            }
                        }
                    } else if (misnapImageType.equals(WindowInsetsControllerCompat$1.equals(-27, ""))) {
                        if (requestCode == 2201) {
                            mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-42, ""), null);
                        } else {
                            mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(31, ""), null);
                        }
                    }
                } else {
                    // The decoded text is not used
                    WindowInsetsControllerCompat$1.equals(-15, "");
                }
            }
            break;
        }


    }
}
