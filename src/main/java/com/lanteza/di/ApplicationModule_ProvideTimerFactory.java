package com.lanteza.di;

import dagger.internal.Preconditions;

import java.util.Timer;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTimerFactory implements Provider<Timer> {
  @Override
  public Timer get() {
    return provideTimer();
  }

  public static ApplicationModule_ProvideTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Timer provideTimer() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideTimer());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideTimerFactory INSTANCE = new ApplicationModule_ProvideTimerFactory();
  }
}
