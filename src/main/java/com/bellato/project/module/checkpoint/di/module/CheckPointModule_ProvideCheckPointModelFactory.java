/*
 * Supplies a CheckPointContract.Model on demand. It pulls a CheckPointModel from the injected
 * provider and passes it through CheckPointModule.provideCheckPointModel, which hands the same
 * object back. The constructor and create only store the two collaborators, so no model is
 * obtained until get is called.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckPointContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckPointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPointModule_ProvideCheckPointModelFactory implements Factory<CheckPointContract.Model> {
  private final CheckPointModule module;

  private final Provider<CheckPointModel> modelProvider;

  public CheckPointModule_ProvideCheckPointModelFactory(
      CheckPointModule module, Provider<CheckPointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckPointContract.Model get() {
    // If the provider yields null, this throws a NullPointerException carrying this message, since
    // the module method returns its argument unchanged.
    return Preconditions.checkNotNull(module.provideCheckPointModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckPointContract.Model> create(
      CheckPointModule module, Provider<CheckPointModel> modelProvider) {
    return new CheckPointModule_ProvideCheckPointModelFactory(module, modelProvider);
  }

  /** Proxies {@link CheckPointModule#provideCheckPointModel(CheckPointModel)}. */
  public static CheckPointContract.Model proxyProvideCheckPointModel(
      CheckPointModule instance, CheckPointModel model) {
    return instance.provideCheckPointModel(model);
  }
}
