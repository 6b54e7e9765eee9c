/*
 * Factory for the PasswordManagerContract.Model binding. Each get() pulls a PasswordManagerModel
 * from the provider, passes it to the module's provide method and rejects a null result. create
 * builds a factory from a module and a provider, and the static proxy skips the provider and calls
 * the provide method with a model the caller supplies.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PasswordManagerContract;
import com.bellato.project.module.user.mvp.model.PasswordManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordManagerModule_ProvidePasswordManagerModelFactory
    implements Factory<PasswordManagerContract.Model> {
  private final PasswordManagerModule module;

  private final Provider<PasswordManagerModel> modelProvider;

  public PasswordManagerModule_ProvidePasswordManagerModelFactory(
      PasswordManagerModule module, Provider<PasswordManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PasswordManagerContract.Model get() {
    // The provider is asked on each call, so any reuse of the model comes from the provider given
    // to create, not from this class.
    return Preconditions.checkNotNull(
        module.providePasswordManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordManagerContract.Model> create(
      PasswordManagerModule module, Provider<PasswordManagerModel> modelProvider) {
    return new PasswordManagerModule_ProvidePasswordManagerModelFactory(module, modelProvider);
  }

  public static PasswordManagerContract.Model proxyProvidePasswordManagerModel(
      PasswordManagerModule instance, PasswordManagerModel model) {
    return instance.providePasswordManagerModel(model);
  }
}
