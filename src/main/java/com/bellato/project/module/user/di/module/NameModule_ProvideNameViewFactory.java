/*
 * Factory that returns the View held by a NameModule. Each get() call throws if the module was
 * built with a null View.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.NameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameModule_ProvideNameViewFactory implements Factory<NameContract.View> {
  private final NameModule module;

  public NameModule_ProvideNameViewFactory(NameModule module) {
    this.module = module;
  }

  @Override
  public NameContract.View get() {
    NameContract.View view = module.provideNameView();
    // Throws NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NameContract.View> create(NameModule module) {
    return new NameModule_ProvideNameViewFactory(module);
  }

  /** Proxies {@link NameModule#provideNameView()}. */
  public static NameContract.View proxyProvideNameView(NameModule instance) {
    // Direct call that skips the null check in get().
    return instance.provideNameView();
  }
}
