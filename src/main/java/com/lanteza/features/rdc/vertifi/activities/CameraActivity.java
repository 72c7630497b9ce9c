package com.lanteza.features.rdc.vertifi.activities;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat$1;

import com.greecefcu.imobile.R;
import com.lanteza.features.rdc.vertifi.views.FocusRectView;

import java.io.IOException;

import kotlinx.coroutines.AwaitKt$1;

/**
 * The vendor's cheque camera. It first shows the capture instructions for its side; once they are
 * continued, a tap on the picture focuses there, marked by a FocusRectView, and the button takes
 * the cheque. The picture (JPEG) and the side go back with result 1 under the names the caller
 * reads; a picture the camera could not take leaves the camera open, and leaving cancels (0).
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private static final int REQUEST_INSTRUCTIONS = 1;

    private Camera mCamera;
    private boolean mTakingPicture;
    private boolean mIsFront;
    private FrameLayout mLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        mIsFront = extras.getBoolean(AwaitKt$1.endsWith("", 5));
        setContentView(R.layout.vertifi_camera);
        mLayout = findViewById(R.id.cameraLayout);
        ((TextView) findViewById(R.id.textLabel)).setText(extras.getString(AwaitKt$1.endsWith("", 11)));
        SurfaceView surface = findViewById(R.id.cameraSurface);
        surface.getHolder().addCallback(this);
        surface.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                focusAt(event.getX(), event.getY());
            }
            return true;
        });
        findViewById(R.id.buttonCapture).setOnClickListener(view -> takePicture());
        setResult(RESULT_CANCELED);
        if (savedInstanceState == null) {
            Intent instructions = new Intent(this, CameraInstructionActivity.class);
            instructions.putExtra(WindowInsetsControllerCompat$1.equals(116, "7:;y.<(/5;7qddrlwlr)azLyccz"), mIsFront);
            startActivityForResult(instructions, REQUEST_INSTRUCTIONS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INSTRUCTIONS && resultCode != 1) {
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void focusAt(float x, float y) {
        if (mCamera == null || mTakingPicture) {
            return;
        }
        FocusRectView marker = new FocusRectView(this);
        marker.measure(0, 0);
        marker.setX(x - marker.getMeasuredWidth() / 2f);
        marker.setY(y - marker.getMeasuredHeight() / 2f);
        mLayout.addView(marker);
        mCamera.autoFocus((focused, camera) -> mLayout.removeView(marker));
    }

    private void takePicture() {
        if (mCamera == null || mTakingPicture) {
            return;
        }
        mTakingPicture = true;
        mCamera.takePicture(null, null, (jpeg, camera) -> {
            if (jpeg == null || jpeg.length == 0) {
                mTakingPicture = false;
                camera.startPreview();
                return;
            }
            Intent data = new Intent();
            data.putExtra(WindowInsetsControllerCompat$1.equals(-53, ""), mIsFront);
            data.putExtra(WindowInsetsControllerCompat$1.equals(3, ""), jpeg);
            setResult(1, data);
            finish();
        });
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
            mTakingPicture = false;
        }
    }
}
