/*
 * Produces RegisterPwdContract.Model in two steps. The factory first pulls a RegisterPwdModel from
 * modelProvider, then passes it through RegisterPwdModule.provideRegisterPwdModel. Each call to
 * get asks the provider again, so any sharing of the model comes from the provider's scoping and
 * not from this class.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.RegisterPwdContract;
import com.bellato.project.module.login.mvp.model.RegisterPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPwdModule_ProvideRegisterPwdModelFactory implements Factory<RegisterPwdContract.Model> {
  /**
   * Supplies the provideRegisterPwdModel method that get calls.
   */
  private final RegisterPwdModule module;

  /**
   * Gives the concrete model, and get invokes it once for each request.
   */
  private final Provider<RegisterPwdModel> modelProvider;

  public RegisterPwdModule_ProvideRegisterPwdModelFactory(
      RegisterPwdModule module, Provider<RegisterPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterPwdContract.Model get() {
    // The model is resolved first. A null return from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideRegisterPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterPwdContract.Model> create(
      RegisterPwdModule module, Provider<RegisterPwdModel> modelProvider) {
    // Stores both inputs without resolving anything.
    return new RegisterPwdModule_ProvideRegisterPwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegisterPwdModule#provideRegisterPwdModel(RegisterPwdModel)}. */
  public static RegisterPwdContract.Model proxyProvideRegisterPwdModel(
      RegisterPwdModule instance, RegisterPwdModel model) {
    // Uses a model that is already built and skips both the provider and the null check.
    return instance.provideRegisterPwdModel(model);
  }
}
