package com.torrator.android.dyscan;

public final class R$drawable {
    public static final int dyscan_horizontal = 2131231047;
    public static final int dyscan_torch = 2131231050;
    public static final int dyscan_vertical = 2131231051;
}
