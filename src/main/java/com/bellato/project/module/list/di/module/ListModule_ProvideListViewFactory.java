/*
 * A Dagger factory returning the view held by ListModule, with a null check, and a static proxy
 * for the same call.
 */
package com.bellato.project.module.list.di.module;

import com.bellato.project.module.list.mvp.contract.ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModule_ProvideListViewFactory implements Factory<ListContract.View> {
  private final ListModule module;

  public ListModule_ProvideListViewFactory(ListModule module) {
    this.module = module;
  }

  @Override
  public ListContract.View get() {
    // Returns the module's stored view; null leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListContract.View> create(ListModule module) {
    return new ListModule_ProvideListViewFactory(module);
  }

  /**
   * Proxies {@link ListModule#provideListView()}.
   */
  public static ListContract.View proxyProvideListView(ListModule instance) {
    // Same as get() but returns null unchecked.
    return instance.provideListView();
  }
}
