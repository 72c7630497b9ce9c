package com.welrovex.deviceprint.lib.DevicePrint;

/** The library's string ids, in the form its collectors import them; the strings are the app's. */
public final class R$string {
    public static final int ff_sdk_ver = com.greecefcu.imobile.R.string.ff_sdk_ver;
    public static final int ff_sdk_b = com.greecefcu.imobile.R.string.ff_sdk_b;
}
