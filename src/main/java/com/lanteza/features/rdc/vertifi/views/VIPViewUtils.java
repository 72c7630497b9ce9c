/*
 * Static helpers for activities and drawables: reading the default display size in pixels, pinning
 * the screen to its current orientation, and returning a colour-tinted drawable loaded from a
 * resource.
 */
package com.lanteza.features.rdc.vertifi.views;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class VIPViewUtils {

    public static int getWindowWidth(final Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return screenSize.x;
    }

    public static int getWindowHeight(final Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return screenSize.y;
    }

    /**
     * Maps the current orientation to its sensor variant, so the screen may still flip 180 degrees
     * but not turn sideways; any other orientation value leaves the request unchanged, and any
     * exception is swallowed.
     */
    public static void lockOrientation(final Activity activity) {
        try {
            int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } catch (Exception ex) {
            // Ignore this.
        }
    }

    /**
     * drawableResId must resolve to a drawable, because a null result throws on mutate().
     */
    public static Drawable getTintedDrawable(final Context context,
                                             final int drawableResId, final int colorResId) {
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // drawables loaded from the same resource.
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId).mutate();
        // SRC_IN keeps the drawable's alpha shape and paints every visible pixel in the tint
        // colour.
        drawable.setColorFilter(
                new PorterDuffColorFilter(ContextCompat.getColor(context, colorResId),
                        PorterDuff.Mode.SRC_IN)
        );
        return drawable;
    }
}
