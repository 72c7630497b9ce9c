package com.lanteza.di;

import android.content.Context;

import com.pridalia.coremodule.ui.PromptSubstitution;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePromptSubstitutionFactory implements Provider<PromptSubstitution> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidePromptSubstitutionFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PromptSubstitution get() {
    return providePromptSubstitution(appContextProvider.get());
  }

  public static ApplicationModule_ProvidePromptSubstitutionFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidePromptSubstitutionFactory(appContextProvider);
  }

  public static PromptSubstitution providePromptSubstitution(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providePromptSubstitution(appContext));
  }
}
