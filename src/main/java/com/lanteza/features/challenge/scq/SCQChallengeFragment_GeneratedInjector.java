package com.lanteza.features.challenge.scq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SCQChallengeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SCQChallengeFragment_GeneratedInjector {
  void injectSCQChallengeFragment(SCQChallengeFragment sCQChallengeFragment);
}
