/*
 * Supplies PushServiceApi instances by delegating to a PushServiceApiModule method that takes a
 * ServiceApiManagerUtils. The module object stays fixed, while the utils come from a provider on
 * every get, and the static helper rejects a null result.
 */
package com.lanteza.features.pushnotification.firebase.services.api;

import com.lanteza.utils.ServiceApiManagerUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushServiceApiModule_PushServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory implements Provider<PushServiceApi> {
  // The same module instance serves every get call.
  private final PushServiceApiModule module;

  private final Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider;

  public PushServiceApiModule_PushServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory(
      PushServiceApiModule module,
      Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider) {
    this.module = module;
    this.serviceApiManagerUtilsProvider = serviceApiManagerUtilsProvider;
  }

  // Each call reads the utils provider and the module method again; nothing is cached here.
  @Override
  public PushServiceApi get() {
    return pushServiceApi$1120_Greece_25_2_101_01_brandingRelease(module, serviceApiManagerUtilsProvider.get());
  }

  public static PushServiceApiModule_PushServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory create(
      PushServiceApiModule module,
      Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider) {
    return new PushServiceApiModule_PushServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory(module, serviceApiManagerUtilsProvider);
  }

  public static PushServiceApi pushServiceApi$1120_Greece_25_2_101_01_brandingRelease(
      PushServiceApiModule instance, ServiceApiManagerUtils serviceApiManagerUtils) {
    // A null from the module method raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.pushServiceApi$1120_Greece_25_2_101_01_brandingRelease(serviceApiManagerUtils));
  }
}
