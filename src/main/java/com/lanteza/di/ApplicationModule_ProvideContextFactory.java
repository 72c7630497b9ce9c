package com.lanteza.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Provider<Context> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideContextFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Context get() {
    return provideContext(appContextProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideContextFactory(appContextProvider);
  }

  public static Context provideContext(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideContext(appContext));
  }
}
