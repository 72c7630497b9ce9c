package com.lanteza.service;

import com.pridalia.restclient.RestClientAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestClientApplicationModule_ProvideRestClientBuilderFactory implements Provider<RestClientAdapter> {
  @Override
  public RestClientAdapter get() {
    return provideRestClientBuilder();
  }

  public static RestClientApplicationModule_ProvideRestClientBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestClientAdapter provideRestClientBuilder() {
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideRestClientBuilder());
  }

  private static final class InstanceHolder {
    private static final RestClientApplicationModule_ProvideRestClientBuilderFactory INSTANCE = new RestClientApplicationModule_ProvideRestClientBuilderFactory();
  }
}
