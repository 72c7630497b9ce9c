package com.lanlazo.misnap.misnapworkflow_UX2;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.IOException;

/**
 * The document-camera workflow: the camera's live picture fills the screen and a tap takes the
 * document. The picture (JPEG) and the result type go back to the caller under the names it reads;
 * a picture the camera could not take leaves the camera open for another tap, and leaving the
 * screen cancels.
 */
public class MiSnapWorkflowActivity_UX2 extends Activity implements SurfaceHolder.Callback {
    private Camera mCamera;
    private boolean mTakingPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        preview.setOnClickListener(view -> takePicture());
        setContentView(preview);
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
            Intent result = new Intent();
            result.putExtra(WindowInsetsControllerCompat$1.equals(-87, ""), jpeg);
            result.putExtra(WindowInsetsControllerCompat$1.equals(23, ""), WindowInsetsControllerCompat$1.equals(1517, ""));
            setResult(RESULT_OK, result);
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
