package com.pridalia.cardhub.internal;

/**
 * Which card-hub features the app offers.
 */
public class CardHubFeatureConfig {
    private final boolean mEnabled;

    public CardHubFeatureConfig(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
