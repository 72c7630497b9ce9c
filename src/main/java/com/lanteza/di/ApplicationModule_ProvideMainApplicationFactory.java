package com.lanteza.di;

import android.content.Context;

import com.lanteza.MainApplication;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMainApplicationFactory implements Provider<MainApplication> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideMainApplicationFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MainApplication get() {
    return provideMainApplication(appContextProvider.get());
  }

  public static ApplicationModule_ProvideMainApplicationFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideMainApplicationFactory(appContextProvider);
  }

  public static MainApplication provideMainApplication(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideMainApplication(appContext));
  }
}
