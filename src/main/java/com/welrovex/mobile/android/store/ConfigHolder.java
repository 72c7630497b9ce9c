package com.welrovex.mobile.android.store;

/** The cached configuration: its characters and the hash of its text. */
public final class ConfigHolder {
    public String[] chars;
    public String hash;
}
