/*
 * Supplies RegisterPwdContract.View to Dagger by delegating each request to
 * RegisterPwdModule.provideRegisterPwdView. This returns the view passed to the module's
 * constructor, and null is refused.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.RegisterPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPwdModule_ProvideRegisterPwdViewFactory implements Factory<RegisterPwdContract.View> {
  /**
   * The module whose stored view every call to get returns.
   */
  private final RegisterPwdModule module;

  public RegisterPwdModule_ProvideRegisterPwdViewFactory(RegisterPwdModule module) {
    this.module = module;
  }

  @Override
  public RegisterPwdContract.View get() {
    // A null view throws NullPointerException here, because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        module.provideRegisterPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterPwdContract.View> create(RegisterPwdModule module) {
    // Wraps the module without reading the view yet.
    return new RegisterPwdModule_ProvideRegisterPwdViewFactory(module);
  }

  /** Proxies {@link RegisterPwdModule#provideRegisterPwdView()}. */
  public static RegisterPwdContract.View proxyProvideRegisterPwdView(RegisterPwdModule instance) {
    // Calls the module directly and returns its view without the null check.
    return instance.provideRegisterPwdView();
  }
}
