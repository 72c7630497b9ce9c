package com.lanteza.features.rdc;

import java.util.ArrayList;

public interface ImageCaptureCompleteListener {
    /**
     * Reports which side was captured, with the capture's error messages (empty when there are none).
     */
    void onImageCaptureComplete(boolean isFirstSide, ArrayList<String> errorMessages);
}
