/*
 * Supplies the FailContract.View binding by asking FailModule.provideFailView on each get() call
 * and refusing null.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.FailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FailModule_ProvideFailViewFactory implements Factory<FailContract.View> {
  private final FailModule module;

  public FailModule_ProvideFailViewFactory(FailModule module) {
    this.module = module;
  }

  @Override
  public FailContract.View get() {
    // There is no provider to consult here; the module alone decides the view, and a null from it
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FailContract.View> create(FailModule module) {
    return new FailModule_ProvideFailViewFactory(module);
  }

  /** Proxies {@link FailModule#provideFailView()}. */
  public static FailContract.View proxyProvideFailView(FailModule instance) {
    return instance.provideFailView();
  }
}
