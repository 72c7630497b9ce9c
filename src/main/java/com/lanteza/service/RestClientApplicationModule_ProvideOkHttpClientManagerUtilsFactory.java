/*
 * Supplies OkHttpClientManagerUtils built from an InterceptorManagerUtils, the link between the
 * interceptor-manager factory and the OkHttpClient factory in this package. get() resolves the
 * manager from its provider and forwards it to
 * RestClientApplicationModule.INSTANCE.provideOkHttpClientManagerUtils.
 */
package com.lanteza.service;

import com.lanteza.utils.OkHttpClientManagerUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestClientApplicationModule_ProvideOkHttpClientManagerUtilsFactory implements Provider<OkHttpClientManagerUtils> {
  private final Provider<InterceptorManagerUtils> interceptorManagerProvider;

  public RestClientApplicationModule_ProvideOkHttpClientManagerUtilsFactory(
      Provider<InterceptorManagerUtils> interceptorManagerProvider) {
    this.interceptorManagerProvider = interceptorManagerProvider;
  }

  @Override
  public OkHttpClientManagerUtils get() {
    return provideOkHttpClientManagerUtils(interceptorManagerProvider.get());
  }

  public static RestClientApplicationModule_ProvideOkHttpClientManagerUtilsFactory create(
      Provider<InterceptorManagerUtils> interceptorManagerProvider) {
    return new RestClientApplicationModule_ProvideOkHttpClientManagerUtilsFactory(interceptorManagerProvider);
  }

  public static OkHttpClientManagerUtils provideOkHttpClientManagerUtils(
      InterceptorManagerUtils interceptorManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null fails here, at resolution, rather than later where the value is used.
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideOkHttpClientManagerUtils(interceptorManager));
  }
}
