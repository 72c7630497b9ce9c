package com.lanteza.features.fastbalance.widget;

import com.lanteza.utils.DateFormatUtils;
import com.squareup.otto.Bus;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FastBalanceWidgetConfiguration_MembersInjector implements MembersInjector<FastBalanceWidgetConfiguration> {
  private final Provider<MobilitiDataAdapter2> sMobilitiDataAdapterProvider;

  private final Provider<DateFormatUtils> mDateFormatUtilsProvider;

  private final Provider<Bus> mBusProvider;

  public FastBalanceWidgetConfiguration_MembersInjector(Provider<MobilitiDataAdapter2> sMobilitiDataAdapterProvider,
      Provider<DateFormatUtils> mDateFormatUtilsProvider,
      Provider<Bus> mBusProvider) {
    this.sMobilitiDataAdapterProvider = sMobilitiDataAdapterProvider;
    this.mDateFormatUtilsProvider = mDateFormatUtilsProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(FastBalanceWidgetConfiguration instance) {
    injectSMobilitiDataAdapter(instance, sMobilitiDataAdapterProvider.get());
    injectMDateFormatUtils(instance, mDateFormatUtilsProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetConfiguration.sMobilitiDataAdapter")
  public static void injectSMobilitiDataAdapter(FastBalanceWidgetConfiguration instance, MobilitiDataAdapter2 sMobilitiDataAdapter) {
    instance.sMobilitiDataAdapter = sMobilitiDataAdapter;
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetConfiguration.mDateFormatUtils")
  public static void injectMDateFormatUtils(FastBalanceWidgetConfiguration instance, DateFormatUtils mDateFormatUtils) {
    instance.mDateFormatUtils = mDateFormatUtils;
  }

  @InjectedFieldSignature("com.lanteza.features.fastbalance.widget.FastBalanceWidgetConfiguration.mBus")
  public static void injectMBus(FastBalanceWidgetConfiguration instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
