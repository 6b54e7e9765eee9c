/*
 * Factory for the PwdLoginContract.Model binding. Each get() takes a PwdLoginModel from the
 * provider, runs it through the module's provide method and rejects null. create builds a factory
 * from a module and a provider, and the static proxy calls the provide method with a model the
 * caller supplies.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PwdLoginContract;
import com.bellato.project.module.user.mvp.model.PwdLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PwdLoginModule_ProvidePwdLoginModelFactory
    implements Factory<PwdLoginContract.Model> {
  private final PwdLoginModule module;

  private final Provider<PwdLoginModel> modelProvider;

  public PwdLoginModule_ProvidePwdLoginModelFactory(
      PwdLoginModule module, Provider<PwdLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PwdLoginContract.Model get() {
    // The provider is asked on each call, so whether the model is reused depends on the provider
    // passed to create.
    return Preconditions.checkNotNull(
        module.providePwdLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdLoginContract.Model> create(
      PwdLoginModule module, Provider<PwdLoginModel> modelProvider) {
    return new PwdLoginModule_ProvidePwdLoginModelFactory(module, modelProvider);
  }

  public static PwdLoginContract.Model proxyProvidePwdLoginModel(
      PwdLoginModule instance, PwdLoginModel model) {
    return instance.providePwdLoginModel(model);
  }
}
