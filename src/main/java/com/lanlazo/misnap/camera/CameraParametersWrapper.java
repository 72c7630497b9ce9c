package com.lanlazo.misnap.camera;

import java.util.List;

/** The settings a camera offers: its picture and preview sizes and the mode names it supports. */
public class CameraParametersWrapper {
    public final List<CameraSize> supportedPictureSizes;
    public final List<CameraSize> supportedPreviewSizes;
    public final List<String> supportedOtherModes;
    public final List<String> supportedModes;

    public CameraParametersWrapper(List<CameraSize> supportedPictureSizes, List<CameraSize> supportedPreviewSizes,
                                   List<String> supportedOtherModes, List<String> supportedModes) {
        this.supportedPictureSizes = supportedPictureSizes;
        this.supportedPreviewSizes = supportedPreviewSizes;
        this.supportedOtherModes = supportedOtherModes;
        this.supportedModes = supportedModes;
    }
}
