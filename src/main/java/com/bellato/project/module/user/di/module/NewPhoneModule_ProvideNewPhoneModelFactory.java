/*
 * Factory for the NewPhone Model contract. Each get() draws a NewPhoneModel from modelProvider,
 * routes it through NewPhoneModule.provideNewPhoneModel and throws if the result is null. create
 * and the static proxy are other ways to reach the same module method.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.NewPhoneContract;
import com.bellato.project.module.user.mvp.model.NewPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPhoneModule_ProvideNewPhoneModelFactory implements Factory<NewPhoneContract.Model> {
  private final NewPhoneModule module;

  private final Provider<NewPhoneModel> modelProvider;

  public NewPhoneModule_ProvideNewPhoneModelFactory(NewPhoneModule module, Provider<NewPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewPhoneContract.Model get() {
    // No instance is kept here: each call asks modelProvider again, so sharing is up to the
    // provider and any scoping wrapper around this factory.
    NewPhoneContract.Model model = module.provideNewPhoneModel(modelProvider.get());
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPhoneContract.Model> create(NewPhoneModule module,
      Provider<NewPhoneModel> modelProvider) {
    return new NewPhoneModule_ProvideNewPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewPhoneModule#provideNewPhoneModel(NewPhoneModel)}. */
  public static NewPhoneContract.Model proxyProvideNewPhoneModel(NewPhoneModule instance, NewPhoneModel model) {
    // Bypasses the null check that get() applies.
    return instance.provideNewPhoneModel(model);
  }
}
