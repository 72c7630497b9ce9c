/*
 * Builds an SslPinningValidator from the OkHttpClient supplied by its provider, by calling
 * RestClientActivityModule.INSTANCE.provideSslPinningValidator, so resolving a validator first
 * resolves a client.
 */
package com.lanteza.service;

import com.lanteza.features.sslpinning.SslPinningValidator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestClientActivityModule_ProvideSslPinningValidatorFactory implements Provider<SslPinningValidator> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestClientActivityModule_ProvideSslPinningValidatorFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SslPinningValidator get() {
    // The client is requested again on every get(); a null from the module is turned into a
    // NullPointerException by checkNotNullFromProvides.
    return provideSslPinningValidator(okHttpClientProvider.get());
  }

  public static RestClientActivityModule_ProvideSslPinningValidatorFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestClientActivityModule_ProvideSslPinningValidatorFactory(okHttpClientProvider);
  }

  public static SslPinningValidator provideSslPinningValidator(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RestClientActivityModule.INSTANCE.provideSslPinningValidator(okHttpClient));
  }
}
