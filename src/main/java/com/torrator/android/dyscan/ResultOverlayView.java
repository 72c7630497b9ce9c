package com.torrator.android.dyscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The result overlay of {@link DyScanView}: draws the boxes of a result's detections ({@code details}) and, when
 * highlighting is on, of its top keywords ({@code highlights}), on the 720x454 card frame.
 */
public class ResultOverlayView extends View {
    public boolean highlightEnabled;
    public List details;
    public List highlights;
    private final Paint detailPaint = new Paint();
    private final Paint highlightPaint = new Paint();

    public ResultOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detailPaint.setStyle(Paint.Style.STROKE);
        detailPaint.setStrokeWidth(4f);
        detailPaint.setColor(Color.GREEN);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(4f);
        highlightPaint.setColor(Color.YELLOW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.scale(getWidth() / 720f, getHeight() / 454f);
        drawBoxes(canvas, details, detailPaint);
        if (highlightEnabled) {
            drawBoxes(canvas, highlights, highlightPaint);
        }
        canvas.restore();
    }

    private static void drawBoxes(Canvas canvas, List detections, Paint paint) {
        if (detections != null) {
            for (Object detection : detections) {
                RectRenderer.drawBox(canvas, ((Detection) detection).region, paint);
            }
        }
    }
}
