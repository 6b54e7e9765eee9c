/*
 * Creates PwdLoginModel objects on demand, taking the repository manager, Gson and Application
 * from providers fixed when the factory is built.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginModel_Factory implements Factory<PwdLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PwdLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call pulls all three providers in constructor order and returns a new model, so any
   * caching of the result has to happen outside this class.
   */
  @Override
  public PwdLoginModel get() {
    return new PwdLoginModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Returns a new factory over the same providers; none of them is invoked here, which lets them
   * be bound before their values exist.
   */
  public static Factory<PwdLoginModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PwdLoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
