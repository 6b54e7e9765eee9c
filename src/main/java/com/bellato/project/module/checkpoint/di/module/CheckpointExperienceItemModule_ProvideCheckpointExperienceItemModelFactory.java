/*
 * Supplies a CheckpointModuleItemContract.Model by taking a CheckpointModuleItemModel from the
 * stored provider and passing it through
 * CheckpointExperienceItemModule.provideCheckpointExperienceItemModel, which returns it unchanged.
 * The contract and model types are the same ones CheckpointModuleItemModule binds, so both modules
 * yield the same kind of object.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointModuleItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckpointExperienceItemModule_ProvideCheckpointExperienceItemModelFactory implements Factory<CheckpointModuleItemContract.Model> {
  private final CheckpointExperienceItemModule module;

  private final Provider<CheckpointModuleItemModel> modelProvider;

  public CheckpointExperienceItemModule_ProvideCheckpointExperienceItemModelFactory(
      CheckpointExperienceItemModule module, Provider<CheckpointModuleItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckpointModuleItemContract.Model get() {
    // The provider is asked again on each call and no result is kept between calls; a null from
    // the provider surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCheckpointExperienceItemModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointModuleItemContract.Model> create(
      CheckpointExperienceItemModule module, Provider<CheckpointModuleItemModel> modelProvider) {
    return new CheckpointExperienceItemModule_ProvideCheckpointExperienceItemModelFactory(module, modelProvider);
  }

  /** Proxies {@link CheckpointExperienceItemModule#provideCheckpointExperienceItemModel(CheckpointModuleItemModel)}. */
  public static CheckpointModuleItemContract.Model proxyProvideCheckpointExperienceItemModel(
      CheckpointExperienceItemModule instance, CheckpointModuleItemModel model) {
    // Skips the null check that get applies, returning whatever the module method returns for the
    // given model.
    return instance.provideCheckpointExperienceItemModel(model);
  }
}
