package com.lanlazo.misnap.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, for one camera, which of its settings the document camera has already worked out, so
 * that they are worked out again only after a reset.
 */
public class CameraInfoCacher {
    private static final String PREFERENCES_NAME = "misnap_camera_info";

    private final SharedPreferences mPreferences;
    private final int mCameraId;

    public CameraInfoCacher(Context context, int cameraId) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        mCameraId = cameraId;
    }

    public void setPreviewSizeCalculated(boolean calculated) {
        put("previewSizeCalculated", calculated);
    }

    public void setPictureSizeCalculated(boolean calculated) {
        put("pictureSizeCalculated", calculated);
    }

    public void setResolutionCalculated(boolean calculated) {
        put("resolutionCalculated", calculated);
    }

    private void put(String name, boolean value) {
        mPreferences.edit().putBoolean(name + mCameraId, value).apply();
    }
}
