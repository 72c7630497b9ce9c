package com.lanteza;

import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.lanteza.features.shared.SessionTimeoutTimerWithWarning;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CoreBaseActivity_MembersInjector implements MembersInjector<CoreBaseActivity> {
  private final Provider<SessionTimeoutTimerWithWarning> sessionTimeoutTimerWithWarningProvider;

  private final Provider<MobilitiRestClientCallback> mobilitiRestClientCallbackProvider;

  public CoreBaseActivity_MembersInjector(
      Provider<SessionTimeoutTimerWithWarning> sessionTimeoutTimerWithWarningProvider,
      Provider<MobilitiRestClientCallback> mobilitiRestClientCallbackProvider) {
    this.sessionTimeoutTimerWithWarningProvider = sessionTimeoutTimerWithWarningProvider;
    this.mobilitiRestClientCallbackProvider = mobilitiRestClientCallbackProvider;
  }

  public static MembersInjector<CoreBaseActivity> create(
      Provider<SessionTimeoutTimerWithWarning> sessionTimeoutTimerWithWarningProvider,
      Provider<MobilitiRestClientCallback> mobilitiRestClientCallbackProvider) {
    return new CoreBaseActivity_MembersInjector(sessionTimeoutTimerWithWarningProvider, mobilitiRestClientCallbackProvider);
  }

  @Override
  public void injectMembers(CoreBaseActivity instance) {
    injectSessionTimeoutTimerWithWarning(instance, sessionTimeoutTimerWithWarningProvider.get());
    injectMobilitiRestClientCallback(instance, mobilitiRestClientCallbackProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.CoreBaseActivity.sessionTimeoutTimerWithWarning")
  public static void injectSessionTimeoutTimerWithWarning(CoreBaseActivity instance,
      SessionTimeoutTimerWithWarning sessionTimeoutTimerWithWarning) {
    instance.sessionTimeoutTimerWithWarning = sessionTimeoutTimerWithWarning;
  }

  @InjectedFieldSignature("com.lanteza.CoreBaseActivity.mobilitiRestClientCallback")
  public static void injectMobilitiRestClientCallback(CoreBaseActivity instance,
      MobilitiRestClientCallback mobilitiRestClientCallback) {
    instance.mobilitiRestClientCallback = mobilitiRestClientCallback;
  }
}
