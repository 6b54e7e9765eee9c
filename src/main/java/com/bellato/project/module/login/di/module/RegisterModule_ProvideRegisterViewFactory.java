/*
 * Supplies RegisterContract.View to Dagger by delegating each request to
 * RegisterModule.provideRegisterView, and it refuses null.
 */
package com.bellato.project.module.login.di.module;

import com.bellato.project.module.login.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
  /**
   * The module whose provideRegisterView result every call to get returns.
   */
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    // A null view throws NullPointerException here instead of reaching a consumer, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.View> create(RegisterModule module) {
    // Builds the factory without invoking the module.
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  /** Proxies {@link RegisterModule#provideRegisterView()}. */
  public static RegisterContract.View proxyProvideRegisterView(RegisterModule instance) {
    // Calls the module directly, so a null view passes through unchecked.
    return instance.provideRegisterView();
  }
}
