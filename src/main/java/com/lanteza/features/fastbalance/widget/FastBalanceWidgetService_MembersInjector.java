package com.lanteza.features.fastbalance.widget;

import com.lanteza.utils.AccessibilityUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FastBalanceWidgetService_MembersInjector implements MembersInjector<FastBalanceWidgetService> {
  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public FastBalanceWidgetService_MembersInjector(Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  @Override
  public void injectMembers(FastBalanceWidgetService instance) {
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetService.accessibilityUtils")
  public static void injectAccessibilityUtils(FastBalanceWidgetService instance, AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }
}
