package com.lanlazo.misnap.camera;

import android.view.SurfaceHolder;

/**
 * A source of camera frames for the document camera: the device's camera, or frames injected from
 * files (FrameLoader).
 */
public interface IFrameGenerator {

    /** Receives each preview frame, as NV21. */
    interface PreviewCallback {
        void onPreviewFrame(byte[] nv21);
    }

    interface AutoFocusCallback {
        void onAutoFocus(boolean focused);
    }

    /** Receives a taken picture, as JPEG. */
    interface PictureCallback {
        void onPictureTaken(byte[] jpeg);
    }

    void setPreviewDisplay(SurfaceHolder surfaceHolder);

    void setDisplayOrientation(int orientationDegrees);

    CameraParametersWrapper getParameters();

    void setParameters(CameraParametersWrapper camParams);

    void setPreviewCallback(PreviewCallback previewCallback);

    void autoFocus(AutoFocusCallback autoFocus);

    void cancelAutoFocus();

    int getCurrentOpenedCameraId();

    ICameraRequirements getCameraRequirements();

    void openCameraInstance();

    boolean isReady();

    void startPreview();

    void stopPreview();

    void takePicture(PictureCallback pictureCallback);

    void release();
}
