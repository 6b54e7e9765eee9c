/*
 * Produces PasswordForgetContract.Model for Dagger in two steps. The factory first pulls a
 * PasswordForgetModel from modelProvider, then passes it through
 * PasswordForgetModule.providePasswordForgetModel. Because get asks the provider on every call,
 * whether callers share one model depends on how that provider is scoped, not on this class. The
 * static create method and the proxy method are the other entry points: create wraps the same
 * inputs, and the proxy skips the provider.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.PasswordForgetContract;
import com.bellato.project.module.login.mvp.model.PasswordForgetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordForgetModule_ProvidePasswordForgetModelFactory implements Factory<PasswordForgetContract.Model> {
  /**
   * Supplies the providePasswordForgetModel method that get calls.
   */
  private final PasswordForgetModule module;

  /**
   * Gives the concrete model, and get invokes it once for each request.
   */
  private final Provider<PasswordForgetModel> modelProvider;

  public PasswordForgetModule_ProvidePasswordForgetModelFactory(
      PasswordForgetModule module, Provider<PasswordForgetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PasswordForgetContract.Model get() {
    // The provider is resolved before the module call. A null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePasswordForgetModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordForgetContract.Model> create(
      PasswordForgetModule module, Provider<PasswordForgetModel> modelProvider) {
    // Builds a factory around the given module and provider and invokes neither.
    return new PasswordForgetModule_ProvidePasswordForgetModelFactory(module, modelProvider);
  }

  /** Proxies {@link PasswordForgetModule#providePasswordForgetModel(PasswordForgetModel)}. */
  public static PasswordForgetContract.Model proxyProvidePasswordForgetModel(
      PasswordForgetModule instance, PasswordForgetModel model) {
    // Takes a model that is already built, so it bypasses both the provider and the null check.
    return instance.providePasswordForgetModel(model);
  }
}
