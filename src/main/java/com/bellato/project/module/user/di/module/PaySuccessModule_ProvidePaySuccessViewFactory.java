/*
 * Factory for the PaySuccessContract.View binding. get() returns the view the module was built
 * with and fails on null, create wraps a module, and the static proxy reads its view directly.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PaySuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySuccessModule_ProvidePaySuccessViewFactory
    implements Factory<PaySuccessContract.View> {
  private final PaySuccessModule module;

  public PaySuccessModule_ProvidePaySuccessViewFactory(PaySuccessModule module) {
    this.module = module;
  }

  @Override
  public PaySuccessContract.View get() {
    return Preconditions.checkNotNull(
        module.providePaySuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaySuccessContract.View> create(PaySuccessModule module) {
    return new PaySuccessModule_ProvidePaySuccessViewFactory(module);
  }

  /**
   * Returns the module's view without the null check that get() performs.
   */
  public static PaySuccessContract.View proxyProvidePaySuccessView(PaySuccessModule instance) {
    return instance.providePaySuccessView();
  }
}
