/*
 * Supplies LookTextContract.View by returning what LookTextModule.provideLookTextView gives on
 * each get(), after a null check.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.LookTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookTextModule_ProvideLookTextViewFactory
    implements Factory<LookTextContract.View> {
  private final LookTextModule module;

  public LookTextModule_ProvideLookTextViewFactory(LookTextModule module) {
    this.module = module;
  }

  @Override
  public LookTextContract.View get() {
    // The module returns the view passed to its constructor, so constructing LookTextModule with
    // null makes every get() throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLookTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookTextContract.View> create(LookTextModule module) {
    return new LookTextModule_ProvideLookTextViewFactory(module);
  }

  /** Proxies {@link LookTextModule#provideLookTextView()}. */
  public static LookTextContract.View proxyProvideLookTextView(LookTextModule instance) {
    // Unlike get(), applies no null check.
    return instance.provideLookTextView();
  }
}
