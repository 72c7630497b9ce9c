/*
 * Builds CardHub objects from eight providers, one for each constructor argument of CardHub. The
 * constructor and the static create() only store the providers, and nothing is fetched until get()
 * is called. get() pulls one value from each provider in the order of CardHub's parameters and
 * hands them to newInstance. Because newInstance always calls new, every get() yields a distinct
 * CardHub, even when some providers hand back shared objects.
 */
package com.pridalia.cardhub;

import android.content.Context;

import com.pridalia.cardhub.internal.CardHubConfigs;
import com.pridalia.cardhub.internal.CardHubDelegate;
import com.pridalia.cardhub.internal.CardHubFeatureConfig;
import com.pridalia.cardhub.internal.CardHubRepository;
import com.pridalia.cardhub.internal.analytics.CardHubAnalytics;
import com.pridalia.cardhub.internal.firebase.FirebaseService;

import javax.inject.Provider;

public final class CardHub_Factory implements Provider<CardHub> {
  private final Provider<Context> contextProvider;

  private final Provider<CardHubDelegate> delegateProvider;

  private final Provider<CardHubConfigs> configsProvider;

  private final Provider<CardHubFeatureConfig> featureProvider;

  private final Provider<CardHubRepository> repositoryProvider;

  private final Provider<CardHubNotifications> notificationsProvider;

  private final Provider<CardHubAnalytics> analyticsProvider;

  private final Provider<FirebaseService> firebaseProvider;

  public CardHub_Factory(Provider<Context> contextProvider,
      Provider<CardHubDelegate> delegateProvider, Provider<CardHubConfigs> configsProvider,
      Provider<CardHubFeatureConfig> featureProvider,
      Provider<CardHubRepository> repositoryProvider,
      Provider<CardHubNotifications> notificationsProvider,
      Provider<CardHubAnalytics> analyticsProvider, Provider<FirebaseService> firebaseProvider) {
    this.contextProvider = contextProvider;
    this.delegateProvider = delegateProvider;
    this.configsProvider = configsProvider;
    this.featureProvider = featureProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationsProvider = notificationsProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseProvider = firebaseProvider;
  }

  /**
   * Provider values are read at call time. A provider that builds a fresh object gives each
   * CardHub its own copy, while one that returns a held instance shares it across them.
   */
  @Override
  public CardHub get() {
    return newInstance(contextProvider.get(), delegateProvider.get(), configsProvider.get(), featureProvider.get(), repositoryProvider.get(), notificationsProvider.get(), analyticsProvider.get(), firebaseProvider.get());
  }

  public static CardHub_Factory create(Provider<Context> contextProvider,
      Provider<CardHubDelegate> delegateProvider, Provider<CardHubConfigs> configsProvider,
      Provider<CardHubFeatureConfig> featureProvider,
      Provider<CardHubRepository> repositoryProvider,
      Provider<CardHubNotifications> notificationsProvider,
      Provider<CardHubAnalytics> analyticsProvider, Provider<FirebaseService> firebaseProvider) {
    return new CardHub_Factory(contextProvider, delegateProvider, configsProvider, featureProvider, repositoryProvider, notificationsProvider, analyticsProvider, firebaseProvider);
  }

  /**
   * The parameter order here mirrors the CardHub constructor, and get() passes its provider values
   * in this same order. Adding a dependency means changing the fields, the constructor, create(),
   * get() and this method together.
   */
  public static CardHub newInstance(Context context, CardHubDelegate delegate,
      CardHubConfigs configs, CardHubFeatureConfig featureConfig, CardHubRepository repository,
      CardHubNotifications notifications, CardHubAnalytics analytics, FirebaseService firebase) {
    return new CardHub(context, delegate, configs, featureConfig, repository, notifications, analytics, firebase);
  }
}
