/*
 * Supplies PwdShowTextModel to Dagger by resolving three providers, for the repository manager,
 * Gson and the Application, and passing them straight to the model's constructor.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three provider fields are final and set once in the constructor; the factory itself keeps no
 * model and no other state.
 */
public final class PwdShowTextModel_Factory implements Factory<PwdShowTextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PwdShowTextModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves every provider on each call, so two calls give two separate models.
   */
  @Override
  public PwdShowTextModel get() {
    return new PwdShowTextModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers in a new factory; resolving them waits until get().
   */
  public static Factory<PwdShowTextModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PwdShowTextModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
