package com.lanteza.features.fastbalance.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FastBalanceWidgetConfiguration.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FastBalanceWidgetConfiguration_GeneratedInjector {
  void injectFastBalanceWidgetConfiguration(FastBalanceWidgetConfiguration fastBalanceWidgetConfiguration);
}
