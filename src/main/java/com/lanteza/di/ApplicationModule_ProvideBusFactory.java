package com.lanteza.di;

import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBusFactory implements Provider<Bus> {
  @Override
  public Bus get() {
    return provideBus();
  }

  public static ApplicationModule_ProvideBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Bus provideBus() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideBus());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideBusFactory INSTANCE = new ApplicationModule_ProvideBusFactory();
  }
}
