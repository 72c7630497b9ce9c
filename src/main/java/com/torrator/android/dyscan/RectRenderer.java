package com.torrator.android.dyscan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RectRenderer {

    /**
     * Draws bounding box around result.
     *
     * @param canvas The {@link Canvas} on which to draw the rectangle.
     * @param box    The bounding box to base the rectangle on.
     * @param paint  The parameters for drawing (color, stroke, width).
     */
    public static void drawBox(Canvas canvas,
                               BoundingBox box,
                               Paint paint) {
        float left = box.left * 720.0f - 72.0f;
        float top = box.top * 454.0f - (45.4f);
        float right = box.right * 720.0f + 72.0f;
        float bottom = box.bottom * 454.0f + (45.4f);
        if (left < 0) {
            left = 0;
        }

        if (top < 0) {
            top = 0;
        }

        if (right > 720.0f) {
            right = 720.0f;
        }

        if (bottom > 454.0f) {
            bottom = 454.0f;
        }

        RectF rect = new RectF(left, top, right, bottom);
        canvas.drawRect(rect, paint);
    }
}
