/*
 * Supplies LoginContract.View to Dagger by delegating each request to
 * LoginModule.provideLoginView, and it refuses a null result.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  /**
   * The module instance that holds the view; every call to get reads from it.
   */
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // If the module returns null, this throws NullPointerException with the message below, because
    // the binding is not declared nullable and a missing view must not reach the presenter.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginView()}. */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    // This calls the module method directly, so unlike get it applies no null check.
    return instance.provideLoginView();
  }
}
