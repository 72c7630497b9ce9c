package com.lanteza.di;

import android.content.Context;

import com.lanteza.utils.DateFormatUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDateFormatUtilsFactory implements Provider<DateFormatUtils> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideDateFormatUtilsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DateFormatUtils get() {
    return provideDateFormatUtils(appContextProvider.get());
  }

  public static ApplicationModule_ProvideDateFormatUtilsFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideDateFormatUtilsFactory(appContextProvider);
  }

  public static DateFormatUtils provideDateFormatUtils(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideDateFormatUtils(appContext));
  }
}
