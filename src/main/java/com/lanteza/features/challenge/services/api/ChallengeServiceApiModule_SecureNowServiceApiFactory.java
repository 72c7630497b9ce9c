package com.lanteza.features.challenge.services.api;

import com.lanteza.utils.ServiceApiManagerUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the challenge service API for dependency injection. Each get() asks the utils provider
 * for an instance, passes it through the module's method, and rejects a null result. create builds
 * a factory from a module and a provider. Nothing is cached here, so every get() repeats the whole
 * lookup.
 */
public final class ChallengeServiceApiModule_SecureNowServiceApiFactory implements Provider<ChallengeServiceApi> {
  private final ChallengeServiceApiModule module;

  private final Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider;

  public ChallengeServiceApiModule_SecureNowServiceApiFactory(ChallengeServiceApiModule module,
      Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider) {
    this.module = module;
    this.serviceApiManagerUtilsProvider = serviceApiManagerUtilsProvider;
  }

  @Override
  public ChallengeServiceApi get() {
    return secureNowServiceApi(module, serviceApiManagerUtilsProvider.get());
  }

  public static ChallengeServiceApiModule_SecureNowServiceApiFactory create(
      ChallengeServiceApiModule module,
      Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider) {
    return new ChallengeServiceApiModule_SecureNowServiceApiFactory(module, serviceApiManagerUtilsProvider);
  }

  /**
   * Shared by get() and direct callers. checkNotNullFromProvides throws if the module returns
   * null, so a null API never reaches consumers.
   */
  public static ChallengeServiceApi secureNowServiceApi(ChallengeServiceApiModule instance,
      ServiceApiManagerUtils serviceApiManagerUtils) {
    return Preconditions.checkNotNullFromProvides(instance.secureNowServiceApi(serviceApiManagerUtils));
  }
}
