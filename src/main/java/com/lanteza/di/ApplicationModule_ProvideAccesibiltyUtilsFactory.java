package com.lanteza.di;

import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.DateFormatUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccesibiltyUtilsFactory implements Provider<AccessibilityUtils> {
  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  public ApplicationModule_ProvideAccesibiltyUtilsFactory(Provider<DateFormatUtils> dateFormatUtilsProvider) {
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
  }

  @Override
  public AccessibilityUtils get() {
    return provideAccesibiltyUtils(dateFormatUtilsProvider.get());
  }

  public static ApplicationModule_ProvideAccesibiltyUtilsFactory create(Provider<DateFormatUtils> dateFormatUtilsProvider) {
    return new ApplicationModule_ProvideAccesibiltyUtilsFactory(dateFormatUtilsProvider);
  }

  public static AccessibilityUtils provideAccesibiltyUtils(DateFormatUtils dateFormatUtils) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAccesibiltyUtils(dateFormatUtils));
  }
}
