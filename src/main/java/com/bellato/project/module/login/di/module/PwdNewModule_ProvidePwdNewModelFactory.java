/*
 * Produces PwdNewContract.Model by first pulling a PwdNewModel from modelProvider and then passing
 * it through PwdNewModule.providePwdNewModel. Each call to get asks the provider again, so any
 * sharing of the model comes from the provider's scoping.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.PwdNewContract;
import com.bellato.project.module.login.mvp.model.PwdNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PwdNewModule_ProvidePwdNewModelFactory implements Factory<PwdNewContract.Model> {
  private final PwdNewModule module;

  /**
   * Gives the concrete model, and get invokes it once for each request.
   */
  private final Provider<PwdNewModel> modelProvider;

  public PwdNewModule_ProvidePwdNewModelFactory(
      PwdNewModule module, Provider<PwdNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PwdNewContract.Model get() {
    // The model is resolved first. A null return from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePwdNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdNewContract.Model> create(
      PwdNewModule module, Provider<PwdNewModel> modelProvider) {
    // Stores the inputs without resolving anything.
    return new PwdNewModule_ProvidePwdNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link PwdNewModule#providePwdNewModel(PwdNewModel)}. */
  public static PwdNewContract.Model proxyProvidePwdNewModel(
      PwdNewModule instance, PwdNewModel model) {
    // Uses a model that is already built and skips both the provider and the null check.
    return instance.providePwdNewModel(model);
  }
}
