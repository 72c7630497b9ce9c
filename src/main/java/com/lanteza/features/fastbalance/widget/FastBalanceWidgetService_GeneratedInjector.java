package com.lanteza.features.fastbalance.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FastBalanceWidgetService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FastBalanceWidgetService_GeneratedInjector {
  void injectFastBalanceWidgetService(FastBalanceWidgetService fastBalanceWidgetService);
}
