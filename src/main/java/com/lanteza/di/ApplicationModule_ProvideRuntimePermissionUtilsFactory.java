package com.lanteza.di;

import com.lanteza.utils.RuntimePermissionUtils;
import com.pridalia.coremodule.ui.AlertDialogManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRuntimePermissionUtilsFactory implements Provider<RuntimePermissionUtils> {
  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  public ApplicationModule_ProvideRuntimePermissionUtilsFactory(Provider<AlertDialogManager> alertDialogManagerProvider) {
    this.alertDialogManagerProvider = alertDialogManagerProvider;
  }

  @Override
  public RuntimePermissionUtils get() {
    return provideRuntimePermissionUtils(alertDialogManagerProvider.get());
  }

  public static ApplicationModule_ProvideRuntimePermissionUtilsFactory create(Provider<AlertDialogManager> alertDialogManagerProvider) {
    return new ApplicationModule_ProvideRuntimePermissionUtilsFactory(alertDialogManagerProvider);
  }

  public static RuntimePermissionUtils provideRuntimePermissionUtils(AlertDialogManager alertDialogManager) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideRuntimePermissionUtils(alertDialogManager));
  }
}
