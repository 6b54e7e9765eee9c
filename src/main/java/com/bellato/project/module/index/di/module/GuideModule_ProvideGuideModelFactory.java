/*
 * Supplies GuideContract.Model by taking a GuideModel from its provider and passing it through
 * GuideModule.provideGuideModel. Each get() call asks the model provider again and then calls the
 * module. The static create builds the factory for the component, and the static proxy calls the
 * same module method directly with a model the caller already holds.
 */
package com.bellato.project.module.index.di.module;

import com.bellato.project.module.index.mvp.contract.GuideContract;
import com.bellato.project.module.index.mvp.model.GuideModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuideModule_ProvideGuideModelFactory implements Factory<GuideContract.Model> {
  private final GuideModule module;

  private final Provider<GuideModel> modelProvider;

  public GuideModule_ProvideGuideModelFactory(GuideModule module,
      Provider<GuideModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideContract.Model get() {
    // A null result from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideGuideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.Model> create(GuideModule module,
      Provider<GuideModel> modelProvider) {
    return new GuideModule_ProvideGuideModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link GuideModule#provideGuideModel(GuideModel)}.
   */
  public static GuideContract.Model proxyProvideGuideModel(GuideModule instance,
      GuideModel model) {
    return instance.provideGuideModel(model);
  }
}
