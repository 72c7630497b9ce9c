package com.torrator.android.dyscan;

/** The detections the model found in one frame, the input of {@link DocumentOcrDetector#buildResult}. */
public final class TextBlock {
    public final Detection[] detections;

    public TextBlock(Detection[] detections) {
        this.detections = detections;
    }
}
