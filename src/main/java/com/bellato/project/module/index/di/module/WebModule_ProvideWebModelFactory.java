/*
 * Supplies WebContract.Model by taking a WebModel from its provider and passing it through
 * WebModule.provideWebModel. Each get() call asks the model provider again and then calls the
 * module. The static create builds the factory for the component, and the static proxy calls the
 * same module method directly with a model the caller already holds.
 */
package com.bellato.project.module.index.di.module;

import com.bellato.project.module.index.mvp.contract.WebContract;
import com.bellato.project.module.index.mvp.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    // A null result from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideWebModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.Model> create(WebModule module,
      Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WebModule#provideWebModel(WebModel)}.
   */
  public static WebContract.Model proxyProvideWebModel(WebModule instance, WebModel model) {
    return instance.provideWebModel(model);
  }
}
