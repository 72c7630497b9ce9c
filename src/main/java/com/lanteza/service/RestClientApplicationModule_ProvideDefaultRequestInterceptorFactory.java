/*
 * Supplies the DefaultRequestInterceptor, which RestClientApplicationModule builds without any
 * inputs; each get() calls the module again and rejects a null result.
 */
package com.lanteza.service;

import com.pridalia.restclient.DefaultRequestInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestClientApplicationModule_ProvideDefaultRequestInterceptorFactory implements Provider<DefaultRequestInterceptor> {
  @Override
  public DefaultRequestInterceptor get() {
    return provideDefaultRequestInterceptor();
  }

  public static RestClientApplicationModule_ProvideDefaultRequestInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRequestInterceptor provideDefaultRequestInterceptor() {
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideDefaultRequestInterceptor());
  }

  /**
   * Holds the single factory returned by create(); the JVM initialises it only when create() first
   * reads INSTANCE, and class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RestClientApplicationModule_ProvideDefaultRequestInterceptorFactory INSTANCE = new RestClientApplicationModule_ProvideDefaultRequestInterceptorFactory();
  }
}
