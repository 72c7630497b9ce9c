/*
 * Supplies the MobilitiResponseHandler by handing the Otto Bus from its provider to
 * RestClientApplicationModule.INSTANCE.provideMobilitiResponseHandler. The factory keeps only the
 * provider, so the bus is fetched at each get(), and the bus provider's own rules decide whether
 * handlers share one bus.
 */
package com.lanteza.service;

import com.pridalia.coremodule.mobilitirestclient.MobilitiResponseHandler;
import com.squareup.otto.Bus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestClientApplicationModule_ProvideMobilitiResponseHandlerFactory implements Provider<MobilitiResponseHandler> {
  private final Provider<Bus> ottoBusProvider;

  public RestClientApplicationModule_ProvideMobilitiResponseHandlerFactory(
      Provider<Bus> ottoBusProvider) {
    this.ottoBusProvider = ottoBusProvider;
  }

  @Override
  public MobilitiResponseHandler get() {
    return provideMobilitiResponseHandler(ottoBusProvider.get());
  }

  public static RestClientApplicationModule_ProvideMobilitiResponseHandlerFactory create(
      Provider<Bus> ottoBusProvider) {
    return new RestClientApplicationModule_ProvideMobilitiResponseHandlerFactory(ottoBusProvider);
  }

  public static MobilitiResponseHandler provideMobilitiResponseHandler(Bus ottoBus) {
    // A null handler from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestClientApplicationModule.INSTANCE.provideMobilitiResponseHandler(ottoBus));
  }
}
