package com.welrovex.deviceprint.lib.DevicePrint;

/** The library's string ids, in the form its collectors use them; the strings are the app's. */
public final class R {
    public static final class string {
        public static final int ff_sdk_ver = com.greecefcu.imobile.R.string.ff_sdk_ver;
        public static final int ff_sdk_b = com.greecefcu.imobile.R.string.ff_sdk_b;
    }
}
