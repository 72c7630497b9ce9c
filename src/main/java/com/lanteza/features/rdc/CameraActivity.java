/*
 * Runs a full-screen camera capture screen and reports its outcome to the launching activity
 * through result codes. onCreate wires up a cancel button and the preview. It also sets an overlay
 * whose take-picture handler calls the preview's capture, and an optional overlay title from the
 * launch intent. onPictureTaken reports success. The shared MainApplication.rawImage is cleared
 * when the screen opens and on cancel.
 */
package com.lanteza.features.rdc;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.greecefcu.imobile.R;
import com.lanteza.BaseActivity;
import com.lanteza.MainApplication;

import kotlinx.coroutines.AwaitKt$1;

public class CameraActivity extends BaseActivity {

    private CameraPreview mCameraPreview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance closes at once without calling setResult, so the caller gets the
        // platform default RESULT_CANCELED rather than 81 or 80.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.camera);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TextView txtButton = (TextView) findViewById(com.pridalia.cardhub.R.id.buttonCancel);
        this.mCameraPreview = (CameraPreview) findViewById(R.id.cameraPreview);
        CameraOverlay overlayview = (CameraOverlay) findViewById(R.id.cameraOverlay);
        TextView txtLabel = (TextView) findViewById(R.id.labelInfo);
        txtLabel.setText(getResources().getString(R.string.RdcCapturePrompt));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The overlay title is read from an extra whose key is stored encoded
            int seed = AwaitKt$1.endsWith();
            overlayview.setTitle(extras.getString(AwaitKt$1.endsWith(seed * 5 % seed != 0
                    ? AwaitKt$1.endsWith("\ud86e\ude7f", 115) : "`kh(`zlohikmz>x\u007f|v|zr6Z{vyo\u007fPvdpoe|Rn|eo", 3)));
        }
        InstrumentationCallbacks.setOnClickListenerCalled(txtButton, view -> {
            MainApplication.rawImage = null;
            setResult(81);
            finish();
        });
        if (Integer.parseInt("0") == 0) {
            overlayview.setOnTakePictureHandler(view -> this.mCameraPreview.onTakePicture());
        }
        // This sets a default result of 81, so leaving with back also reports cancellation;
        // onPictureTaken replaces it with 80.
        MainApplication.rawImage = null;
        setResult(81);
    }

    void onPictureTaken() {
        Intent returnIntent = new Intent();
        // On success the caller gets code 80 with one int extra, 50, stored under a key built by
        // the helper calls.
        int seed = WindowInsetsControllerCompat$1.equals();
        returnIntent.putExtra(WindowInsetsControllerCompat$1.equals(6,
                seed * 5 % seed == 0 ? "duanb\u007fbh}|"
                : WindowInsetsControllerCompat$1.equals(40, "nmk=68m7(+*&!s,!*\u007f|!~/{/zwu p\u007fw~q{p~|y|")), 50);
        setResult(80, returnIntent);
        finish();
    }
}
