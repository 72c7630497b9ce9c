package com.lanteza.di;

import com.lanteza.utils.AppStoreUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppStoreUtilsFactory implements Provider<AppStoreUtils> {
  @Override
  public AppStoreUtils get() {
    return providesAppStoreUtils();
  }

  public static ApplicationModule_ProvidesAppStoreUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStoreUtils providesAppStoreUtils() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesAppStoreUtils());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidesAppStoreUtilsFactory INSTANCE = new ApplicationModule_ProvidesAppStoreUtilsFactory();
  }
}
