/*
 * Factory for the PayContract.Model binding. get() takes a PayModel from the provider, passes it
 * to PayModule's providePayModel and rejects null. create builds one from a module and provider,
 * and the static proxy calls providePayModel with a model already in hand.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PayContract;
import com.bellato.project.module.user.mvp.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvidePayModelFactory implements Factory<PayContract.Model> {
  private final PayModule module;

  private final Provider<PayModel> modelProvider;

  public PayModule_ProvidePayModelFactory(PayModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.Model> create(
      PayModule module, Provider<PayModel> modelProvider) {
    return new PayModule_ProvidePayModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), this applies no null check to the module's result.
   */
  public static PayContract.Model proxyProvidePayModel(PayModule instance, PayModel model) {
    return instance.providePayModel(model);
  }
}
