package com.lanteza.features.challenge.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OTPChallengeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OTPChallengeFragment_GeneratedInjector {
  void injectOTPChallengeFragment(OTPChallengeFragment oTPChallengeFragment);
}
