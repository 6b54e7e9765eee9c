/*
 * Factory that returns the View stored in a NewPhoneModule. Each get() rereads the module and
 * throws when the View is null.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.NewPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPhoneModule_ProvideNewPhoneViewFactory implements Factory<NewPhoneContract.View> {
  private final NewPhoneModule module;

  public NewPhoneModule_ProvideNewPhoneViewFactory(NewPhoneModule module) {
    this.module = module;
  }

  @Override
  public NewPhoneContract.View get() {
    NewPhoneContract.View view = module.provideNewPhoneView();
    // Throws NullPointerException with this message, so a null View fails at its first request.
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPhoneContract.View> create(NewPhoneModule module) {
    return new NewPhoneModule_ProvideNewPhoneViewFactory(module);
  }

  /** Proxies {@link NewPhoneModule#provideNewPhoneView()}. */
  public static NewPhoneContract.View proxyProvideNewPhoneView(NewPhoneModule instance) {
    // Same module call as get(), but without the null check.
    return instance.provideNewPhoneView();
  }
}
