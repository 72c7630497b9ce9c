package com.lanteza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.greecefcu.imobile.R;
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2;
import com.lanteza.features.rdc.CameraActivity;
import com.lanteza.features.rdc.vertifi.StartupActivity;
import com.lanteza.features.rdc.vertifi.activities.CameraInstructionActivity;
import com.pridalia.coremodule.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.BankServer;

/**
 * Deposit capture from the app's start. The portal's links all open the browser first (the
 * external-link marker the web commands test first is blank, so every link matches it), so each flow
 * goes on from launchRDC, the step the capture link leads to, with the type the link would carry
 * (its accepted values are blank too). The camera is Robolectric's, taking the test's picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {DepositCaptureTest.PictureCamera.class, DepositCaptureTest.RecordingWebView.class})
public class DepositCaptureTest {

    /**
     * The device camera: takes the test's picture, or an empty one as Robolectric's camera does.
     * When slow, it keeps the picture until handOn(), and, as a device's camera does, refuses
     * another capture or a focus meanwhile.
     */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        public static byte[] picture;
        public static boolean slow;
        public static Runnable pending;
        @RealObject
        private Camera mCamera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (pending != null) {
                throw new RuntimeException("takePicture failed");
            } else if (picture == null) {
                super.takePicture(shutter, raw, jpeg);
            } else if (slow) {
                pending = () -> jpeg.onPictureTaken(picture, mCamera);
            } else {
                jpeg.onPictureTaken(picture, mCamera);
            }
        }

        @Implementation
        @Override
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            if (pending != null) {
                throw new RuntimeException("autoFocus failed");
            }
            super.autoFocus(callback);
        }

        public static void handOn() {
            Runnable taken = pending;
            pending = null;
            taken.run();
        }
    }

    /** The WebView, keeping every script the app hands the page. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    private BankServer mServer;
    private MainActivity mMain;

    @Before
    public void start() throws Exception {
        mServer = BankServer.start(Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.session_url)).getPort());
        RecordingWebView.scripts.clear();
        PictureCamera.picture = picture(320, 240);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // the application reads the camera feature as it starts
        MainApplication.HasCamera = true;
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingWebView.scripts.clear();
    }

    @After
    public void stop() {
        mServer.stop();
        Session.Companion.setSessionId(null);
        MainApplication.sizePreview = null;
        MainApplication.rectGrid.setEmpty();
    }

    /** A small cheque: a white picture with a black band at the top. */
    private static byte[] picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < height / 4; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, Color.BLACK);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    /** The capture link, handed to the portal's client as the WebView hands it a tapped link. */
    private void tapCaptureLink() throws Exception {
        WebView webView = mMain.findViewById(R.id.main_webview);
        Uri link = Uri.parse(MainApplication.getPageUrl("Deposit?="));
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request));
        Intent browser = shadowOf(mMain).getNextStartedActivity();
        assertEquals(link, browser.getData());
        // the link reaches no capture: from here on, the step it leads to
        call("launchRDC", String.class, link.getQueryParameter(""));
    }

    /** The next activity MainActivity started for a result, past the start's permission requests. */
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(mMain).getNextStartedActivityForResult();
        } while (started != null && started.intent.getComponent() == null);
        return started;
    }

    private Object call(String name, Class<?> type, Object argument) throws Exception {
        Method method = MainActivity.class.getDeclaredMethod(name, type);
        method.setAccessible(true);
        return method.invoke(mMain, argument);
    }

    private static void surfaceCreated(SurfaceView view) {
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The last images handed to the page (Base64 on one line), decoded. */
    private static List<Bitmap> imagesOnThePage() {
        List<Bitmap> images = new ArrayList<>();
        for (String script : RecordingWebView.scripts) {
            if (script.length() > 100) {
                assertFalse(script.contains("\n"));
                byte[] jpeg = Base64.decode(script, Base64.DEFAULT);
                images.add(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
            }
        }
        return images;
    }

    private String deviceDetails() throws Exception {
        return Build.VERSION.RELEASE + mMain.getPackageManager().getPackageInfo(mMain.getPackageName(), 0).versionName
                + MainApplication.getDeclaredDeviceId();
    }

    /** The in-app camera takes one side and hands its result to MainActivity. */
    private void takeWithTheInAppCamera(Intent started) {
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, started).setup();
        surfaceCreated(camera.get().findViewById(R.id.cameraPreview));
        tap(camera.get().findViewById(R.id.cameraOverlay), 50, 50);
        ShadowActivity shadow = shadowOf(camera.get());
        assertTrue(camera.get().isFinishing());
        assertEquals(80, shadow.getResultCode());
        shadowOf(mMain).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void theInAppCameraSendsTheFrontThenTheBackWithTheDeviceDetails() throws Exception {
        // the vendor marker the code compares first and second is blank: the in-app camera is never
        // chosen, so it starts where launchLegacyRDC starts it
        call("launchLegacyRDC", String.class, "");
        ShadowActivity.IntentForResult front = nextStarted();
        assertEquals(CameraActivity.class.getName(), front.intent.getComponent().getClassName());
        assertEquals(2000, front.requestCode);
        // the title goes under a blank extra name and is read under another: the overlay has none,
        // and drawing it (as a device does at once) fails; Robolectric draws nothing unasked
        View overlay = Robolectric.buildActivity(CameraActivity.class, front.intent).setup().get()
                .findViewById(R.id.cameraOverlay);
        assertThrows(NullPointerException.class, () -> overlay.draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))));
        takeWithTheInAppCamera(front.intent);
        runUntil(() -> imagesOnThePage().size() == 1);
        // the guide frame the overlay set as it began to draw (320 x 320 pixels, with no preview size
        // known yet), scaled from the camera's 640 x 480 preview to the 320 x 240 picture
        Bitmap image = imagesOnThePage().get(0);
        assertArrayEquals(new int[] {144, 80}, new int[] {image.getWidth(), image.getHeight()});

        // the back: launchLegacyRDC's second branch, which its blank type never reaches
        RecordingWebView.scripts.clear();
        mMain.startActivityForResult(new Intent(mMain, CameraActivity.class), 2001);
        takeWithTheInAppCamera(nextStarted().intent);
        String details = deviceDetails();
        runUntil(() -> RecordingWebView.scripts.contains(details));
        assertEquals(1, imagesOnThePage().size());
        assertTrue(RecordingWebView.scripts.contains(details));
    }

    private static android.app.AlertDialog retakeDialog(String retake) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog && dialog.isShowing() && retake.equals(
                    ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).getText().toString())) {
                return (android.app.AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void aPictureTheCameraCouldNotTakeGivesTheRetakeDialog() throws Exception {
        PictureCamera.picture = null;
        call("launchLegacyRDC", String.class, "");
        takeWithTheInAppCamera(nextStarted().intent);
        String retake = mMain.getString(R.string.RetakeButtonText);
        runUntil(() -> retakeDialog(retake) != null);
        android.app.AlertDialog dialog = retakeDialog(retake);
        assertNotNull(dialog);
        assertTrue(imagesOnThePage().isEmpty());

        // Retake starts the capture the vendor setting chooses
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartupActivity.class.getName(),
                nextStarted().intent.getComponent().getClassName());
    }

    @Test
    public void theVendorCameraSendsItsPictureWithTheDeviceDetails() throws Exception {
        tapCaptureLink();
        ShadowActivity.IntentForResult startup = nextStarted();
        assertEquals(StartupActivity.class.getName(), startup.intent.getComponent().getClassName());
        assertEquals(1200, startup.requestCode);
        // StartupActivity asks for the window service by its blank name and gets none
        assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(StartupActivity.class, startup.intent).create());

        // the vendor camera, as StartupActivity starts it for the front
        Intent cameraIntent = new Intent(mMain, com.lanteza.features.rdc.vertifi.activities.CameraActivity.class)
                .putExtra("", true);
        ActivityController<com.lanteza.features.rdc.vertifi.activities.CameraActivity> camera =
                Robolectric.buildActivity(com.lanteza.features.rdc.vertifi.activities.CameraActivity.class, cameraIntent).setup();
        ShadowActivity.IntentForResult instructions = shadowOf(camera.get()).getNextStartedActivityForResult();
        assertEquals(CameraInstructionActivity.class.getName(), instructions.intent.getComponent().getClassName());
        CameraInstructionActivity instruction =
                Robolectric.buildActivity(CameraInstructionActivity.class, instructions.intent).setup().get();
        assertEquals(mMain.getString(R.string.deposit_instruction_front_title), instruction.getTitle().toString());
        ((Button) instruction.findViewById(R.id.buttonContinue)).performClick();
        assertEquals(1, shadowOf(instruction).getResultCode());
        shadowOf(camera.get()).receiveResult(instructions.intent, 1, null);
        assertFalse(camera.get().isFinishing());

        surfaceCreated(camera.get().findViewById(R.id.cameraSurface));
        camera.get().findViewById(R.id.buttonCapture).performClick();
        assertEquals(1, shadowOf(camera.get()).getResultCode());
        // StartupActivity hands result 1 on with its data
        shadowOf(mMain).receiveResult(startup.intent, 1, shadowOf(camera.get()).getResultIntent());

        assertEquals(1, imagesOnThePage().size());
        assertArrayEquals(new int[] {320, 240},
                new int[] {imagesOnThePage().get(0).getWidth(), imagesOnThePage().get(0).getHeight()});
        assertTrue(RecordingWebView.scripts.contains(deviceDetails()));
    }

    @Test
    public void theDocumentCameraTakesThePictureThatUploadMisnapImagesSends() throws Exception {
        // a stored vendor setting other than the blank ones chooses the document camera
        PreferenceManager.getDefaultSharedPreferences(mMain).edit().putString("RdcVendor", "other").commit();
        tapCaptureLink();
        ShadowActivity.IntentForResult workflow = nextStarted();
        assertEquals(MiSnapWorkflowActivity_UX2.class.getName(), workflow.intent.getComponent().getClassName());
        assertEquals(2201, workflow.requestCode);
        assertNotNull(workflow.intent.getStringExtra(""));

        MiSnapWorkflowActivity_UX2 camera = Robolectric.buildActivity(MiSnapWorkflowActivity_UX2.class, workflow.intent).setup().get();
        SurfaceView preview = (SurfaceView) ((android.view.ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        surfaceCreated(preview);
        preview.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // the image type and the image share one blank name: the result keeps the type, so MainActivity
        // finds no image to send
        shadowOf(mMain).receiveResult(workflow.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        assertTrue(RecordingWebView.scripts.isEmpty());

        // the picture, under the name uploadMisnapImages reads, reaches the page with the device details
        Method upload = MainActivity.class.getDeclaredMethod("uploadMisnapImages", Intent.class, int.class);
        upload.setAccessible(true);
        upload.invoke(mMain, new Intent().putExtra("", PictureCamera.picture), 2201);
        assertEquals(1, imagesOnThePage().size());
        assertTrue(RecordingWebView.scripts.contains(deviceDetails()));
    }

    @Test
    public void withoutACameraTheLinkGivesTheMissingFeatureDialog() throws Exception {
        MainApplication.HasCamera = false;
        tapCaptureLink();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(mMain.getString(R.string.RdcMissingFeatureDialogMessage),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
