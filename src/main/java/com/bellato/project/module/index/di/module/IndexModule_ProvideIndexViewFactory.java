/*
 * Supplies IndexContract.View by asking the IndexModule it was built with. The static create
 * builds the factory for the component, and the proxy calls provideIndexView on a module the
 * caller passes in.
 */
package com.bellato.project.module.index.di.module;

import com.bellato.project.module.index.mvp.contract.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexModule_ProvideIndexViewFactory implements Factory<IndexContract.View> {
  private final IndexModule module;

  public IndexModule_ProvideIndexViewFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public IndexContract.View get() {
    // Because IndexModule returns the view given to its constructor, a module built with null
    // makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexContract.View> create(IndexModule module) {
    return new IndexModule_ProvideIndexViewFactory(module);
  }

  /**
   * Proxies {@link IndexModule#provideIndexView()}.
   */
  public static IndexContract.View proxyProvideIndexView(IndexModule instance) {
    return instance.provideIndexView();
  }
}
