package com.lanteza.di;

import com.pridalia.coremodule.ui.AlertDialogManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlertDialogManagerFactory implements Provider<AlertDialogManager> {
  @Override
  public AlertDialogManager get() {
    return provideAlertDialogManager();
  }

  public static ApplicationModule_ProvideAlertDialogManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertDialogManager provideAlertDialogManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAlertDialogManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideAlertDialogManagerFactory INSTANCE = new ApplicationModule_ProvideAlertDialogManagerFactory();
  }
}
