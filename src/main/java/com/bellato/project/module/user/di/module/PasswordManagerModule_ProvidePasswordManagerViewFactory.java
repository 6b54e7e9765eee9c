/*
 * Factory for the PasswordManagerContract.View binding. get() returns the view held by the module,
 * create wraps a module, and the static proxy reads the view straight from a given module.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PasswordManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordManagerModule_ProvidePasswordManagerViewFactory
    implements Factory<PasswordManagerContract.View> {
  private final PasswordManagerModule module;

  public PasswordManagerModule_ProvidePasswordManagerViewFactory(
      PasswordManagerModule module) {
    this.module = module;
  }

  @Override
  public PasswordManagerContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePasswordManagerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordManagerContract.View> create(PasswordManagerModule module) {
    return new PasswordManagerModule_ProvidePasswordManagerViewFactory(module);
  }

  public static PasswordManagerContract.View proxyProvidePasswordManagerView(
      PasswordManagerModule instance) {
    return instance.providePasswordManagerView();
  }
}
