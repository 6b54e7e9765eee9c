/*
 * Factory for the PaySuccessContract.Model binding. get() takes a PaySuccessModel from the
 * provider, runs it through the module's provide method and rejects null. create pairs a module
 * with a provider, and the static proxy calls the provide method on a model the caller passes in.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PaySuccessContract;
import com.bellato.project.module.user.mvp.model.PaySuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaySuccessModule_ProvidePaySuccessModelFactory
    implements Factory<PaySuccessContract.Model> {
  private final PaySuccessModule module;

  private final Provider<PaySuccessModel> modelProvider;

  public PaySuccessModule_ProvidePaySuccessModelFactory(
      PaySuccessModule module, Provider<PaySuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaySuccessContract.Model get() {
    // A null from providePaySuccessModel raises NullPointerException with this message, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(
        module.providePaySuccessModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaySuccessContract.Model> create(
      PaySuccessModule module, Provider<PaySuccessModel> modelProvider) {
    return new PaySuccessModule_ProvidePaySuccessModelFactory(module, modelProvider);
  }

  public static PaySuccessContract.Model proxyProvidePaySuccessModel(
      PaySuccessModule instance, PaySuccessModel model) {
    return instance.providePaySuccessModel(model);
  }
}
