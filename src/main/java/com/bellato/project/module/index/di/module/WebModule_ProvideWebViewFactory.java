/*
 * Supplies WebContract.View by asking the WebModule it was built with. The static create builds
 * the factory for the component, and the proxy calls provideWebView on a module the caller passes
 * in.
 */
package com.bellato.project.module.index.di.module;

import com.bellato.project.module.index.mvp.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebModule_ProvideWebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    // A null view from the module throws NullPointerException here, so the module must hold a
    // non-null view.
    return Preconditions.checkNotNull(module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.View> create(WebModule module) {
    return new WebModule_ProvideWebViewFactory(module);
  }

  /**
   * Proxies {@link WebModule#provideWebView()}.
   */
  public static WebContract.View proxyProvideWebView(WebModule instance) {
    return instance.provideWebView();
  }
}
