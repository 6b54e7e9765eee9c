/*
 * Supplies a CheckpointTipAlertContract.Model. The get method takes a CheckpointTipAlertModel from
 * the stored provider and runs it through CheckpointTipAlertModule.provideCheckpointTipAlertModel,
 * which returns the same object. The constructor and create only keep references to the module and
 * provider, so no model exists until get is called.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointTipAlertContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointTipAlertModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckpointTipAlertModule_ProvideCheckpointTipAlertModelFactory implements Factory<CheckpointTipAlertContract.Model> {
  private final CheckpointTipAlertModule module;

  private final Provider<CheckpointTipAlertModel> modelProvider;

  public CheckpointTipAlertModule_ProvideCheckpointTipAlertModelFactory(
      CheckpointTipAlertModule module, Provider<CheckpointTipAlertModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckpointTipAlertContract.Model get() {
    // The provider is consulted on every call; if it yields null, this throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCheckpointTipAlertModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointTipAlertContract.Model> create(
      CheckpointTipAlertModule module, Provider<CheckpointTipAlertModel> modelProvider) {
    return new CheckpointTipAlertModule_ProvideCheckpointTipAlertModelFactory(module, modelProvider);
  }

  /** Proxies {@link CheckpointTipAlertModule#provideCheckpointTipAlertModel(CheckpointTipAlertModel)}. */
  public static CheckpointTipAlertContract.Model proxyProvideCheckpointTipAlertModel(
      CheckpointTipAlertModule instance, CheckpointTipAlertModel model) {
    // Calls the module method on a model supplied by the caller and skips the null check.
    return instance.provideCheckpointTipAlertModel(model);
  }
}
