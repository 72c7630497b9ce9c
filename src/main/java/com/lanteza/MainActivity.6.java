package com.lanteza;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.pridalia.cardhub.R;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.utils.RuntimePermissionUtils;

import java.io.File;
import java.io.IOException;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import kotlinx.coroutines.AwaitKt$1;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener, FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject
    RuntimePermissionUtils mRuntimePermissionUtils;
    private Uri mCurrentPhotoPath;
    private ValueCallback mFilePathCallback;
    private WebView mMainWebView;


    @Override
    public WebView getWebView() {
        return this.mMainWebView;
    }

    private void setupFileChooser(ValueCallback filePathCallback, final boolean isImageChooser) {
        if (this.mFilePathCallback != null) {
            this.mFilePathCallback.onReceiveValue(null);
        }
        this.mFilePathCallback = filePathCallback;
        int seed = AwaitKt$1.endsWith();
        Intent captureIntent = new Intent(AwaitKt$1.endsWith(seed * 3 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(29, "") : "", 1829));
        seed = AwaitKt$1.endsWith();
        captureIntent.putExtra(AwaitKt$1.endsWith(seed * 2 % seed == 0
                ? "" : WindowInsetsControllerCompat$1.equals(120, ""), 1855), true);
        String mimeType;
        if (isImageChooser) {
            seed = AwaitKt$1.endsWith();
            mimeType = AwaitKt$1.endsWith(seed * 2 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(45, "") : "", 5);
        } else {
            seed = AwaitKt$1.endsWith();
            mimeType = AwaitKt$1.endsWith(seed * 3 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(21, "") : "", 27);
        }
        captureIntent.setType(mimeType);
        Intent chooserIntent = Intent.createChooser(captureIntent, isImageChooser ? getString(R.string.shared_title_choose_image) : getString(R.string.shared_title_choose_file));
        if (isImageChooser) {
            mRuntimePermissionUtils.requestCameraPermission(this, () -> {
                int actionSeed = AwaitKt$1.endsWith();
                Intent takePictureIntent = new Intent(AwaitKt$1.endsWith(actionSeed * 2 % actionSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(24, "") : "", 6));
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    if (Build.VERSION.SDK_INT < 33) {
                        // Older platforms also need the storage permission to write the photo file.
                        new Handler().post(() -> mRuntimePermissionUtils.requestWriteExternalStoragePermission(this, () -> {
                            File photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // The error message is assembled but not used further.
                                int errorSeed = AwaitKt$1.endsWith();
                                String prefixKey = errorSeed * 2 % errorSeed == 0 ? ""
                                        : AwaitKt$1.endsWith("", 24);
                                if (Integer.parseInt("0") == 0) {
                                    AwaitKt$1.endsWith(prefixKey, 4);
                                }
                                StringBuilder sb = new StringBuilder();
                                int checkSeed;
                                int checkModulus;
                                int checkFactor;
                                if (Integer.parseInt("0") != 0) {
                                    checkSeed = 1;
                                    checkModulus = 1;
                                    checkFactor = 1;
                                } else {
                                    checkSeed = AwaitKt$1.endsWith();
                                    checkModulus = checkSeed;
                                    checkFactor = 2;
                                }
                                String prefix = checkSeed * checkFactor % checkModulus == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(122, "");
                                if (Integer.parseInt("0") == 0) {
                                    prefix = AwaitKt$1.endsWith(prefix, 6);
                                }
                                sb.append(prefix);
                                sb.append(ex.getMessage());
                            }
                            if (photoFile != null) {
                                int extraSeed = AwaitKt$1.endsWith();
                                String outputKey = AwaitKt$1.endsWith(extraSeed * 2 % extraSeed != 0
                                        ? WindowInsetsControllerCompat$1.equals(9, "") : "", 651);
                                int authoritySeed = AwaitKt$1.endsWith();
                                takePictureIntent.putExtra(outputKey, FileProvider.getUriForFile(this, AwaitKt$1.endsWith(authoritySeed * 5 % authoritySeed != 0
                                        ? WindowInsetsControllerCompat$1.equals(115, "") : "", 63), photoFile));
                            }
                            int initialSeed = AwaitKt$1.endsWith();
                            chooserIntent.putExtra(AwaitKt$1.endsWith(initialSeed * 2 % initialSeed == 0
                                    ? "" : AwaitKt$1.endsWith("", 112), 1225), new Intent[]{takePictureIntent});
                            startActivityForResult(chooserIntent, 2003);
                        }));
                    } else {
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                            // The error message is assembled but not used further.
                            int errorSeed = AwaitKt$1.endsWith();
                            String prefixKey = errorSeed * 3 % errorSeed != 0
                                    ? AwaitKt$1.endsWith("", 88) : "";
                            if (Integer.parseInt("0") == 0) {
                                AwaitKt$1.endsWith(prefixKey, 15);
                            }
                            StringBuilder sb = new StringBuilder();
                            int checkSeed;
                            int checkModulus;
                            int checkFactor;
                            if (Integer.parseInt("0") != 0) {
                                checkSeed = 1;
                                checkModulus = 1;
                                checkFactor = 1;
                            } else {
                                checkSeed = AwaitKt$1.endsWith();
                                checkFactor = 4;
                                checkModulus = checkSeed;
                            }
                            String prefix = checkSeed * checkFactor % checkModulus != 0
                                    ? AwaitKt$1.endsWith("", 96) : "";
                            if (Integer.parseInt("0") == 0) {
                                prefix = AwaitKt$1.endsWith(prefix, 78);
                            }
                            sb.append(prefix);
                            sb.append(ex.getMessage());
                        }
                        if (photoFile != null) {
                            int extraSeed = AwaitKt$1.endsWith();
                            String outputKey = AwaitKt$1.endsWith(extraSeed * 4 % extraSeed != 0
                                    ? AwaitKt$1.endsWith("", 126) : "", 62);
                            int authoritySeed = AwaitKt$1.endsWith();
                            takePictureIntent.putExtra(outputKey, FileProvider.getUriForFile(this, AwaitKt$1.endsWith(authoritySeed * 3 % authoritySeed == 0
                                    ? "" : AwaitKt$1.endsWith("", 20), -25), photoFile));
                        }
                        int initialSeed = AwaitKt$1.endsWith();
                        chooserIntent.putExtra(AwaitKt$1.endsWith(initialSeed * 5 % initialSeed != 0
                                ? WindowInsetsControllerCompat$1.equals(111, "") : "", 1421), new Intent[]{takePictureIntent});
                        startActivityForResult(chooserIntent, 2003);
                    }
                }
            });
        } else {
            startActivityForResult(chooserIntent, 2003);
        }
    }

    private File createImageFile() throws IOException {
        int prefixSeed = AwaitKt$1.endsWith();
        String prefixKey = prefixSeed * 4 % prefixSeed != 0 ? AwaitKt$1.endsWith("", 118) : "";
        String timeStamp = Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(prefixKey, 343) : prefixKey;
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        int suffixSeed = AwaitKt$1.endsWith();
        File imageFile = File.createTempFile(timeStamp, AwaitKt$1.endsWith(suffixSeed * 2 % suffixSeed != 0
                ? WindowInsetsControllerCompat$1.equals(20, "") : "", 132), storageDir);
        StringBuilder pathBuilder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
        int schemeSeed = AwaitKt$1.endsWith();
        String scheme = schemeSeed * 3 % schemeSeed != 0 ? AwaitKt$1.endsWith("", 89) : "";
        if (Integer.parseInt("0") == 0) {
            scheme = AwaitKt$1.endsWith(scheme, 1271);
        }
        this.mCurrentPhotoPath = Uri.parse(pathBuilder.append(scheme).append(imageFile.getAbsolutePath()).toString());
        return imageFile;
    }

}
