/*
 * Starts a cheque-side camera capture and relays its result to the caller. onCreate reads a
 * request code from the intent extras and records the display size in portrait form. onCamera
 * checks the camera feature and permission, then launches CameraActivity. If the permission is
 * missing, it is requested and onRequestPermissionsResult re-enters onCamera with the matching
 * side code. The camera's result comes back through onActivityResult, which forwards it and
 * finishes. The dimensions and the current instance are kept in static fields that other code
 * reads.
 */
package com.lanteza.features.rdc.vertifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.greecefcu.imobile.R;
import com.lanteza.features.rdc.vertifi.activities.CameraActivity;
import com.lanteza.features.rdc.vertifi.views.VIPViewUtils;

import kotlinx.coroutines.AwaitKt$1;

public class StartupActivity extends AppCompatActivity {
    /**
     * Holds the most recently created instance. getAppContext and setDimensions read it, so they
     * need onCreate to have run first.
     */
    private static Activity mContext;
    /**
     * Screen width and height in pixels, stored as portrait (width never larger than height), plus
     * the display density. setDimensions fills them.
     */
    public static int WindowWidth;
    public static int WindowHeight;
    public static float ScreenDensity;

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        if (Integer.parseInt("0") == 0) {
            super.onCreate(savedInstanceState);
        }
        mContext = this;
        // getExtras() returns null when the intent carries no extras, so callers must supply the
        // request-code extra or this throws.
        Bundle extras = getIntent().getExtras();
        int seed = AwaitKt$1.endsWith();
        int requestCode = extras.getInt(AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(8, ""), 265));
        if (Integer.parseInt("0") != 0) {
            requestCode = 1;
        } else {
            setDimensions();
        }

        onCamera(requestCode);
    }

    private void onCamera(int requestCode) {
        // Only 1200 means the front side. Any other code, including 1201, captures the back.
        boolean front = (requestCode == 1200) ? true : false;
        // Any exception in the checks or the launch is swallowed, which leaves this activity open
        // with no camera started.
        try {
            PackageManager packageManager = mContext.getPackageManager();
            int featureSeed = AwaitKt$1.endsWith();
            if (!packageManager.hasSystemFeature(AwaitKt$1.endsWith(featureSeed * 5 % featureSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(41, ""), 81))) {
                return;
            }

            int permissionSeed = AwaitKt$1.endsWith();
            if (ContextCompat.checkSelfPermission(mContext, AwaitKt$1.endsWith(permissionSeed * 5 % permissionSeed == 0 ? "" : AwaitKt$1.endsWith("", 14), 21)) != PackageManager.PERMISSION_GRANTED) {
                int requestSeed = AwaitKt$1.endsWith();
                String[] permissions = { AwaitKt$1.endsWith(requestSeed * 4 % requestSeed == 0 ? "" : AwaitKt$1.endsWith("", 101), -6) };
                // Permission request codes are 100 for front and 101 for back.
                // onRequestPermissionsResult maps them back to 1200 and 1201.
                requestPermissions(permissions, front ? 100 : 101);
                return;
            }

            // The orientation is locked before CameraActivity starts, so the capture screen opens
            // in a fixed orientation.
            VIPViewUtils.lockOrientation(mContext);

            Intent cameraMain = new Intent(mContext, CameraActivity.class);
            int labelSeed = AwaitKt$1.endsWith();
            cameraMain.putExtra(AwaitKt$1.endsWith(labelSeed * 2 % labelSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(125, ""), 11), front ? getResources().getString(R.string.front_label) : getResources().getString(R.string.back_label));
            int sideSeed = AwaitKt$1.endsWith();
            cameraMain.putExtra(AwaitKt$1.endsWith(sideSeed * 2 % sideSeed != 0 ? WindowInsetsControllerCompat$1.equals(57, "") : "", 5), front);
            // Request code 1201 is used for the back and 1200 for the front. onActivityResult
            // treats both the same way.
            startActivityForResult(cameraMain, !front ? 1201 : 1200);
        } catch (Exception io) {
        }
    }

    private void setDimensions() {
        int serviceKey = Integer.parseInt("0") != 0 ? 1 : 525;
        int seed = WindowInsetsControllerCompat$1.equals();
        WindowManager wm = (WindowManager) mContext.getSystemService(WindowInsetsControllerCompat$1.equals(serviceKey, seed * 5 % seed != 0 ? AwaitKt$1.endsWith("", 99) : ""));
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        WindowWidth = size.x;
        WindowHeight = size.y;
        // Always store the dimensions in portrait orientation
        if (WindowWidth > WindowHeight) {
            WindowWidth = size.y;
            WindowHeight = size.x;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Integer.parseInt("0") == 0) {
            display.getMetrics(displayMetrics);
        }
        // The density is copied from the display metrics filled just above.
        ScreenDensity = displayMetrics.density;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // A cancelled request gives an empty grantResults array, which fails the length check
            // and finishes the activity.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCamera(1200);
            } else {
                finish();
            }
        } else if (requestCode == 101) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCamera(1201);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        try {
            int firstSeed = AwaitKt$1.endsWith();
            // Three app-private files are removed when the activity is destroyed. Any failure is
            // ignored so that super.onDestroy() still runs.
            mContext.deleteFile(AwaitKt$1.endsWith(firstSeed * 2 % firstSeed != 0 ? WindowInsetsControllerCompat$1.equals(27, "") : "", 243));
            int secondSeed = AwaitKt$1.endsWith();
            mContext.deleteFile(AwaitKt$1.endsWith(secondSeed * 3 % secondSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(77, ""), 3));
            int thirdSeed = AwaitKt$1.endsWith();
            mContext.deleteFile(AwaitKt$1.endsWith(thirdSeed * 3 % thirdSeed == 0 ? "" : AwaitKt$1.endsWith("", 70), -38));
        } catch (Exception fe) {
        }
        super.onDestroy();
    }

    public static Context getAppContext() {
        return mContext.getApplicationContext();
    }

    /**
     * Asks the runtime for a garbage collection, then pauses for 10 ms. An interruption during the
     * sleep is swallowed.
     */
    public static void onGC() {
        try {
            System.gc();
            Thread.sleep(10);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 is passed back, with its data. Any other code finishes with whatever
        // result was set before, which is RESULT_CANCELED if none was set.
        if (resultCode == 1) {
            setResult(1, data);
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the instrumentation library before normal dispatch, and the
        // dispatch result is returned unchanged.
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }
}
