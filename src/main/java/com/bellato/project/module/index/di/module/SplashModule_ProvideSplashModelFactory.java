/*
 * Supplies SplashContract.Model by taking a SplashModel from its provider and passing it through
 * SplashModule.provideSplashModel. Each get() call asks the model provider again and then calls
 * the module. The static create builds the factory for the component, and the static proxy calls
 * the same module method directly with a model the caller already holds.
 */
package com.bellato.project.module.index.di.module;

import com.bellato.project.module.index.mvp.contract.SplashContract;
import com.bellato.project.module.index.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // A null result from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable, so the failure surfaces during injection.
    return Preconditions.checkNotNull(module.provideSplashModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SplashModule#provideSplashModel(SplashModel)}.
   */
  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance,
      SplashModel model) {
    return instance.provideSplashModel(model);
  }
}
