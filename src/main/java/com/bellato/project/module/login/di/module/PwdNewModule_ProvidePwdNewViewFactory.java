/*
 * Supplies PwdNewContract.View by delegating to PwdNewModule.providePwdNewView, which returns the
 * view given to the module's constructor, and it refuses null.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.PwdNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PwdNewModule_ProvidePwdNewViewFactory implements Factory<PwdNewContract.View> {
  private final PwdNewModule module;

  public PwdNewModule_ProvidePwdNewViewFactory(PwdNewModule module) {
    this.module = module;
  }

  @Override
  public PwdNewContract.View get() {
    // A null view throws NullPointerException here, because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        module.providePwdNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdNewContract.View> create(PwdNewModule module) {
    // Creates the factory without reading the view yet.
    return new PwdNewModule_ProvidePwdNewViewFactory(module);
  }

  /** Proxies {@link PwdNewModule#providePwdNewView()}. */
  public static PwdNewContract.View proxyProvidePwdNewView(PwdNewModule instance) {
    // Direct call that returns the view with no null check.
    return instance.providePwdNewView();
  }
}
