/*
 * A Dagger factory that returns the view stored in DayListModule, rejecting null, plus a static
 * proxy to the same module method.
 */
package com.bellato.project.module.list.di.module;

import com.bellato.project.module.list.mvp.contract.DayListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayListModule_ProvideDayListViewFactory implements Factory<DayListContract.View> {
  private final DayListModule module;

  public DayListModule_ProvideDayListViewFactory(DayListModule module) {
    this.module = module;
  }

  @Override
  public DayListContract.View get() {
    // Returns the module's single stored view. If the module was built with a null view, this
    // throws here rather than injecting null.
    return Preconditions.checkNotNull(module.provideDayListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DayListContract.View> create(DayListModule module) {
    return new DayListModule_ProvideDayListViewFactory(module);
  }

  /**
   * Proxies {@link DayListModule#provideDayListView()}.
   */
  public static DayListContract.View proxyProvideDayListView(DayListModule instance) {
    // Same lookup as get(), minus the null check.
    return instance.provideDayListView();
  }
}
