package com.pridalia.cardhub.internal;

/**
 * Decides whether the card hub takes a request, by its features.
 */
public class CardHubDelegate {
    private final CardHubFeatureConfig mFeatureConfig;

    public CardHubDelegate(CardHubFeatureConfig featureConfig) {
        mFeatureConfig = featureConfig;
    }

    public boolean canHandle() {
        return mFeatureConfig.isEnabled();
    }
}
