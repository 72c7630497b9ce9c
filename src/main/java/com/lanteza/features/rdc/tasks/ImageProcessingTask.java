package com.lanteza.features.rdc.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.lanteza.MainApplication;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

/**
 * Turns the cheque picture the camera took into the image the deposit page receives: cut to the
 * guide frame, which is given in preview pixels and scaled to the picture's, as Base64 JPEG in
 * MainApplication.encodeImage (the side just taken). The listener then hears which side it was and
 * the errors met, if any.
 */
public class ImageProcessingTask {
    public static final String ERROR_NO_IMAGE = "NoImage";

    private final Context mContext;
    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ImageCaptureCompleteListener mListener;
    private Rect mRectGrid;
    private Camera.Size mPreviewSize;
    private Camera.Size mCameraSize;
    private boolean mIsFrontImage;

    public ImageProcessingTask(Context context, OkHttpClient okHttpClient) {
        mContext = context;
        mOkHttpClient = okHttpClient;
    }

    public void setProcessCompleteListener(ImageCaptureCompleteListener listener) {
        mListener = listener;
    }

    public void setCameraPreviewRectGrid(Rect rectGrid) {
        mRectGrid = rectGrid;
    }

    public void setCameraPreviewSize(Camera.Size previewSize) {
        mPreviewSize = previewSize;
    }

    public void setCameraSize(Camera.Size cameraSize) {
        mCameraSize = cameraSize;
    }

    public void setIsFrontImage(boolean isFrontImage) {
        mIsFrontImage = isFrontImage;
    }

    public void execute() {
        byte[] rawImage = MainApplication.rawImage;
        new Thread(() -> {
            ArrayList<String> errors = new ArrayList<>();
            String encoded = rawImage == null ? null : encode(rawImage);
            if (encoded == null) {
                errors.add(ERROR_NO_IMAGE);
            }
            MainApplication.encodeImage = encoded;
            mMainHandler.post(() -> mListener.onImageCaptureComplete(mIsFrontImage, errors));
        }).start();
    }

    private String encode(byte[] rawImage) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
        if (bitmap == null) {
            return null;
        }
        if (mRectGrid != null && !mRectGrid.isEmpty() && mPreviewSize != null) {
            Rect crop = cropRect(mRectGrid, mPreviewSize.width, mPreviewSize.height,
                    bitmap.getWidth(), bitmap.getHeight());
            if (!crop.isEmpty()) {
                bitmap = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        return Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The guide frame in the picture: each side scaled from the preview to the picture on its own
     * axis, then kept inside the picture.
     */
    static Rect cropRect(Rect grid, int previewWidth, int previewHeight, int pictureWidth, int pictureHeight) {
        if (previewWidth <= 0 || previewHeight <= 0) {
            return new Rect();
        }
        float scaleX = (float) pictureWidth / previewWidth;
        float scaleY = (float) pictureHeight / previewHeight;
        Rect crop = new Rect(Math.round(grid.left * scaleX), Math.round(grid.top * scaleY),
                Math.round(grid.right * scaleX), Math.round(grid.bottom * scaleY));
        return crop.intersect(0, 0, pictureWidth, pictureHeight) ? crop : new Rect();
    }
}
