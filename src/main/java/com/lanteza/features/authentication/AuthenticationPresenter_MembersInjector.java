package com.lanteza.features.authentication;

import com.lanteza.features.preemptive.Preemptive;
import com.pridalia.coremodule.ui.AlertDialogManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuthenticationPresenter_MembersInjector implements MembersInjector<AuthenticationPresenter> {
  private final Provider<Preemptive> mPreemptiveProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  public AuthenticationPresenter_MembersInjector(Provider<Preemptive> mPreemptiveProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider) {
    this.mPreemptiveProvider = mPreemptiveProvider;
    this.mAlertDialogManagerProvider = mAlertDialogManagerProvider;
  }

  @Override
  public void injectMembers(AuthenticationPresenter instance) {
    injectMPreemptive(instance, mPreemptiveProvider.get());
    injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationPresenter.mPreemptive")
  public static void injectMPreemptive(AuthenticationPresenter instance, Preemptive mPreemptive) {
    instance.mPreemptive = mPreemptive;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationPresenter.mAlertDialogManager")
  public static void injectMAlertDialogManager(AuthenticationPresenter instance,
      AlertDialogManager mAlertDialogManager) {
    instance.mAlertDialogManager = mAlertDialogManager;
  }
}
