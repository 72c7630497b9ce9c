/*
 * Builds CardHubConfigs from providers of a Context, a CardHubFeatureConfig and a
 * CardHubRepository. The three providers are kept as given. get() draws one value from each at
 * call time and passes them to newInstance, which constructs a new CardHubConfigs every time.
 */
package com.pridalia.cardhub.internal;

import android.content.Context;

import javax.inject.Provider;

public final class CardHubConfigs_Factory implements Provider<CardHubConfigs> {
  private final Provider<Context> contextProvider;

  private final Provider<CardHubFeatureConfig> configProvider;

  private final Provider<CardHubRepository> repositoryProvider;

  public CardHubConfigs_Factory(Provider<Context> contextProvider,
      Provider<CardHubFeatureConfig> configProvider,
      Provider<CardHubRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardHubConfigs get() {
    return newInstance(contextProvider.get(), configProvider.get(), repositoryProvider.get());
  }

  public static CardHubConfigs_Factory create(Provider<Context> contextProvider,
      Provider<CardHubFeatureConfig> configProvider,
      Provider<CardHubRepository> repositoryProvider) {
    return new CardHubConfigs_Factory(contextProvider, configProvider, repositoryProvider);
  }

  /**
   * Usable directly when the caller already holds the three dependencies, skipping the providers
   * entirely.
   */
  public static CardHubConfigs newInstance(Context context, CardHubFeatureConfig config,
      CardHubRepository repository) {
    return new CardHubConfigs(context, config, repository);
  }
}
