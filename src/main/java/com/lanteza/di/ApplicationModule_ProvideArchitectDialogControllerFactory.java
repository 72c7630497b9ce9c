package com.lanteza.di;

import com.lanteza.MainApplication;
import com.lanteza.shared.feature.ArchitectDialogController;
import com.pridalia.coremodule.ui.AlertDialogManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideArchitectDialogControllerFactory implements Provider<ArchitectDialogController> {
  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<MainApplication> mainApplicationProvider;

  public ApplicationModule_ProvideArchitectDialogControllerFactory(Provider<AlertDialogManager> alertDialogManagerProvider, Provider<MainApplication> mainApplicationProvider) {
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public ArchitectDialogController get() {
    return provideArchitectDialogController(alertDialogManagerProvider.get(), mainApplicationProvider.get());
  }

  public static ApplicationModule_ProvideArchitectDialogControllerFactory create(Provider<AlertDialogManager> alertDialogManagerProvider, Provider<MainApplication> mainApplicationProvider) {
    return new ApplicationModule_ProvideArchitectDialogControllerFactory(alertDialogManagerProvider, mainApplicationProvider);
  }

  public static ArchitectDialogController provideArchitectDialogController(AlertDialogManager alertDialogManager, MainApplication mainApplication) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideArchitectDialogController(alertDialogManager, mainApplication));
  }
}
