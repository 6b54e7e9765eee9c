/*
 * Supplies a CheckpointModuleItemContract.Model. The get method draws a CheckpointModuleItemModel
 * from the stored provider and passes it to
 * CheckpointModuleItemModule.provideCheckpointModuleItemModel, which hands it back unchanged. The
 * constructor and create only record the module and provider, so the first provider call happens
 * inside get.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointModuleItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckpointModuleItemModule_ProvideCheckpointModuleItemModelFactory implements Factory<CheckpointModuleItemContract.Model> {
  private final CheckpointModuleItemModule module;

  private final Provider<CheckpointModuleItemModel> modelProvider;

  public CheckpointModuleItemModule_ProvideCheckpointModuleItemModelFactory(
      CheckpointModuleItemModule module, Provider<CheckpointModuleItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckpointModuleItemContract.Model get() {
    // No result is kept, so repeated calls hit the provider each time; a null from it throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCheckpointModuleItemModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointModuleItemContract.Model> create(
      CheckpointModuleItemModule module, Provider<CheckpointModuleItemModel> modelProvider) {
    return new CheckpointModuleItemModule_ProvideCheckpointModuleItemModelFactory(module, modelProvider);
  }

  /** Proxies {@link CheckpointModuleItemModule#provideCheckpointModuleItemModel(CheckpointModuleItemModel)}. */
  public static CheckpointModuleItemContract.Model proxyProvideCheckpointModuleItemModel(
      CheckpointModuleItemModule instance, CheckpointModuleItemModel model) {
    // Bypasses both the provider and the null check, returning exactly what the module method
    // gives for the supplied model.
    return instance.provideCheckpointModuleItemModel(model);
  }
}
