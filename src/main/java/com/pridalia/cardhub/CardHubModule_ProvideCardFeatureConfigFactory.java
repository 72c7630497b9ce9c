package com.pridalia.cardhub;

import com.pridalia.cardhub.internal.CardHubFeatureConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardHubModule_ProvideCardFeatureConfigFactory implements Provider<CardHubFeatureConfig> {
  @Override
  public CardHubFeatureConfig get() {
    return provideCardFeatureConfig();
  }

  public static CardHubModule_ProvideCardFeatureConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardHubFeatureConfig provideCardFeatureConfig() {
    return Preconditions.checkNotNullFromProvides(CardHubModule.provideCardFeatureConfig());
  }

  private static final class InstanceHolder {
    private static final CardHubModule_ProvideCardFeatureConfigFactory INSTANCE = new CardHubModule_ProvideCardFeatureConfigFactory();
  }
}
