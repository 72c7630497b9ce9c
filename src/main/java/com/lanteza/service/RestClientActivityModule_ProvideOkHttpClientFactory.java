/*
 * Supplies the OkHttpClient: each get() takes an OkHttpClientManagerUtils from its provider and
 * passes it to RestClientActivityModule.INSTANCE.provideOkHttpClient. The factory caches nothing,
 * so every get() calls the module again.
 */
package com.lanteza.service;

import com.lanteza.utils.OkHttpClientManagerUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestClientActivityModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<OkHttpClientManagerUtils> okHttpClientManagerUtilsProvider;

  public RestClientActivityModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClientManagerUtils> okHttpClientManagerUtilsProvider) {
    this.okHttpClientManagerUtilsProvider = okHttpClientManagerUtilsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpClientManagerUtilsProvider.get());
  }

  public static RestClientActivityModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientManagerUtils> okHttpClientManagerUtilsProvider) {
    return new RestClientActivityModule_ProvideOkHttpClientFactory(okHttpClientManagerUtilsProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientManagerUtils okHttpClientManagerUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(RestClientActivityModule.INSTANCE.provideOkHttpClient(okHttpClientManagerUtils));
  }
}
