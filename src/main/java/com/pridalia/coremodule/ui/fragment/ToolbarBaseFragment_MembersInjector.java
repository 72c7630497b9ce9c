/*
 * Dagger members injector that fills ToolbarBaseFragment's protected mBus field: injectMembers
 * draws a Bus from the provider on every call and hands it to the static injectMBus, which assigns
 * it directly.
 */
package com.pridalia.coremodule.ui.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarBaseFragment_MembersInjector implements MembersInjector<ToolbarBaseFragment> {
  private final Provider<Bus> mBusProvider;

  public ToolbarBaseFragment_MembersInjector(Provider<Bus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(ToolbarBaseFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(ToolbarBaseFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
