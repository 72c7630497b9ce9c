package com.lanteza.di;

import android.content.Context;

import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFingerprintUtilsFactory implements Provider<FingerprintUtils> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideFingerprintUtilsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FingerprintUtils get() {
    return provideFingerprintUtils(appContextProvider.get());
  }

  public static ApplicationModule_ProvideFingerprintUtilsFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideFingerprintUtilsFactory(appContextProvider);
  }

  public static FingerprintUtils provideFingerprintUtils(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideFingerprintUtils(appContext));
  }
}
