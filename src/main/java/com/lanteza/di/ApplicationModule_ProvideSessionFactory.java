package com.lanteza.di;

import com.pridalia.coremodule.Session;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionFactory implements Provider<Session> {
  @Override
  public Session get() {
    return provideSession();
  }

  public static ApplicationModule_ProvideSessionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Session provideSession() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideSession());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideSessionFactory INSTANCE = new ApplicationModule_ProvideSessionFactory();
  }
}
