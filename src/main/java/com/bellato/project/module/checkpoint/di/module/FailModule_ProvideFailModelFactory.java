/*
 * Supplies the FailContract.Model binding as a Dagger Factory: each get() pulls a FailModel from
 * the injected provider, passes it through FailModule.provideFailModel, and rejects a null result.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.FailContract;
import com.bellato.project.module.checkpoint.mvp.model.FailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FailModule_ProvideFailModelFactory implements Factory<FailContract.Model> {
  private final FailModule module;

  private final Provider<FailModel> modelProvider;

  public FailModule_ProvideFailModelFactory(FailModule module, Provider<FailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FailContract.Model get() {
    // The provider is asked on every call, so nothing is cached here; if provideFailModel returns
    // null, checkNotNull throws a NullPointerException carrying the message below instead of
    // handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideFailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FailContract.Model> create(
      FailModule module, Provider<FailModel> modelProvider) {
    return new FailModule_ProvideFailModelFactory(module, modelProvider);
  }

  /** Proxies {@link FailModule#provideFailModel(FailModel)}. */
  public static FailContract.Model proxyProvideFailModel(FailModule instance, FailModel model) {
    return instance.provideFailModel(model);
  }
}
