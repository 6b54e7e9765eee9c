/*
 * Factory for the PwdLoginContract.View binding. get() returns the module's view and fails on
 * null, create wraps a module, and the static proxy reads the view from a given module.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PwdLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PwdLoginModule_ProvidePwdLoginViewFactory
    implements Factory<PwdLoginContract.View> {
  private final PwdLoginModule module;

  public PwdLoginModule_ProvidePwdLoginViewFactory(PwdLoginModule module) {
    this.module = module;
  }

  @Override
  public PwdLoginContract.View get() {
    // A null view in the module shows up here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePwdLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdLoginContract.View> create(PwdLoginModule module) {
    return new PwdLoginModule_ProvidePwdLoginViewFactory(module);
  }

  public static PwdLoginContract.View proxyProvidePwdLoginView(PwdLoginModule instance) {
    return instance.providePwdLoginView();
  }
}
