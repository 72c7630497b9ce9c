package com.torrator.android.dyscan;

public final class R$id {
    public static final int torratorLogo = 2131362597;
    public static final int dyscanBackgroundView = 2131362598;
    public static final int dyscanCameraPreviewTextureView = 2131362599;
    public static final int dyscanCornerView = 2131362600;
    public static final int dyscanHelperTextView = 2131362601;
    public static final int dyscanHintOverlayView = 2131362602;
    public static final int dyscanManualEntryButton = 2131362603;
    public static final int dyscanResultOverlayView = 2131362604;
    public static final int dyscanRotateButton = 2131362605;
    public static final int dyscanRotateOrTorchButton = 2131362606;
    public static final int dyscanTorchButton = 2131362607;
    public static final int dyscanview = 2131362608;
    public static final int focusRing = 2131362709;
}
