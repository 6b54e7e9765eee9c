/*
 * Supplies LookTextContract.Model: get() obtains a LookTextModel from modelProvider, hands it to
 * LookTextModule.provideLookTextModel, and fails on null rather than returning it.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.LookTextContract;
import com.bellato.project.module.checkpoint.mvp.model.LookTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookTextModule_ProvideLookTextModelFactory
    implements Factory<LookTextContract.Model> {
  private final LookTextModule module;

  private final Provider<LookTextModel> modelProvider;

  public LookTextModule_ProvideLookTextModelFactory(
      LookTextModule module, Provider<LookTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookTextContract.Model get() {
    // Because that module method returns its argument unchanged, the result is whatever
    // modelProvider yields on this call; a null triggers a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideLookTextModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookTextContract.Model> create(
      LookTextModule module, Provider<LookTextModel> modelProvider) {
    return new LookTextModule_ProvideLookTextModelFactory(module, modelProvider);
  }

  /** Proxies {@link LookTextModule#provideLookTextModel(LookTextModel)}. */
  public static LookTextContract.Model proxyProvideLookTextModel(
      LookTextModule instance, LookTextModel model) {
    // Calls the module method directly with a model the caller already holds, skipping
    // modelProvider and the null check.
    return instance.provideLookTextModel(model);
  }
}
