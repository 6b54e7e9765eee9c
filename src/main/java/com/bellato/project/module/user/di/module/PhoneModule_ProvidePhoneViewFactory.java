/*
 * Factory for the PhoneContract.View binding. get() returns the module's stored view and rejects
 * null, create wraps a module, and the static proxy calls providePhoneView on a given module.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.PhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneModule_ProvidePhoneViewFactory implements Factory<PhoneContract.View> {
  private final PhoneModule module;

  public PhoneModule_ProvidePhoneViewFactory(PhoneModule module) {
    this.module = module;
  }

  @Override
  public PhoneContract.View get() {
    return Preconditions.checkNotNull(
        module.providePhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneContract.View> create(PhoneModule module) {
    return new PhoneModule_ProvidePhoneViewFactory(module);
  }

  /**
   * This call bypasses the null check that get() performs.
   */
  public static PhoneContract.View proxyProvidePhoneView(PhoneModule instance) {
    return instance.providePhoneView();
  }
}
