/*
 * Builds CardHubMessagingService objects from three providers of a Context, a CardHubConfigs and a
 * CardHubDelegate. The providers are stored at construction, and a dependency is only fetched when
 * get() is called. Each get() therefore asks every provider again and passes the three values to
 * newInstance, which calls the service constructor.
 */
package com.pridalia.cardhub;

import android.content.Context;

import com.pridalia.cardhub.internal.CardHubConfigs;
import com.pridalia.cardhub.internal.CardHubDelegate;

import javax.inject.Provider;

public final class CardHubMessagingService_Factory implements Provider<CardHubMessagingService> {
  private final Provider<Context> contextProvider;

  private final Provider<CardHubConfigs> configsProvider;

  private final Provider<CardHubDelegate> delegateProvider;

  public CardHubMessagingService_Factory(Provider<Context> contextProvider,
      Provider<CardHubConfigs> configsProvider, Provider<CardHubDelegate> delegateProvider) {
    this.contextProvider = contextProvider;
    this.configsProvider = configsProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public CardHubMessagingService get() {
    return newInstance(contextProvider.get(), configsProvider.get(), delegateProvider.get());
  }

  public static CardHubMessagingService_Factory create(Provider<Context> contextProvider,
      Provider<CardHubConfigs> configsProvider, Provider<CardHubDelegate> delegateProvider) {
    return new CardHubMessagingService_Factory(contextProvider, configsProvider, delegateProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the dependencies can
   * build the service directly.
   */
  public static CardHubMessagingService newInstance(Context context, CardHubConfigs configs,
      CardHubDelegate delegate) {
    return new CardHubMessagingService(context, configs, delegate);
  }
}
