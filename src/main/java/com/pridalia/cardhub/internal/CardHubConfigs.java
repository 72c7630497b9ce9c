package com.pridalia.cardhub.internal;

import android.content.Context;

/**
 * The card hub's settings: its features and what it has stored.
 */
public class CardHubConfigs {
    private final Context mContext;
    private final CardHubFeatureConfig mFeatureConfig;
    private final CardHubRepository mRepository;

    public CardHubConfigs(Context context, CardHubFeatureConfig featureConfig, CardHubRepository repository) {
        mContext = context;
        mFeatureConfig = featureConfig;
        mRepository = repository;
    }

    public boolean isEnabled() {
        return mFeatureConfig.isEnabled();
    }

    public CardHubRepository getRepository() {
        return mRepository;
    }
}
