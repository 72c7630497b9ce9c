/*
 * Draws a fixed-size white focus marker: an outer ring, a smaller, thicker inner ring and a
 * horizontal bar across the inner ring, each with a small black shadow. The constructor converts
 * the dp sizes to pixels once using StartupActivity.ScreenDensity. onMeasure reports exactly that
 * size whatever the parent allows, and onDraw paints only from these precomputed values.
 */
package com.lanteza.features.rdc.vertifi.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.lanteza.features.rdc.vertifi.StartupActivity;

public class FocusRectView extends View {

    private int mWidth = 72;
    private int mHeight = 72;
    private float mRadius;
    private float mRadiusInner;
    private Paint mPaint;
    private Path mPathLine;
    private float mStrokeWidth = 2;
    private float mStrokeWidthInner = 3;

    public FocusRectView(Context context) {
        super(context);

        // Sizes above are in dp; scale them to pixels.
        mWidth *= StartupActivity.ScreenDensity;
        // The compound assignment casts the product back to int, dropping any fraction of a pixel.
        mHeight *= StartupActivity.ScreenDensity;
        mStrokeWidth = mStrokeWidth * StartupActivity.ScreenDensity;
        mStrokeWidthInner = mStrokeWidthInner * StartupActivity.ScreenDensity;
        // Subtracting the stroke keeps the ring inside the bounds: at density 2, width 144 and
        // stroke 4 give radius 70, and 70 plus half the stroke is exactly 72, the half width.
        mRadius = (mWidth - mStrokeWidth) / 2;
        mRadiusInner = (mWidth - mStrokeWidthInner) / 5;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mWidth, mHeight);

    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaint == null) {
            mPaint = new Paint();
            mPathLine = new Path();
        }
        // Every paint setting is reapplied on each draw because the inner ring changes the stroke
        // width and alpha, and these would otherwise carry into the next outer ring.
        mPaint.setShadowLayer(1, 1, -1, Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAlpha(242);
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius, mPaint);
        mPaint.setStrokeWidth(mStrokeWidthInner);
        mPaint.setAlpha(255);

        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadiusInner, mPaint);
        mPathLine.reset();
        // The bar is inset by one inner stroke width at each end; at density 2 the inner radius is
        // (144 - 6) / 5 = 27.6, so the bar runs from x 50.4 to 93.6.
        mPathLine.moveTo(mWidth / 2f - mRadiusInner + mStrokeWidthInner, mHeight / 2f);
        mPathLine.lineTo(mWidth / 2f + mRadiusInner - mStrokeWidthInner, mHeight / 2f);
        canvas.drawPath(mPathLine, mPaint);
        super.onDraw(canvas);
    }
}
