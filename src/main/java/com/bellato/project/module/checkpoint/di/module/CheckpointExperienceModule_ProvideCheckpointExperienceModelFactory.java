/*
 * Supplies a CheckpointExperienceContract.Model by pulling a CheckpointExperienceModel from the
 * injected provider and routing it through
 * CheckpointExperienceModule.provideCheckpointExperienceModel, which returns the argument as is.
 * Both the constructor and create just store the module and provider, so nothing is resolved
 * before get runs.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointExperienceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckpointExperienceModule_ProvideCheckpointExperienceModelFactory implements Factory<CheckpointExperienceContract.Model> {
  private final CheckpointExperienceModule module;

  private final Provider<CheckpointExperienceModel> modelProvider;

  public CheckpointExperienceModule_ProvideCheckpointExperienceModelFactory(
      CheckpointExperienceModule module, Provider<CheckpointExperienceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckpointExperienceContract.Model get() {
    // Each call asks the provider again; a null result becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideCheckpointExperienceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointExperienceContract.Model> create(
      CheckpointExperienceModule module, Provider<CheckpointExperienceModel> modelProvider) {
    return new CheckpointExperienceModule_ProvideCheckpointExperienceModelFactory(module, modelProvider);
  }

  /** Proxies {@link CheckpointExperienceModule#provideCheckpointExperienceModel(CheckpointExperienceModel)}. */
  public static CheckpointExperienceContract.Model proxyProvideCheckpointExperienceModel(
      CheckpointExperienceModule instance, CheckpointExperienceModel model) {
    // Same routing as get but without the null check, taking the model as an argument instead of
    // from a provider.
    return instance.provideCheckpointExperienceModel(model);
  }
}
