/*
 * A Dagger factory that yields the day-list model contract by asking a DayListModel provider for
 * an instance and routing it through DayListModule. It refuses null, and its static proxy calls
 * the module method directly.
 */
package com.bellato.project.module.list.di.module;

import com.bellato.project.module.list.mvp.contract.DayListContract;
import com.bellato.project.module.list.mvp.model.DayListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayListModule_ProvideDayListModelFactory implements Factory<DayListContract.Model> {
  private final DayListModule module;

  private final Provider<DayListModel> modelProvider;

  public DayListModule_ProvideDayListModelFactory(DayListModule module,
      Provider<DayListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DayListContract.Model get() {
    // Each call fetches a model from the provider and passes it through the module. A null result
    // throws a NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(module.provideDayListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DayListContract.Model> create(DayListModule module,
      Provider<DayListModel> modelProvider) {
    return new DayListModule_ProvideDayListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link DayListModule#provideDayListModel(DayListModel)}.
   */
  public static DayListContract.Model proxyProvideDayListModel(DayListModule instance,
      DayListModel model) {
    // Calls the module without the null check that get() applies.
    return instance.provideDayListModel(model);
  }
}
