/*
 * Supplies the ArchitectSSLPinningConfiguration by passing the Context from its provider to
 * RestClientApplicationModule.INSTANCE.provideArchitectSSLPinningConfiguration. create() and the
 * constructor only store the provider, and the Context is fetched at each get(), so building the
 * factory needs no Context yet.
 */
package com.lanteza.service;

import android.content.Context;

import com.lanteza.features.sslpinning.ArchitectSSLPinningConfiguration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestClientApplicationModule_ProvideArchitectSSLPinningConfigurationFactory implements Provider<ArchitectSSLPinningConfiguration> {
  private final Provider<Context> appContextProvider;

  public RestClientApplicationModule_ProvideArchitectSSLPinningConfigurationFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ArchitectSSLPinningConfiguration get() {
    return provideArchitectSSLPinningConfiguration(appContextProvider.get());
  }

  public static RestClientApplicationModule_ProvideArchitectSSLPinningConfigurationFactory create(
      Provider<Context> appContextProvider) {
    return new RestClientApplicationModule_ProvideArchitectSSLPinningConfigurationFactory(appContextProvider);
  }

  public static ArchitectSSLPinningConfiguration provideArchitectSSLPinningConfiguration(
      Context appContext) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideArchitectSSLPinningConfiguration(appContext));
  }
}
