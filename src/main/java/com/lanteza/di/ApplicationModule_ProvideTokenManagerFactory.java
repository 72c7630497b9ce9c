package com.lanteza.di;

import com.lanteza.features.authentication.services.TokenManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTokenManagerFactory implements Provider<TokenManager> {
  @Override
  public TokenManager get() {
    return provideTokenManager();
  }

  public static ApplicationModule_ProvideTokenManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenManager provideTokenManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideTokenManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideTokenManagerFactory INSTANCE = new ApplicationModule_ProvideTokenManagerFactory();
  }
}
