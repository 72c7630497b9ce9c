package com.torrator.android.dyscan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.UUID;

/**
 * The card-scanning view (layout {@code dyscan_view_dyscan}): camera preview, card frame, helper text, result
 * overlay and buttons. Its settings are the public fields; {@link #update} shows them. While it is attached it
 * follows the light and orientation sensors, whose readings go into the scan report ({@link UploadTask}).
 */
public class DyScanView extends FrameLayout implements ScanMarker {

    /** Receives the outcome of a scan. */
    public interface Callback {
        void onSuccess(CreditCard card);

        void onFailure(int reason);
    }

    public Callback callback;
    public final ResultOverlayView overlayView;
    public final View progressBar;
    public final View logoView;
    public final OrientationTracker orientationTracker;
    public final LightSensorListener lightListener;
    public final String sessionId = UUID.randomUUID().toString();
    private final long startTime = System.currentTimeMillis();

    public String endpoint;
    public boolean highlightEnabled = true;
    public long animationDuration = 400L;
    public boolean portrait;
    public boolean finishing;
    public boolean scanSucceeded;
    public boolean flashAvailable;
    public boolean flashOn;
    public boolean rotated;
    public String configId;
    public String helperText;
    public String fontFamily;
    public String languageCode;
    public String titleText;
    public String subtitleText;
    public int cornerColor = Color.WHITE;
    public int backgroundColor = Color.BLACK;
    public int helperTextColor = Color.WHITE;
    public int borderColor = Color.WHITE;
    public int textColor = Color.WHITE;
    public int overlayColor = Color.BLACK;
    public int helperTextSize = 18;
    public int helperTextPosition;
    public float offsetX;
    public float offsetY;
    public double backgroundOpacity = 0.5;
    public double overlayOpacity = 0.5;
    public boolean showCorners = true;
    public boolean showHelperText = true;
    public boolean vibrate = true;
    public boolean showLogo = true;
    public boolean showRotateButton = true;
    public boolean allowManualEntry;
    public boolean showFlashButton = true;
    public boolean showOverlay = true;
    public boolean showTitle;
    public boolean mirrorPreview;

    public DyScanView(Context context) {
        this(context, null);
    }

    public DyScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dyscan_view_dyscan, this, true);
        overlayView = findViewById(R.id.dyscanResultOverlayView);
        logoView = findViewById(R.id.torratorLogo);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        orientationTracker = new OrientationTracker(sensors);
        lightListener = new LightSensorListener(sensors);
        update(this);
    }

    /** Shows the view's settings on its parts. */
    public static void update(DyScanView view) {
        TextView helper = view.findViewById(R.id.dyscanHelperTextView);
        helper.setText(view.helperText);
        helper.setTextColor(view.helperTextColor);
        helper.setTextSize(TypedValue.COMPLEX_UNIT_SP, view.helperTextSize);
        if (view.fontFamily != null) {
            helper.setTypeface(Typeface.create(view.fontFamily, Typeface.NORMAL));
        }
        helper.setVisibility(view.showHelperText ? VISIBLE : GONE);
        View background = view.findViewById(R.id.dyscanBackgroundView);
        background.setBackgroundColor(view.backgroundColor);
        background.setAlpha((float) view.backgroundOpacity);
        View hint = view.findViewById(R.id.dyscanHintOverlayView);
        hint.setBackgroundColor(view.overlayColor);
        hint.setAlpha((float) view.overlayOpacity);
        hint.setVisibility(view.showOverlay ? VISIBLE : GONE);
        View corners = view.findViewById(R.id.dyscanCornerView);
        corners.setBackgroundColor(view.cornerColor);
        corners.setVisibility(view.showCorners ? VISIBLE : GONE);
        view.logoView.setVisibility(view.showLogo ? VISIBLE : GONE);
        view.findViewById(R.id.dyscanRotateButton).setVisibility(view.showRotateButton ? VISIBLE : GONE);
        view.findViewById(R.id.dyscanTorchButton).setVisibility(view.showFlashButton && view.flashAvailable ? VISIBLE : GONE);
        view.findViewById(R.id.dyscanManualEntryButton).setVisibility(view.allowManualEntry ? VISIBLE : GONE);
        view.findViewById(R.id.dyscanCameraPreviewTextureView).setScaleX(view.mirrorPreview ? -1f : 1f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        orientationTracker.startListening();
        lightListener.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        onPause();
        super.onDetachedFromWindow();
    }

    /** Stops following the sensors. */
    public void onPause() {
        orientationTracker.stopListening();
        lightListener.stop();
    }

    /** Lets go of the scan's frame. */
    public void onDestroy() {
        DyScan.cardLayout = null;
        DyScan.frameBuffer = null;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public ContentResolver getResolver() {
        return getContext().getContentResolver();
    }

    public long getStartTime() {
        return startTime;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
