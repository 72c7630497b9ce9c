package com.lanlazo.misnap.camera;

/** A picture or preview size, in pixels. */
public class CameraSize {
    public final int width;
    public final int height;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
