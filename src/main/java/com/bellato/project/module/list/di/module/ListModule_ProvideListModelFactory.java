/*
 * A Dagger factory producing the list model contract. It pulls a ListModel from its provider and
 * passes it through ListModule's provider method, throwing on null. A static proxy skips the
 * check.
 */
package com.bellato.project.module.list.di.module;

import com.bellato.project.module.list.mvp.contract.ListContract;
import com.bellato.project.module.list.mvp.model.ListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_ProvideListModelFactory implements Factory<ListContract.Model> {
  private final ListModule module;

  private final Provider<ListModel> modelProvider;

  public ListModule_ProvideListModelFactory(ListModule module, Provider<ListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListContract.Model get() {
    // One provider call per get(); the module result must be non-null, otherwise a
    // NullPointerException with the given message is thrown.
    return Preconditions.checkNotNull(module.provideListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListContract.Model> create(ListModule module,
      Provider<ListModel> modelProvider) {
    return new ListModule_ProvideListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ListModule#provideListModel(ListModel)}.
   */
  public static ListContract.Model proxyProvideListModel(ListModule instance, ListModel model) {
    // Direct module call without the null check.
    return instance.provideListModel(model);
  }
}
