package com.lanteza.di;

import android.content.Context;

import com.lanteza.features.shared.SessionTimeoutTimerWithWarning;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.AlertDialogManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionTimeoutTimerWithWarningFactory implements Provider<SessionTimeoutTimerWithWarning> {
  private final Provider<Context> contextProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<MobilitiRestClientCallback> callbackProvider;

  public ApplicationModule_ProvideSessionTimeoutTimerWithWarningFactory(Provider<Context> contextProvider, Provider<AlertDialogManager> alertDialogManagerProvider, Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider, Provider<Session> sessionProvider, Provider<MobilitiRestClientCallback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.serviceApiManagerUtilsProvider = serviceApiManagerUtilsProvider;
    this.sessionProvider = sessionProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SessionTimeoutTimerWithWarning get() {
    return provideSessionTimeoutTimerWithWarning(contextProvider.get(), alertDialogManagerProvider.get(), serviceApiManagerUtilsProvider.get(), sessionProvider.get(), callbackProvider.get());
  }

  public static ApplicationModule_ProvideSessionTimeoutTimerWithWarningFactory create(Provider<Context> contextProvider, Provider<AlertDialogManager> alertDialogManagerProvider, Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider, Provider<Session> sessionProvider, Provider<MobilitiRestClientCallback> callbackProvider) {
    return new ApplicationModule_ProvideSessionTimeoutTimerWithWarningFactory(contextProvider, alertDialogManagerProvider, serviceApiManagerUtilsProvider, sessionProvider, callbackProvider);
  }

  public static SessionTimeoutTimerWithWarning provideSessionTimeoutTimerWithWarning(Context context, AlertDialogManager alertDialogManager, ServiceApiManagerUtils serviceApiManagerUtils, Session session, MobilitiRestClientCallback callback) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideSessionTimeoutTimerWithWarning(context, alertDialogManager, serviceApiManagerUtils, session, callback));
  }
}
