/*
 * Supplies the CheckPointContract.View that was handed to CheckPointModule when it was
 * constructed, reading it from the module on every get call and keeping nothing itself.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckPointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckPointModule_ProvideCheckPointViewFactory implements Factory<CheckPointContract.View> {
  private final CheckPointModule module;

  public CheckPointModule_ProvideCheckPointViewFactory(CheckPointModule module) {
    this.module = module;
  }

  @Override
  public CheckPointContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(module.provideCheckPointView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckPointContract.View> create(CheckPointModule module) {
    return new CheckPointModule_ProvideCheckPointViewFactory(module);
  }

  /** Proxies {@link CheckPointModule#provideCheckPointView()}. */
  public static CheckPointContract.View proxyProvideCheckPointView(CheckPointModule instance) {
    return instance.provideCheckPointView();
  }
}
