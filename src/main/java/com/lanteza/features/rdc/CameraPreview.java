package com.lanteza.features.rdc;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lanteza.MainApplication;

import java.io.IOException;

/**
 * The camera's live picture. Taking a picture keeps it, with the preview and picture sizes, in
 * MainApplication and tells the camera screen.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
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

    public void onTakePicture() {
        if (mCamera == null) {
            return;
        }
        mCamera.takePicture(null, null, (data, camera) -> {
            Camera.Parameters parameters = camera.getParameters();
            MainApplication.rawImage = data;
            MainApplication.sizePreview = parameters.getPreviewSize();
            MainApplication.sizeRawImage = parameters.getPictureSize();
            ((CameraActivity) getContext()).onPictureTaken();
        });
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }
}
