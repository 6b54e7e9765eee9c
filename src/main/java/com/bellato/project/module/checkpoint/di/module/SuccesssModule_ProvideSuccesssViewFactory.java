/*
 * Supplies SuccesssContract.View by delegating each get() to SuccesssModule.provideSuccesssView
 * and rejecting null.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.SuccesssContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccesssModule_ProvideSuccesssViewFactory
    implements Factory<SuccesssContract.View> {
  private final SuccesssModule module;

  public SuccesssModule_ProvideSuccesssViewFactory(SuccesssModule module) {
    this.module = module;
  }

  @Override
  public SuccesssContract.View get() {
    // That method returns the view the module was constructed with; if it was null, every get()
    // throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSuccesssView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuccesssContract.View> create(SuccesssModule module) {
    return new SuccesssModule_ProvideSuccesssViewFactory(module);
  }

  /** Proxies {@link SuccesssModule#provideSuccesssView()}. */
  public static SuccesssContract.View proxyProvideSuccesssView(SuccesssModule instance) {
    // Gives the module's view with no null check.
    return instance.provideSuccesssView();
  }
}
