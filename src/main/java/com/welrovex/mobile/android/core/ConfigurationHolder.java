package com.welrovex.mobile.android.core;

import com.welrovex.mobile.android.FraudForceConfiguration;

/** Holds the library's configuration, set by {@link com.welrovex.mobile.android.FraudForceManager#initialize}. */
public final class ConfigurationHolder {
    private static final ConfigurationHolder INSTANCE = new ConfigurationHolder();

    public volatile FraudForceConfiguration configuration;

    public static ConfigurationHolder getInstance() {
        return INSTANCE;
    }
}
