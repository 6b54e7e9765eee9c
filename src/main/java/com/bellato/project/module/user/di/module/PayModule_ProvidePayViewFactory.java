/*
 * Factory for the PayContract.View binding. get() returns the result of PayModule's providePayView
 * and fails on null, while create gives a factory for a given module and the static proxy calls
 * that module directly.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvidePayViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayModule_ProvidePayViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    return Preconditions.checkNotNull(
        module.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View> create(PayModule module) {
    return new PayModule_ProvidePayViewFactory(module);
  }

  /**
   * This call skips the null check that get() performs.
   */
  public static PayContract.View proxyProvidePayView(PayModule instance) {
    return instance.providePayView();
  }
}
