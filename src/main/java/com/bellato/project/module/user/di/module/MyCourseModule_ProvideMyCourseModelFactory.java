/*
 * Factory for the MyCourse Model contract. Each get() takes a MyCourseModel from modelProvider,
 * passes it through MyCourseModule.provideMyCourseModel and throws on a null result. create and
 * the static proxy reach the same module method by other routes.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.MyCourseContract;
import com.bellato.project.module.user.mvp.model.MyCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCourseModule_ProvideMyCourseModelFactory implements Factory<MyCourseContract.Model> {
  private final MyCourseModule module;

  private final Provider<MyCourseModel> modelProvider;

  public MyCourseModule_ProvideMyCourseModelFactory(MyCourseModule module, Provider<MyCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCourseContract.Model get() {
    // This factory holds no instance: every call asks modelProvider again, so sharing depends on
    // the provider and on any scoping wrapper around this factory.
    MyCourseContract.Model model = module.provideMyCourseModel(modelProvider.get());
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCourseContract.Model> create(MyCourseModule module, Provider<MyCourseModel> modelProvider) {
    return new MyCourseModule_ProvideMyCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyCourseModule#provideMyCourseModel(MyCourseModel)}. */
  public static MyCourseContract.Model proxyProvideMyCourseModel(MyCourseModule instance, MyCourseModel model) {
    // Direct module call, without get()'s null check.
    return instance.provideMyCourseModel(model);
  }
}
