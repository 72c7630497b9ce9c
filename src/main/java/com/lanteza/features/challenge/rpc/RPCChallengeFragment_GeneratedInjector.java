package com.lanteza.features.challenge.rpc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RPCChallengeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RPCChallengeFragment_GeneratedInjector {
  void injectRPCChallengeFragment(RPCChallengeFragment rPCChallengeFragment);
}
