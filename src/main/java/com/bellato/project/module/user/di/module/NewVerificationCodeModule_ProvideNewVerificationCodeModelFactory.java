/*
 * Factory for the NewVerificationCodeContract.Model binding. get() takes a
 * NewVerificationCodeModel from the provider, runs it through the module's provide method and
 * refuses null. create wraps a module and provider in a new factory, and the static proxy calls
 * the provide method with a model the caller already has.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.NewVerificationCodeContract;
import com.bellato.project.module.user.mvp.model.NewVerificationCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewVerificationCodeModule_ProvideNewVerificationCodeModelFactory
    implements Factory<NewVerificationCodeContract.Model> {
  private final NewVerificationCodeModule module;

  private final Provider<NewVerificationCodeModel> modelProvider;

  public NewVerificationCodeModule_ProvideNewVerificationCodeModelFactory(
      NewVerificationCodeModule module, Provider<NewVerificationCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewVerificationCodeContract.Model get() {
    // A null from the module throws NullPointerException with this message, so null is never
    // injected.
    return Preconditions.checkNotNull(
        module.provideNewVerificationCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewVerificationCodeContract.Model>
      create(NewVerificationCodeModule module, Provider<NewVerificationCodeModel> modelProvider) {
    return new NewVerificationCodeModule_ProvideNewVerificationCodeModelFactory(
        module, modelProvider);
  }

  /**
   * This path uses no provider and no null check, so the result is whatever the module returns.
   */
  public static NewVerificationCodeContract.Model proxyProvideNewVerificationCodeModel(
      NewVerificationCodeModule instance, NewVerificationCodeModel model) {
    return instance.provideNewVerificationCodeModel(model);
  }
}
