package com.lanteza.features.fastbalance.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FastBalanceWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FastBalanceWidgetProvider_GeneratedInjector {
  void injectFastBalanceWidgetProvider(FastBalanceWidgetProvider fastBalanceWidgetProvider);
}
