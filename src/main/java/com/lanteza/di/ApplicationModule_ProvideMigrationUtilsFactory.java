package com.lanteza.di;

import android.content.Context;

import com.lanteza.utils.MigrationUtils;
import dagger.internal.Preconditions;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMigrationUtilsFactory implements Provider<MigrationUtils> {
  private final Provider<Context> appContextProvider;

  private final Provider<MobilitiDataAdapter2> mobilitiDataAdapter2Provider;

  public ApplicationModule_ProvideMigrationUtilsFactory(Provider<Context> appContextProvider, Provider<MobilitiDataAdapter2> mobilitiDataAdapter2Provider) {
    this.appContextProvider = appContextProvider;
    this.mobilitiDataAdapter2Provider = mobilitiDataAdapter2Provider;
  }

  @Override
  public MigrationUtils get() {
    return provideMigrationUtils(appContextProvider.get(), mobilitiDataAdapter2Provider.get());
  }

  public static ApplicationModule_ProvideMigrationUtilsFactory create(Provider<Context> appContextProvider, Provider<MobilitiDataAdapter2> mobilitiDataAdapter2Provider) {
    return new ApplicationModule_ProvideMigrationUtilsFactory(appContextProvider, mobilitiDataAdapter2Provider);
  }

  public static MigrationUtils provideMigrationUtils(Context appContext, MobilitiDataAdapter2 mobilitiDataAdapter2) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideMigrationUtils(appContext, mobilitiDataAdapter2));
  }
}
