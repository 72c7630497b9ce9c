package com.lanteza.features.fastbalance.widget;

import com.lanteza.features.fastbalance.FastBalancePresenter;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.DateFormatUtils;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.PromptSubstitution;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FastBalanceWidgetProvider_MembersInjector implements MembersInjector<FastBalanceWidgetProvider> {
  private final Provider<FastBalancePresenter> mPresenterProvider;

  private final Provider<DateFormatUtils> mDateFormatUtilsProvider;

  private final Provider<AccessibilityUtils> mAccessibilityUtilsProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<MobilitiDataAdapter2> mobilitiDataAdapterProvider;

  private final Provider<MobilitiRestClientCallback> callbackProvider;

  private final Provider<PromptSubstitution> mPromptSubstitutionProvider;

  public FastBalanceWidgetProvider_MembersInjector(Provider<FastBalancePresenter> mPresenterProvider,
      Provider<DateFormatUtils> mDateFormatUtilsProvider,
      Provider<AccessibilityUtils> mAccessibilityUtilsProvider,
      Provider<Session> mSessionProvider,
      Provider<MobilitiDataAdapter2> mobilitiDataAdapterProvider,
      Provider<MobilitiRestClientCallback> callbackProvider,
      Provider<PromptSubstitution> mPromptSubstitutionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDateFormatUtilsProvider = mDateFormatUtilsProvider;
    this.mAccessibilityUtilsProvider = mAccessibilityUtilsProvider;
    this.mSessionProvider = mSessionProvider;
    this.mobilitiDataAdapterProvider = mobilitiDataAdapterProvider;
    this.callbackProvider = callbackProvider;
    this.mPromptSubstitutionProvider = mPromptSubstitutionProvider;
  }

  @Override
  public void injectMembers(FastBalanceWidgetProvider instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDateFormatUtils(instance, mDateFormatUtilsProvider.get());
    injectMAccessibilityUtils(instance, mAccessibilityUtilsProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectMobilitiDataAdapter(instance, mobilitiDataAdapterProvider.get());
    injectCallback(instance, callbackProvider.get());
    injectMPromptSubstitution(instance, mPromptSubstitutionProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider.mPresenter")
  public static void injectMPresenter(FastBalanceWidgetProvider instance, FastBalancePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider.mDateFormatUtils")
  public static void injectMDateFormatUtils(FastBalanceWidgetProvider instance, DateFormatUtils mDateFormatUtils) {
    instance.mDateFormatUtils = mDateFormatUtils;
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider.mAccessibilityUtils")
  public static void injectMAccessibilityUtils(FastBalanceWidgetProvider instance, AccessibilityUtils mAccessibilityUtils) {
    instance.mAccessibilityUtils = mAccessibilityUtils;
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider.mSession")
  public static void injectMSession(FastBalanceWidgetProvider instance, Session mSession) {
    instance.mSession = mSession;
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider.mobilitiDataAdapter")
  public static void injectMobilitiDataAdapter(FastBalanceWidgetProvider instance, MobilitiDataAdapter2 mobilitiDataAdapter) {
    instance.mobilitiDataAdapter = mobilitiDataAdapter;
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider.callback")
  public static void injectCallback(FastBalanceWidgetProvider instance, MobilitiRestClientCallback callback) {
    instance.callback = callback;
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider.mPromptSubstitution")
  public static void injectMPromptSubstitution(FastBalanceWidgetProvider instance, PromptSubstitution mPromptSubstitution) {
    instance.mPromptSubstitution = mPromptSubstitution;
  }
}
