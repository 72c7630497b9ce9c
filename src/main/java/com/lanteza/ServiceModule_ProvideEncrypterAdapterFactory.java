package com.lanteza;

import dagger.internal.Preconditions;
import nz.co.mcom.toolkit.core.interfaces.EncrypterAdapter;

import javax.inject.Provider;

public final class ServiceModule_ProvideEncrypterAdapterFactory implements Provider<EncrypterAdapter> {
  @Override
  public EncrypterAdapter get() {
    return provideEncrypterAdapter();
  }

  public static ServiceModule_ProvideEncrypterAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncrypterAdapter provideEncrypterAdapter() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideEncrypterAdapter());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ProvideEncrypterAdapterFactory INSTANCE = new ServiceModule_ProvideEncrypterAdapterFactory();
  }
}
