/*
 * Draws a camera-preview overlay: a white title centred above a green, open-topped guide frame,
 * and it turns a short tap into a take-picture callback. The view sizes itself from
 * MainApplication.sizePreview when one is set, and from the window width otherwise. On the first
 * draw, onSetGridRect turns the fractional MainApplication.rectGridF into pixels in the shared
 * MainApplication.rectGrid, and that result is cached in mLeft/mTop/mRight/mBottom for every later
 * draw. Touch handling records the down point and fires the handler once on a nearby up, then
 * stops firing.
 */
package com.lanteza.features.rdc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanteza.MainApplication;

import kotlinx.coroutines.AwaitKt$1;

public class CameraOverlay extends View implements View.OnTouchListener {

    private final Context mContext;
    private String mTitle = "";
    private Typeface mTypeFaceHelveticaBold;

    private int mTextSize;

    private Rect mRectTextBounds;
    private Path mPathGrid;
    private Paint mPaint;
    private float mStrokeWidth;
    private float mLeft, mTop, mRight, mBottom;
    private Point mPointStartTouch;
    /**
     * Starts true and is cleared just before the take-picture handler runs; no code in this class
     * sets it back to true, so the handler fires at most once per view instance.
     */
    private boolean mTouchEnabled;

    /**
     * Set once in init and handed unchanged to onMeasure; they are also the pixel base for the
     * fractional grid rectangle.
     */
    private int mHeight = 0;
    private int mWidth = 0;
    private OnClickListener mHandlerTakePicture;

    public CameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // The cast requires the hosting Context to be a CameraActivity; any other Context throws
        // ClassCastException during construction.
        CameraActivity activity = Integer.parseInt("0") == 0 ? ((CameraActivity) mContext) : null;
        mWidth = Integer.parseInt("0") != 0 ? 1 : MainApplication.getWindowWidth(activity);
        mHeight = MainApplication.getWindowWidth(activity);

