/*
 * Factory for the PwdShowTextContract.View binding. get() returns the view stored in the module
 * and fails on null, create wraps a module, and the static proxy reads the view from a given
 * module.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PwdShowTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PwdShowTextModule_ProvidePwdShowTextViewFactory
    implements Factory<PwdShowTextContract.View> {
  private final PwdShowTextModule module;

  public PwdShowTextModule_ProvidePwdShowTextViewFactory(PwdShowTextModule module) {
    this.module = module;
  }

  @Override
  public PwdShowTextContract.View get() {
    // If the module holds a null view, injection stops here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePwdShowTextView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdShowTextContract.View> create(PwdShowTextModule module) {
    return new PwdShowTextModule_ProvidePwdShowTextViewFactory(module);
  }

  public static PwdShowTextContract.View proxyProvidePwdShowTextView(PwdShowTextModule instance) {
    return instance.providePwdShowTextView();
  }
}
