package com.torrator.android.dyscan;

public final class R$layout {
    public static final int dyscan_activity_dyscan = 2131558595;
    public static final int dyscan_view_dyscan = 2131558596;
}
