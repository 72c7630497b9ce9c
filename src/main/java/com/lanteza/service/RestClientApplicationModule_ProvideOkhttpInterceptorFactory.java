/*
 * Supplies the OkHttp Interceptor whose type starts this package's chain: the
 * InterceptorManagerUtils factory consumes it, then come OkHttpClientManagerUtils, the
 * OkHttpClient and the SslPinningValidator. Each get() fetches a Session and a TokenManager from
 * their providers and passes both to
 * RestClientApplicationModule.INSTANCE.provideOkhttpInterceptor.
 */
package com.lanteza.service;

import com.pridalia.coremodule.Session;
import com.lanteza.features.authentication.services.TokenManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RestClientApplicationModule_ProvideOkhttpInterceptorFactory implements Provider<Interceptor> {
  private final Provider<Session> mobilitiSessionProvider;

  private final Provider<TokenManager> mobilitiTokenManagerProvider;

  public RestClientApplicationModule_ProvideOkhttpInterceptorFactory(
      Provider<Session> mobilitiSessionProvider,
      Provider<TokenManager> mobilitiTokenManagerProvider) {
    this.mobilitiSessionProvider = mobilitiSessionProvider;
    this.mobilitiTokenManagerProvider = mobilitiTokenManagerProvider;
  }

  @Override
  public Interceptor get() {
    // The session is resolved before the token manager, in argument order, and neither is cached,
    // so every get() asks both providers again.
    return provideOkhttpInterceptor(mobilitiSessionProvider.get(), mobilitiTokenManagerProvider.get());
  }

  public static RestClientApplicationModule_ProvideOkhttpInterceptorFactory create(
      Provider<Session> mobilitiSessionProvider,
      Provider<TokenManager> mobilitiTokenManagerProvider) {
    return new RestClientApplicationModule_ProvideOkhttpInterceptorFactory(mobilitiSessionProvider, mobilitiTokenManagerProvider);
  }

  public static Interceptor provideOkhttpInterceptor(Session mobilitiSession,
      TokenManager mobilitiTokenManager) {
    // A null interceptor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideOkhttpInterceptor(mobilitiSession, mobilitiTokenManager));
  }
}
