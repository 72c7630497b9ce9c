/*
 * Passes the OkHttp Interceptor from its provider to
 * RestClientApplicationModule.INSTANCE.provideInterceptorManager and returns the resulting
 * InterceptorManagerUtils. That type is what the OkHttpClientManagerUtils factory consumes, which
 * in turn feeds the OkHttpClient factory.
 */
package com.lanteza.service;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RestClientApplicationModule_ProvideInterceptorManagerFactory implements Provider<InterceptorManagerUtils> {
  private final Provider<Interceptor> okhttpInterceptorProvider;

  public RestClientApplicationModule_ProvideInterceptorManagerFactory(
      Provider<Interceptor> okhttpInterceptorProvider) {
    this.okhttpInterceptorProvider = okhttpInterceptorProvider;
  }

  @Override
  public InterceptorManagerUtils get() {
    // A new interceptor is requested on every get(), and a null manager from the module becomes a
    // NullPointerException.
    return provideInterceptorManager(okhttpInterceptorProvider.get());
  }

  public static RestClientApplicationModule_ProvideInterceptorManagerFactory create(
      Provider<Interceptor> okhttpInterceptorProvider) {
    return new RestClientApplicationModule_ProvideInterceptorManagerFactory(okhttpInterceptorProvider);
  }

  public static InterceptorManagerUtils provideInterceptorManager(Interceptor okhttpInterceptor) {
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideInterceptorManager(okhttpInterceptor));
  }
}
