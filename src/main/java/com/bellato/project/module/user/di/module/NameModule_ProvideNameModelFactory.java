/*
 * Factory for the Name Model contract. Each get() takes a NameModel from modelProvider, passes it
 * through NameModule.provideNameModel and throws if the result is null. The static proxy calls the
 * module method without that check.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.NameContract;
import com.bellato.project.module.user.mvp.model.NameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NameModule_ProvideNameModelFactory implements Factory<NameContract.Model> {
  private final NameModule module;

  private final Provider<NameModel> modelProvider;

  public NameModule_ProvideNameModelFactory(NameModule module, Provider<NameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NameContract.Model get() {
    // Every call asks modelProvider again, because nothing is cached in this class.
    NameContract.Model model = module.provideNameModel(modelProvider.get());
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NameContract.Model> create(NameModule module, Provider<NameModel> modelProvider) {
    return new NameModule_ProvideNameModelFactory(module, modelProvider);
  }

  /** Proxies {@link NameModule#provideNameModel(NameModel)}. */
  public static NameContract.Model proxyProvideNameModel(NameModule instance, NameModel model) {
    // No null check on this path.
    return instance.provideNameModel(model);
  }
}
