/*
 * Factory for the PwdShowTextContract.Model binding. get() takes a PwdShowTextModel from the
 * provider, runs it through the module's provide method and rejects null. create joins a module
 * and a provider in a new factory, and the static proxy calls the provide method with a model
 * already in hand.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PwdShowTextContract;
import com.bellato.project.module.user.mvp.model.PwdShowTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PwdShowTextModule_ProvidePwdShowTextModelFactory
    implements Factory<PwdShowTextContract.Model> {
  private final PwdShowTextModule module;

  private final Provider<PwdShowTextModel> modelProvider;

  public PwdShowTextModule_ProvidePwdShowTextModelFactory(
      PwdShowTextModule module, Provider<PwdShowTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PwdShowTextContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePwdShowTextModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdShowTextContract.Model> create(
      PwdShowTextModule module, Provider<PwdShowTextModel> modelProvider) {
    return new PwdShowTextModule_ProvidePwdShowTextModelFactory(module, modelProvider);
  }

  /**
   * No provider is used and no null check is applied here; the caller passes the model instance
   * itself.
   */
  public static PwdShowTextContract.Model proxyProvidePwdShowTextModel(
      PwdShowTextModule instance, PwdShowTextModel model) {
    return instance.providePwdShowTextModel(model);
  }
}