        // A known preview size overrides the window-derived values, so the overlay matches the
        // preview's pixel size.
        if(MainApplication.sizePreview != null) {
            mWidth = MainApplication.sizePreview.width;
            mHeight = MainApplication.sizePreview.height;
        }
        mTouchEnabled = Integer.parseInt("0") == 0;
        if (mTouchEnabled) {
            setOnTouchListener(this);
        }
        mPointStartTouch = new Point(0, 0);
    }

    /**
     * Set a handler to be invoked when the preview screen has clicked
     * @param handler click listener called with a null view
     */
    public void setOnTakePictureHandler(OnClickListener handler) {
        mHandlerTakePicture = handler;
    }

    /**
     * Set the title drawn above the grid
     * @param title Title of the screen
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Scales each fractional edge of MainApplication.rectGridF by the view size and writes the
     * truncated result into the shared MainApplication.rectGrid. For example, mWidth 1080 with
     * left 0.1 gives left 108, and mHeight 1920 with bottom 0.9 gives bottom 1728.
     */
    private void onSetGridRect() {
        Rect gridRect = Integer.parseInt("0") != 0 ? null : MainApplication.rectGrid;
        double left = Integer.parseInt("0") != 0 ? 1 : (double) mWidth * MainApplication.rectGridF.left;
        gridRect.left = Integer.parseInt("0") != 0 ? 1 : (int) left;
        gridRect = Integer.parseInt("0") != 0 ? null : MainApplication.rectGrid;
        gridRect.right = Integer.parseInt("0") != 0 ? 1 : (int) ((double) mWidth * MainApplication.rectGridF.right);
        gridRect =  Integer.parseInt("0") != 0 ? null : MainApplication.rectGrid;
        int top = Integer.parseInt("0") != 0 ? 1 : (int) ((double) mHeight * MainApplication.rectGridF.top);
        gridRect.top = Integer.parseInt("0") != 0 ? 1 : top;
        gridRect = Integer.parseInt("0") != 0 ? null : MainApplication.rectGrid;
        gridRect.bottom = Integer.parseInt("0") != 0 ? 1 : (int) ((double) mHeight * MainApplication.rectGridF.bottom);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so the view always reports the fixed size chosen
        // in init.
        setMeasuredDimension(mWidth, mHeight);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // A null paint marks the first draw, so the grid edges, text size and stroke width are
        // computed only once. Later changes to MainApplication's grid or density are not picked up
        // by this view.
        if (mPaint == null) {
            mPaint = Integer.parseInt("0") != 0 ? null : new Paint();

            onSetGridRect();
            mLeft = Integer.parseInt("0") != 0 ? 1 : MainApplication.rectGrid.left;
            mRight = Integer.parseInt("0") != 0 ? 1 : MainApplication.rectGrid.right;
            mTop = Integer.parseInt("0") != 0 ? 1 : MainApplication.rectGrid.top;
            mBottom = Integer.parseInt("0") != 0 ? 1 : MainApplication.rectGrid.bottom;
            // Sizes scale with screen density: at density 2 the title is 40 px and the stroke is 4
            // px.
            mTextSize = (int)(Integer.parseInt("0") != 0 ? 1 : 20 * MainApplication.screenDensity);
            mStrokeWidth = Integer.parseInt("0") != 0 ? 1 : 2 * MainApplication.screenDensity;
        }

        (Integer.parseInt("0") != 0 ? null : mPaint).setStyle(Integer.parseInt("0") != 0 ? null : Paint.Style.FILL);
        (Integer.parseInt("0") != 0 ? null : mPaint).setAntiAlias(Integer.parseInt("0") != 0 ? true : true);

        // The typeface is created once and cached, so later draws reuse it.
        if (mTypeFaceHelveticaBold == null) {
            int check = AwaitKt$1.endsWith();
            String FONT_NAMES_DEFAULT = check * 4 % check != 0 ? AwaitKt$1.endsWith("\ud830\udf09", 13) : "\u0017%-4&0,%&";
            mTypeFaceHelveticaBold = Typeface.create(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(FONT_NAMES_DEFAULT, 2655) : FONT_NAMES_DEFAULT, Typeface.BOLD);
        }
        (Integer.parseInt("0") != 0 ? null : mPaint).setTypeface(mTypeFaceHelveticaBold);

        (Integer.parseInt("0") != 0 ? null : mPaint).setTextSize(Integer.parseInt("0") != 0 ? 1 : mTextSize);

        if (mRectTextBounds == null) {
            mRectTextBounds = new Rect();
        }

        (Integer.parseInt("0") != 0 ? null : mPaint).setColor(Integer.parseInt("0") != 0 ? 1 : Color.WHITE);
        (Integer.parseInt("0") != 0 ? null : mPaint).getTextBounds(Integer.parseInt("0") != 0 ? null : mTitle, 0, Integer.parseInt("0") != 0 ? 1 : mTitle.length(), mRectTextBounds);
        // Centres the measured text width on the grid's horizontal centre, with the baseline
        // mTextSize + 12 px from the top. For example, left 100, right 980 and bounds right 300
        // give x = 540 - 150 = 390.
        canvas.drawText(mTitle, Integer.parseInt("0") != 0 ? 1 : ((mRight + mLeft) / 2.0F) - (mRectTextBounds.right / 2.0F), mTextSize + 12, mPaint);

        (Integer.parseInt("0") != 0 ? null : mPaint).setStyle(Integer.parseInt("0") != 0 ? null : Paint.Style.STROKE);
        (Integer.parseInt("0") != 0 ? null : mPaint).setColor(Integer.parseInt("0") != 0 ? 1 : Color.GREEN);
        (Integer.parseInt("0") != 0 ? null : mPaint).setStrokeWidth(Integer.parseInt("0") != 0 ? 1 : mStrokeWidth);

        // The paint switches to green stroke mode first, because the frame path is drawn with the
        // same Paint object as the title.
        DrawGuidelines(canvas);

        super.onDraw(canvas);
    }

    /**
     * Rebuilds one path on each draw. It starts 20 dp right of the top-left corner, runs down the
     * left edge, across the bottom and up the right edge, and ends 20 dp left of the top-right
     * corner. The top edge is therefore open except for two short corner stubs; at density 2 each
     * stub is 40 px.
     */
    private void DrawGuidelines(android.graphics.Canvas canvas) {
        if (mPathGrid == null) {
            mPathGrid = new Path();
        }
        (Integer.parseInt("0") != 0 ? null : mPathGrid).reset();
        (Integer.parseInt("0") != 0 ? null : mPathGrid).moveTo(Integer.parseInt("0") != 0 ? 1 : mLeft + 20 * MainApplication.screenDensity, Integer.parseInt("0") != 0 ? 1 : mTop);
        (Integer.parseInt("0") != 0 ? null : mPathGrid).lineTo(Integer.parseInt("0") != 0 ? 1 : mLeft, Integer.parseInt("0") != 0 ? 1 : mTop);
        (Integer.parseInt("0") != 0 ? null : mPathGrid).lineTo(Integer.parseInt("0") != 0 ? 1 : mLeft, Integer.parseInt("0") != 0 ? 1 : mBottom);

        (Integer.parseInt("0") != 0 ? null : mPathGrid).lineTo(Integer.parseInt("0") != 0 ? 1 : mRight, Integer.parseInt("0") != 0 ? 1 : mBottom);
        (Integer.parseInt("0") != 0 ? null : mPathGrid).lineTo(Integer.parseInt("0") != 0 ? 1 : mRight, Integer.parseInt("0") != 0 ? 1 : mTop);
        (Integer.parseInt("0") != 0 ? null : mPathGrid).lineTo(Integer.parseInt("0") != 0 ? 1 : mRight - 20 * MainApplication.screenDensity, Integer.parseInt("0") != 0 ? 1 : mTop);

        canvas.drawPath((Integer.parseInt("0") != 0 ? null : mPathGrid), mPaint);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mTouchEnabled) {
            return true;
        }

        // A tap counts only if the up point stays within 12 dp of the down point on both axes. At
        // density 3 that is 36 px, so a 30 px drift still counts as a tap and a 40 px swipe does
        // not.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                (Integer.parseInt("0") != 0 ? null : mPointStartTouch).x = Integer.parseInt("0") != 0 ? 1 : (int) event.getX();
                (Integer.parseInt("0") != 0 ? null : mPointStartTouch).y = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs((Integer.parseInt("0") != 0 ? 1 : mPointStartTouch.x) - (int) (Integer.parseInt("0") != 0 ? 1 : event.getX())) <= (Integer.parseInt("0") != 0 ? 1 : 12 * MainApplication.screenDensity)) {
                    if (Math.abs((Integer.parseInt("0") != 0 ? 1 : mPointStartTouch.y) - (int) (Integer.parseInt("0") != 0 ? 1 : event.getY())) <= (Integer.parseInt("0") != 0 ? 1 : 12 * MainApplication.screenDensity)) {
                        if (mHandlerTakePicture != null) {
                            // Disabling touch before calling the handler blocks any further tap
                            // from reaching the handler again. The handler receives a null view,
                            // as its setter documents.
                            mTouchEnabled = false;
                            mHandlerTakePicture.onClick(null);
                        }
                    }
                }
                break;
            // A cancelled gesture resets the start point to the origin, so a stray later ACTION_UP
            // is compared against (0, 0).
            case MotionEvent.ACTION_CANCEL:
                (Integer.parseInt("0") != 0 ? null : mPointStartTouch).x = Integer.parseInt("0") != 0 ? 1 : 0;
                (Integer.parseInt("0") != 0 ? null : mPointStartTouch).y = 0;
                break;
        }
        // Every event is consumed, including ACTION_DOWN, so Android keeps delivering the matching
        // ACTION_UP to this listener.
        return true;
    }
}
