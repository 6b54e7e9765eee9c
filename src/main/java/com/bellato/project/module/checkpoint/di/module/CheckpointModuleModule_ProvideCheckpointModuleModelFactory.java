/*
 * Supplies a CheckpointModuleContract.Model by obtaining a CheckpointModuleModel from the injected
 * provider and passing it through CheckpointModuleModule.provideCheckpointModuleModel, which
 * returns it unchanged. Nothing is resolved at construction or in create; the provider is first
 * consulted when get runs.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointModuleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckpointModuleModule_ProvideCheckpointModuleModelFactory implements Factory<CheckpointModuleContract.Model> {
  private final CheckpointModuleModule module;

  private final Provider<CheckpointModuleModel> modelProvider;

  public CheckpointModuleModule_ProvideCheckpointModuleModelFactory(
      CheckpointModuleModule module, Provider<CheckpointModuleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckpointModuleContract.Model get() {
    // Every call goes back to the provider, and a null from it is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCheckpointModuleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointModuleContract.Model> create(
      CheckpointModuleModule module, Provider<CheckpointModuleModel> modelProvider) {
    return new CheckpointModuleModule_ProvideCheckpointModuleModelFactory(module, modelProvider);
  }

  /** Proxies {@link CheckpointModuleModule#provideCheckpointModuleModel(CheckpointModuleModel)}. */
  public static CheckpointModuleContract.Model proxyProvideCheckpointModuleModel(
      CheckpointModuleModule instance, CheckpointModuleModel model) {
    // Returns the module's result for the given model without the null check used by get.
    return instance.provideCheckpointModuleModel(model);
  }
}
