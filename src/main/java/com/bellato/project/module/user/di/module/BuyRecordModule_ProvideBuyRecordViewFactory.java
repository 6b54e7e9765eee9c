/*
 * Factory that returns the View held by a BuyRecordModule. Each get() call reads the module again
 * and throws if the module was built with a null View.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.BuyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyRecordModule_ProvideBuyRecordViewFactory implements Factory<BuyRecordContract.View> {
  private final BuyRecordModule module;

  public BuyRecordModule_ProvideBuyRecordViewFactory(BuyRecordModule module) {
    this.module = module;
  }

  @Override
  public BuyRecordContract.View get() {
    BuyRecordContract.View view = module.provideBuyRecordView();
    // Throws NullPointerException with this message, so a null View shows up at the first request.
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyRecordContract.View> create(BuyRecordModule module) {
    return new BuyRecordModule_ProvideBuyRecordViewFactory(module);
  }

  /** Proxies {@link BuyRecordModule#provideBuyRecordView()}. */
  public static BuyRecordContract.View proxyProvideBuyRecordView(BuyRecordModule instance) {
    // Direct call with no null check, unlike get().
    return instance.provideBuyRecordView();
  }
}
