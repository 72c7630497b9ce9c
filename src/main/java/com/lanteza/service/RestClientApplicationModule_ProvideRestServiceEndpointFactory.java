package com.lanteza.service;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestClientApplicationModule_ProvideRestServiceEndpointFactory implements Provider<RestServiceEndpoint> {
  @Override
  public RestServiceEndpoint get() {
    return provideRestServiceEndpoint();
  }

  public static RestClientApplicationModule_ProvideRestServiceEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestServiceEndpoint provideRestServiceEndpoint() {
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideRestServiceEndpoint());
  }

  private static final class InstanceHolder {
    private static final RestClientApplicationModule_ProvideRestServiceEndpointFactory INSTANCE = new RestClientApplicationModule_ProvideRestServiceEndpointFactory();
  }
}
