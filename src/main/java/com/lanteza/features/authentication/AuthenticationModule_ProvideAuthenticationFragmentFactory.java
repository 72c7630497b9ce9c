package com.lanteza.features.authentication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthenticationFragmentFactory implements Provider<AuthenticationFragment> {
  @Override
  public AuthenticationFragment get() {
    return provideAuthenticationFragment();
  }

  public static AuthenticationModule_ProvideAuthenticationFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationFragment provideAuthenticationFragment() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.provideAuthenticationFragment());
  }

  private static final class InstanceHolder {
    private static final AuthenticationModule_ProvideAuthenticationFragmentFactory INSTANCE = new AuthenticationModule_ProvideAuthenticationFragmentFactory();
  }
}
