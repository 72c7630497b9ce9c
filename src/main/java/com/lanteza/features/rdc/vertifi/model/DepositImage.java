package com.lanteza.features.rdc.vertifi.model;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;

public class DepositImage {
    private final String imageName;
    private final String imageColorName;
    private final ArrayList<String> imageResults;
    private Rect imageRect;


    /**
     * Constructs a new DepositImage.
     *
     * @param imageName The name to assign to the image.
     * @param colorName The color to assign to the image.
     */
    DepositImage(String imageName, String colorName) {
        this.imageName = imageName;
        this.imageColorName = colorName;
        // Starts empty rather than null. The field is final, so results go into this one list and
        // the list is never replaced.
        this.imageResults = new ArrayList<>();
    }


    /**
     * Gets the assigned image's boundary rectangle.
     *
     * @return The assigned image's boundary rectangle.
     */
    public Rect getImageRect() {
        // Returns null until imageRect is assigned, because the constructor leaves it unset.
        return this.imageRect;
    }


    /**
     * Callback for receiving an image or an error.
     */
    public interface ImageCallback {
        void onSuccess(BitmapDrawable image);
        void onError(Exception error);
    }


    /**
     * Callback for receiving image bytes or an error.
     */
    public interface ImageDataCallback {
        void onSuccess(byte[] bytes);
        void onError(Exception error);
    }
}
