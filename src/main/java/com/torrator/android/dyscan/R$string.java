package com.torrator.android.dyscan;

public final class R$string {
    public static final int dyscan_flashlight_off_button_hint = 2131887814;
    public static final int dyscan_flashlight_on_button_hint = 2131887815;
    public static final int dyscan_horizontal_button_hint = 2131887816;
    public static final int dyscan_scan_your_card_en = 2131887817;
    public static final int dyscan_scan_your_card_es = 2131887818;
    public static final int dyscan_scan_your_card_pt = 2131887819;
    public static final int dyscan_vertical_button_hint = 2131887820;
}
