/*
 * Factory for the PhoneContract.Model binding. get() pulls a PhoneModel from the provider, passes
 * it through the module's providePhoneModel and rejects null. create builds a factory from a
 * module and a provider, and the static proxy calls providePhoneModel on a model given directly.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PhoneContract;
import com.bellato.project.module.user.mvp.model.PhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneModule_ProvidePhoneModelFactory implements Factory<PhoneContract.Model> {
  private final PhoneModule module;

  private final Provider<PhoneModel> modelProvider;

  public PhoneModule_ProvidePhoneModelFactory(
      PhoneModule module, Provider<PhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneContract.Model> create(
      PhoneModule module, Provider<PhoneModel> modelProvider) {
    return new PhoneModule_ProvidePhoneModelFactory(module, modelProvider);
  }

  public static PhoneContract.Model proxyProvidePhoneModel(
      PhoneModule instance, PhoneModel model) {
    return instance.providePhoneModel(model);
  }
}
