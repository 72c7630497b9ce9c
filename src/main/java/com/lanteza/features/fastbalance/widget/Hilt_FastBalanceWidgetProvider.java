package com.lanteza.features.fastbalance.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastBalanceWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_FastBalanceWidgetProvider() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((FastBalanceWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectFastBalanceWidgetProvider(UnsafeCasts.<FastBalanceWidgetProvider>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
