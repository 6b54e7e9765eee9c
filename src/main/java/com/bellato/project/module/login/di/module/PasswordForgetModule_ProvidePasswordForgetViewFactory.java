/*
 * Supplies PasswordForgetContract.View to Dagger by delegating each request to
 * PasswordForgetModule.providePasswordForgetView. This returns the view that was passed to the
 * module's constructor, and a null view is refused.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.PasswordForgetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordForgetModule_ProvidePasswordForgetViewFactory implements Factory<PasswordForgetContract.View> {
  /**
   * The module whose stored view every call to get returns.
   */
  private final PasswordForgetModule module;

  public PasswordForgetModule_ProvidePasswordForgetViewFactory(PasswordForgetModule module) {
    this.module = module;
  }

  @Override
  public PasswordForgetContract.View get() {
    // A null view throws NullPointerException here rather than reaching a consumer, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.providePasswordForgetView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordForgetContract.View> create(PasswordForgetModule module) {
    // Wraps the module without calling it, so the view is first read when get runs.
    return new PasswordForgetModule_ProvidePasswordForgetViewFactory(module);
  }

  /** Proxies {@link PasswordForgetModule#providePasswordForgetView()}. */
  public static PasswordForgetContract.View proxyProvidePasswordForgetView(
      PasswordForgetModule instance) {
    // Calls the module directly and returns its view without the null check.
    return instance.providePasswordForgetView();
  }
}
