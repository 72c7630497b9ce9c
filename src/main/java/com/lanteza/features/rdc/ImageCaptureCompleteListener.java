package com.lanteza.features.rdc;

import java.util.ArrayList;

public interface ImageCaptureCompleteListener {
    /**
     * Reports whether capture completed, along with a list of strings.
     */
    void onImageCaptureComplete(boolean isCompleted, ArrayList<String> arrayList);
}
