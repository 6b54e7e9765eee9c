/*
 * Supplies SplashContract.View by asking the SplashModule it was built with. The static create
 * builds the factory for the component, and the proxy calls provideSplashView on a module the
 * caller passes in.
 */
package com.bellato.project.module.index.di.module;

import com.bellato.project.module.index.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    // A null view from the module throws NullPointerException here, so the module must hold a
    // non-null view before injection.
    return Preconditions.checkNotNull(module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /**
   * Proxies {@link SplashModule#provideSplashView()}.
   */
  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    return instance.provideSplashView();
  }
}
