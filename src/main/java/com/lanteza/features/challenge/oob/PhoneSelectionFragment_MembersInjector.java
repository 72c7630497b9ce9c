/*
 * Dagger members injector that fills PhoneSelectionFragment's presenter and accessibility-utility
 * fields. injectMembers takes one instance from each provider and hands it to the static per-field
 * setters, which assign the fields directly, so those fields must stay non-private and keep the
 * names recorded in the signature annotations.
 */
package com.lanteza.features.challenge.oob;

import com.lanteza.utils.AccessibilityUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class PhoneSelectionFragment_MembersInjector implements MembersInjector<PhoneSelectionFragment> {
  private final Provider<PhoneSelectionContract.Presenter> presenterProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public PhoneSelectionFragment_MembersInjector(Provider<PhoneSelectionContract.Presenter> presenterProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  @Override
  public void injectMembers(PhoneSelectionFragment instance) {
    // The presenter is set before the accessibility utils; whether each get() yields a new or a
    // shared instance depends on the binding's scope.
    injectMPresenter(instance, presenterProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.features.challenge.oob.PhoneSelectionFragment.mPresenter")
  public static void injectMPresenter(PhoneSelectionFragment instance,
      PhoneSelectionContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.lanteza.features.challenge.oob.PhoneSelectionFragment.accessibilityUtils")
  public static void injectAccessibilityUtils(PhoneSelectionFragment instance,
      AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }
}
