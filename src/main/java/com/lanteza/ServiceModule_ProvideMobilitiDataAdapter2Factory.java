package com.lanteza;

import android.content.Context;

import dagger.internal.Preconditions;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;
import nz.co.mcom.toolkit.core.interfaces.EncrypterAdapter;

import javax.inject.Provider;

public final class ServiceModule_ProvideMobilitiDataAdapter2Factory implements Provider<MobilitiDataAdapter2> {
  private final Provider<Context> appContextProvider;

  private final Provider<EncrypterAdapter> encrypterAdapterProvider;

  public ServiceModule_ProvideMobilitiDataAdapter2Factory(Provider<Context> appContextProvider,
      Provider<EncrypterAdapter> encrypterAdapterProvider) {
    this.appContextProvider = appContextProvider;
    this.encrypterAdapterProvider = encrypterAdapterProvider;
  }

  @Override
  public MobilitiDataAdapter2 get() {
    return provideMobilitiDataAdapter2(appContextProvider.get(), encrypterAdapterProvider.get());
  }

  public static ServiceModule_ProvideMobilitiDataAdapter2Factory create(
      Provider<Context> appContextProvider, Provider<EncrypterAdapter> encrypterAdapterProvider) {
    return new ServiceModule_ProvideMobilitiDataAdapter2Factory(appContextProvider, encrypterAdapterProvider);
  }

  public static MobilitiDataAdapter2 provideMobilitiDataAdapter2(Context appContext,
      EncrypterAdapter encrypterAdapter) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideMobilitiDataAdapter2(appContext, encrypterAdapter));
  }
}
