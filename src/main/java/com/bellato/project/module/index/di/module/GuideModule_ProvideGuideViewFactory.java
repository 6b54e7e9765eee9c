/*
 * Supplies GuideContract.View by asking the GuideModule it was built with. The static create
 * builds the factory for the component, and the proxy calls provideGuideView on a module the
 * caller passes in.
 */
package com.bellato.project.module.index.di.module;

import com.bellato.project.module.index.mvp.contract.GuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuideModule_ProvideGuideViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideModule_ProvideGuideViewFactory(GuideModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    // A null view from the module throws NullPointerException here, so the module must hold a
    // non-null view before injection.
    return Preconditions.checkNotNull(module.provideGuideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View> create(GuideModule module) {
    return new GuideModule_ProvideGuideViewFactory(module);
  }

  /**
   * Proxies {@link GuideModule#provideGuideView()}.
   */
  public static GuideContract.View proxyProvideGuideView(GuideModule instance) {
    return instance.provideGuideView();
  }
}
