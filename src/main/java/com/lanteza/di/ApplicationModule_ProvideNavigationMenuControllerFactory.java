package com.lanteza.di;

import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigationMenuControllerFactory implements Provider<NavigationMenuController> {
  private final Provider<Bus> busProvider;

  private final Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider;

  public ApplicationModule_ProvideNavigationMenuControllerFactory(Provider<Bus> busProvider, Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider) {
    this.busProvider = busProvider;
    this.serviceApiManagerUtilsProvider = serviceApiManagerUtilsProvider;
  }

  @Override
  public NavigationMenuController get() {
    return provideNavigationMenuController(busProvider.get(), serviceApiManagerUtilsProvider.get());
  }

  public static ApplicationModule_ProvideNavigationMenuControllerFactory create(Provider<Bus> busProvider, Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider) {
    return new ApplicationModule_ProvideNavigationMenuControllerFactory(busProvider, serviceApiManagerUtilsProvider);
  }

  public static NavigationMenuController provideNavigationMenuController(Bus bus, ServiceApiManagerUtils serviceApiManagerUtils) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNavigationMenuController(bus, serviceApiManagerUtils));
  }
}
