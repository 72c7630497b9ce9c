package com.lanteza.features.challenge.rpc;

import com.lanteza.utils.AccessibilityUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RPCChallengeFragment_MembersInjector implements MembersInjector<RPCChallengeFragment> {
  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public RPCChallengeFragment_MembersInjector(Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  @Override
  public void injectMembers(RPCChallengeFragment instance) {
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.features.challenge.rpc.RPCChallengeFragment.accessibilityUtils")
  public static void injectAccessibilityUtils(RPCChallengeFragment instance,
      AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }
}
