/*
 * Hilt entry point installed in FragmentComponent that lets the fragment component inject
 * KBAChallengeFragment's fields through injectKBAChallengeFragment.
 */
package com.lanteza.features.challenge.kba;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KBAChallengeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KBAChallengeFragment_GeneratedInjector {
  void injectKBAChallengeFragment(KBAChallengeFragment kBAChallengeFragment);
}
