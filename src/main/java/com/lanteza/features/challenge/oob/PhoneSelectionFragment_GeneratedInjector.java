/*
 * Hilt entry point in FragmentComponent for injecting PhoneSelectionFragment; the component's
 * implementation of injectPhoneSelectionFragment fills the fields that
 * PhoneSelectionFragment_MembersInjector sets.
 */
package com.lanteza.features.challenge.oob;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhoneSelectionFragment_GeneratedInjector {
  void injectPhoneSelectionFragment(PhoneSelectionFragment phoneSelectionFragment);
}
