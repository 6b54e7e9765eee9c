/*
 * Supplies PhoneModel instances to Dagger: each get() reads the repository manager, Gson and
 * Application providers and hands the three values to a new PhoneModel.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no model of its own, so every get() call constructs a fresh PhoneModel rather than reusing
 * an earlier one.
 */
public final class PhoneModel_Factory implements Factory<PhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneModel get() {
    return new PhoneModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper equal to calling the constructor; the providers are stored as given and are not
   * resolved until get().
   */
  public static Factory<PhoneModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
