/*
 * Factory for the NewVerificationCodeContract.View binding. get() returns the view stored in the
 * module and rejects null, create wraps a module, and the static proxy reads the view from a given
 * module.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.NewVerificationCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewVerificationCodeModule_ProvideNewVerificationCodeViewFactory
    implements Factory<NewVerificationCodeContract.View> {
  private final NewVerificationCodeModule module;

  public NewVerificationCodeModule_ProvideNewVerificationCodeViewFactory(
      NewVerificationCodeModule module) {
    this.module = module;
  }

  @Override
  public NewVerificationCodeContract.View get() {
    // If the module was built with a null view, this throws NullPointerException, so the error
    // appears at injection time.
    return Preconditions.checkNotNull(
        module.provideNewVerificationCodeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewVerificationCodeContract.View> create(NewVerificationCodeModule module) {
    return new NewVerificationCodeModule_ProvideNewVerificationCodeViewFactory(module);
  }

  public static NewVerificationCodeContract.View proxyProvideNewVerificationCodeView(
      NewVerificationCodeModule instance) {
    return instance.provideNewVerificationCodeView();
  }
}
