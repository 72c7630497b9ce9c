package com.welrovex.mobile.android.store;

/** Holds the configuration loaded from the cached file (see {@link SecureFileStore}). */
public final class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public final ConfigHolder config = new ConfigHolder();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }
}
