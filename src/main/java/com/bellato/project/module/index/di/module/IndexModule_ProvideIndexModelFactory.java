/*
 * Supplies IndexContract.Model by taking an IndexModel from its provider and passing it through
 * IndexModule.provideIndexModel. Each get() call asks the model provider again and then calls the
 * module. The static create builds the factory for the component, and the static proxy calls the
 * same module method directly with a model the caller already holds.
 */
package com.bellato.project.module.index.di.module;

import com.bellato.project.module.index.mvp.contract.IndexContract;
import com.bellato.project.module.index.mvp.model.IndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexModule_ProvideIndexModelFactory implements Factory<IndexContract.Model> {
  private final IndexModule module;

  private final Provider<IndexModel> modelProvider;

  public IndexModule_ProvideIndexModelFactory(IndexModule module,
      Provider<IndexModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexContract.Model get() {
    // A null result from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideIndexModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexContract.Model> create(IndexModule module,
      Provider<IndexModel> modelProvider) {
    return new IndexModule_ProvideIndexModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link IndexModule#provideIndexModel(IndexModel)}.
   */
  public static IndexContract.Model proxyProvideIndexModel(IndexModule instance,
      IndexModel model) {
    return instance.provideIndexModel(model);
  }
}
