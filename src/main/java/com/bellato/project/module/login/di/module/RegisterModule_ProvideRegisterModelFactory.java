/*
 * Produces RegisterContract.Model for Dagger. It pulls a RegisterModel from modelProvider and
 * hands it to RegisterModule.provideRegisterModel, whose result becomes the model. The provider is
 * consulted on every call to get, so whether instances are shared depends on its scoping.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.RegisterContract;
import com.bellato.project.module.login.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  /**
   * Gives the concrete model, and get invokes it once for each request.
   */
  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // The provider is resolved before the module call. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    // Wraps the module and provider and calls neither.
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterModel(RegisterModel)}. */
  public static RegisterContract.Model proxyProvideRegisterModel(
      RegisterModule instance, RegisterModel model) {
    // Takes a RegisterModel that is already built and bypasses both the provider and the null
    // check.
    return instance.provideRegisterModel(model);
  }
}
