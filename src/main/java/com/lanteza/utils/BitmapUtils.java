package com.lanteza.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes the smaller copy of a camera photo that the page receives.
 */
public final class BitmapUtils {
    private static final int MAX_SIDE = 1024;

    private BitmapUtils() {
    }

    /** A JPEG copy of the photo at most MAX_SIDE pixels on a side, or null if it cannot be read. */
    public static Uri getThumbnail(Context context, BitmapFactory.Options options, Uri photo) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, photo, bounds);
        BitmapFactory.Options decodeOptions = options != null ? options : new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decodeOptions.inSampleSize > MAX_SIDE) {
            decodeOptions.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(context, photo, decodeOptions);
        if (bitmap == null) {
            return null;
        }
        File thumbnail = new File(context.getCacheDir(), "thumbnail_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(thumbnail)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(thumbnail);
    }

    private static Bitmap decode(Context context, Uri photo, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(photo)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
