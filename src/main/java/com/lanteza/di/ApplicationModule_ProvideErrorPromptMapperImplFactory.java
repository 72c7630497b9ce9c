package com.lanteza.di;

import android.content.Context;

import com.pridalia.coremodule.mobilitirestclient.ErrorPromptMapperImpl;
import com.pridalia.coremodule.ui.PromptSubstitution;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideErrorPromptMapperImplFactory implements Provider<ErrorPromptMapperImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<PromptSubstitution> promptSubstitutionProvider;

  public ApplicationModule_ProvideErrorPromptMapperImplFactory(Provider<Context> appContextProvider, Provider<PromptSubstitution> promptSubstitutionProvider) {
    this.appContextProvider = appContextProvider;
    this.promptSubstitutionProvider = promptSubstitutionProvider;
  }

  @Override
  public ErrorPromptMapperImpl get() {
    return provideErrorPromptMapperImpl(appContextProvider.get(), promptSubstitutionProvider.get());
  }

  public static ApplicationModule_ProvideErrorPromptMapperImplFactory create(Provider<Context> appContextProvider, Provider<PromptSubstitution> promptSubstitutionProvider) {
    return new ApplicationModule_ProvideErrorPromptMapperImplFactory(appContextProvider, promptSubstitutionProvider);
  }

  public static ErrorPromptMapperImpl provideErrorPromptMapperImpl(Context appContext, PromptSubstitution promptSubstitution) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideErrorPromptMapperImpl(appContext, promptSubstitution));
  }
}
