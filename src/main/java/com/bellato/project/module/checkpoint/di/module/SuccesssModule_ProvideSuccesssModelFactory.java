/*
 * Supplies SuccesssContract.Model: get() asks modelProvider for a SuccesssModel, passes it to
 * SuccesssModule.provideSuccesssModel, and throws instead of returning null.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.SuccesssContract;
import com.bellato.project.module.checkpoint.mvp.model.SuccesssModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuccesssModule_ProvideSuccesssModelFactory
    implements Factory<SuccesssContract.Model> {
  private final SuccesssModule module;

  private final Provider<SuccesssModel> modelProvider;

  public SuccesssModule_ProvideSuccesssModelFactory(
      SuccesssModule module, Provider<SuccesssModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuccesssContract.Model get() {
    // The module method returns its argument, so the result is exactly what modelProvider gives on
    // this call; a null is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSuccesssModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuccesssContract.Model> create(
      SuccesssModule module, Provider<SuccesssModel> modelProvider) {
    return new SuccesssModule_ProvideSuccesssModelFactory(module, modelProvider);
  }

  /** Proxies {@link SuccesssModule#provideSuccesssModel(SuccesssModel)}. */
  public static SuccesssContract.Model proxyProvideSuccesssModel(
      SuccesssModule instance, SuccesssModel model) {
    // Calls the module directly with a caller-supplied model, without modelProvider or the null
    // check.
    return instance.provideSuccesssModel(model);
  }
}
