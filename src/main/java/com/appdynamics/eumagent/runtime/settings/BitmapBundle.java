/*
 * Holds a set of bitmaps with their names and a shared width and height, stamped at construction
 * with a TimeMark and a random UUID string. Equality depends only on the names arrays, compared
 * element by element in order.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.graphics.Bitmap;

import java.util.UUID;

class BitmapBundle {
    final Bitmap[] bitmaps;
    final String[] names;
    final int width;
    final int height;
    final TimeMark cache;
    /**
     * Random per instance and not part of equals, so two equal bundles still carry different ids.
     */
    final String uuid = UUID.randomUUID().toString();
    final int limit = 4;

    BitmapBundle(Bitmap[] bitmaps, String[] names, int width, int height) {
        this.bitmaps = bitmaps;
        this.width = width;
        this.height = height;
        this.cache = new TimeMark();
        this.names = names;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj.getClass() != getClass()) {
            return false;
        }

        BitmapBundle bitmapBundle = (BitmapBundle) obj;
        // A bundle whose names are null is unequal to every bundle, itself included.
        if (this.names != null && bitmapBundle.names != null) {
            if (this.names.length != bitmapBundle.names.length) {
                return false;
            }

            for (int i = 0; i < this.names.length; i++) {
                if (!this.names[i].equals(bitmapBundle.names[i])) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }
}
