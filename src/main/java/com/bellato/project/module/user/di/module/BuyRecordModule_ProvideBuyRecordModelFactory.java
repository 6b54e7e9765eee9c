/*
 * Factory for the BuyRecord Model contract. Each get() pulls a BuyRecordModel from modelProvider,
 * passes it through BuyRecordModule.provideBuyRecordModel and throws if the result is null. create
 * and the static proxy give other entry points to the same module call.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.BuyRecordContract;
import com.bellato.project.module.user.mvp.model.BuyRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyRecordModule_ProvideBuyRecordModelFactory implements Factory<BuyRecordContract.Model> {
  private final BuyRecordModule module;

  private final Provider<BuyRecordModel> modelProvider;

  public BuyRecordModule_ProvideBuyRecordModelFactory(BuyRecordModule module, Provider<BuyRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyRecordContract.Model get() {
    // Nothing is cached here: every call asks modelProvider again, so whether instances are shared
    // depends on how the provider and this factory are wrapped.
    BuyRecordContract.Model model = module.provideBuyRecordModel(modelProvider.get());
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyRecordContract.Model> create(BuyRecordModule module, Provider<BuyRecordModel> modelProvider) {
    return new BuyRecordModule_ProvideBuyRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link BuyRecordModule#provideBuyRecordModel(BuyRecordModel)}. */
  public static BuyRecordContract.Model proxyProvideBuyRecordModel(BuyRecordModule instance, BuyRecordModel model) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideBuyRecordModel(model);
  }
}
