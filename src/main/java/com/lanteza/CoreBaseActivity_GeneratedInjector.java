package com.lanteza;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoreBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoreBaseActivity_GeneratedInjector {
  void injectCoreBaseActivity(CoreBaseActivity coreBaseActivity);
}
