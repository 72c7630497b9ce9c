package com.lanteza.features.rdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.greecefcu.imobile.R;
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2;
import com.lanteza.DepositCaptureTest;
import com.lanteza.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** What each camera answers besides a picture: a drag, a cancel, a picture it could not take. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DepositCaptureTest.PictureCamera.class)
public class CameraAnswersTest {

    private static void surfaceCreated(SurfaceView view) {
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
    }

    private static void touch(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    @Test
    public void theInAppCameraTakesOnATapNotADragAndCancelsWith81() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        surfaceCreated(camera.findViewById(R.id.cameraPreview));
        View overlay = camera.findViewById(R.id.cameraOverlay);
        // 12 dp of slack: a finger that moves further is a drag
        touch(overlay, 50, 50 + 13 * MainApplication.screenDensity);
        assertFalse(camera.isFinishing());
        assertEquals(81, shadowOf(camera).getResultCode());
        touch(overlay, 50, 50 + 11 * MainApplication.screenDensity);
        assertEquals(80, shadowOf(camera).getResultCode());

        CameraActivity cancelled = Robolectric.buildActivity(CameraActivity.class).setup().get();
        MainApplication.rawImage = new byte[1];
        cancelled.findViewById(com.pridalia.cardhub.R.id.buttonCancel).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(81, shadowOf(cancelled).getResultCode());
        assertNull(MainApplication.rawImage);
    }

    @Test
    public void theVendorCameraCancelsWhenItsInstructionsAreLeft() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.lanteza.features.rdc.vertifi.activities.CameraActivity.class).putExtra("", false);
        Activity camera = Robolectric.buildActivity(
                com.lanteza.features.rdc.vertifi.activities.CameraActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult instructions = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(instructions.intent, 0, null);
        assertTrue(camera.isFinishing());
        assertEquals(0, shadowOf(camera).getResultCode());
    }

    @Test
    public void aTapWhileThePictureIsBeingTakenIsLeftAloneByTheDocumentAndVendorCameras() {
        DepositCaptureTest.PictureCamera.picture = new byte[] {1};
        DepositCaptureTest.PictureCamera.slow = true;
        try {
            Activity document = Robolectric.buildActivity(MiSnapWorkflowActivity_UX2.class).setup().get();
            SurfaceView preview = (SurfaceView) ((ViewGroup) document.findViewById(android.R.id.content)).getChildAt(0);
            surfaceCreated(preview);
            preview.performClick();
            preview.performClick();
            DepositCaptureTest.PictureCamera.handOn();
            assertEquals(Activity.RESULT_OK, shadowOf(document).getResultCode());

            Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                    com.lanteza.features.rdc.vertifi.activities.CameraActivity.class).putExtra("", true);
            Activity vendor = Robolectric.buildActivity(
                    com.lanteza.features.rdc.vertifi.activities.CameraActivity.class, intent).setup().get();
            shadowOf(vendor).receiveResult(shadowOf(vendor).getNextStartedActivityForResult().intent, 1, null);
            surfaceCreated(vendor.findViewById(R.id.cameraSurface));
            vendor.findViewById(R.id.buttonCapture).performClick();
            touch(vendor.findViewById(R.id.cameraSurface), 50, 50);
            vendor.findViewById(R.id.buttonCapture).performClick();
            DepositCaptureTest.PictureCamera.handOn();
            assertEquals(1, shadowOf(vendor).getResultCode());
        } finally {
            DepositCaptureTest.PictureCamera.slow = false;
            DepositCaptureTest.PictureCamera.pending = null;
        }
    }

    @Test
    public void aPictureTheCameraCouldNotTakeKeepsTheDocumentCameraOpen() {
        DepositCaptureTest.PictureCamera.picture = null;
        Activity camera = Robolectric.buildActivity(MiSnapWorkflowActivity_UX2.class).setup().get();
        SurfaceView preview = (SurfaceView) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        surfaceCreated(preview);
        preview.performClick();
        assertFalse(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }
}
