package com.lanteza.service;

import com.lanteza.features.sslpinning.ArchitectSSLPinningConfiguration;
import com.lanteza.utils.OkHttpClientManagerUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.pridalia.coremodule.mobilitirestclient.MobilitiResponseHandler;
import com.pridalia.restclient.DefaultRequestInterceptor;
import com.pridalia.restclient.RestClientAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestClientApplicationModule_ProvideServiceApiManagerUtilsFactory implements Provider<ServiceApiManagerUtils> {
  private final Provider<RestClientAdapter> restClientAdapterProvider;

  private final Provider<RestServiceEndpoint> restServiceEndpointProvider;

  private final Provider<DefaultRequestInterceptor> defaultRequestInterceptorProvider;

  private final Provider<MobilitiResponseHandler> mobilitiResponseHandlerProvider;

  private final Provider<ArchitectSSLPinningConfiguration> sslPinningConfigurationProvider;

  private final Provider<InterceptorManagerUtils> interceptorManagerProvider;

  private final Provider<OkHttpClientManagerUtils> okHttpClientManagerUtilsProvider;

  public RestClientApplicationModule_ProvideServiceApiManagerUtilsFactory(Provider<RestClientAdapter> restClientAdapterProvider,
      Provider<RestServiceEndpoint> restServiceEndpointProvider,
      Provider<DefaultRequestInterceptor> defaultRequestInterceptorProvider,
      Provider<MobilitiResponseHandler> mobilitiResponseHandlerProvider,
      Provider<ArchitectSSLPinningConfiguration> sslPinningConfigurationProvider,
      Provider<InterceptorManagerUtils> interceptorManagerProvider,
      Provider<OkHttpClientManagerUtils> okHttpClientManagerUtilsProvider) {
    this.restClientAdapterProvider = restClientAdapterProvider;
    this.restServiceEndpointProvider = restServiceEndpointProvider;
    this.defaultRequestInterceptorProvider = defaultRequestInterceptorProvider;
    this.mobilitiResponseHandlerProvider = mobilitiResponseHandlerProvider;
    this.sslPinningConfigurationProvider = sslPinningConfigurationProvider;
    this.interceptorManagerProvider = interceptorManagerProvider;
    this.okHttpClientManagerUtilsProvider = okHttpClientManagerUtilsProvider;
  }

  @Override
  public ServiceApiManagerUtils get() {
    return provideServiceApiManagerUtils(restClientAdapterProvider.get(), restServiceEndpointProvider.get(), defaultRequestInterceptorProvider.get(), mobilitiResponseHandlerProvider.get(), sslPinningConfigurationProvider.get(), interceptorManagerProvider.get(), okHttpClientManagerUtilsProvider.get());
  }

  public static RestClientApplicationModule_ProvideServiceApiManagerUtilsFactory create(Provider<RestClientAdapter> restClientAdapterProvider,
      Provider<RestServiceEndpoint> restServiceEndpointProvider,
      Provider<DefaultRequestInterceptor> defaultRequestInterceptorProvider,
      Provider<MobilitiResponseHandler> mobilitiResponseHandlerProvider,
      Provider<ArchitectSSLPinningConfiguration> sslPinningConfigurationProvider,
      Provider<InterceptorManagerUtils> interceptorManagerProvider,
      Provider<OkHttpClientManagerUtils> okHttpClientManagerUtilsProvider) {
    return new RestClientApplicationModule_ProvideServiceApiManagerUtilsFactory(restClientAdapterProvider, restServiceEndpointProvider, defaultRequestInterceptorProvider, mobilitiResponseHandlerProvider, sslPinningConfigurationProvider, interceptorManagerProvider, okHttpClientManagerUtilsProvider);
  }

  public static ServiceApiManagerUtils provideServiceApiManagerUtils(RestClientAdapter restClientAdapter,
      RestServiceEndpoint restServiceEndpoint,
      DefaultRequestInterceptor defaultRequestInterceptor,
      MobilitiResponseHandler mobilitiResponseHandler,
      ArchitectSSLPinningConfiguration sslPinningConfiguration,
      InterceptorManagerUtils interceptorManager,
      OkHttpClientManagerUtils okHttpClientManagerUtils) {
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideServiceApiManagerUtils(restClientAdapter, restServiceEndpoint, defaultRequestInterceptor, mobilitiResponseHandler, sslPinningConfiguration, interceptorManager, okHttpClientManagerUtils));
  }
}
