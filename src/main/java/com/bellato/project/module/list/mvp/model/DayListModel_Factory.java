/*
 * A Dagger factory that constructs DayListModel from a repository manager, Gson and the
 * Application, each taken from its own provider.
 */
package com.bellato.project.module.list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayListModel_Factory implements Factory<DayListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Each get() call pulls from these providers.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DayListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DayListModel get() {
    // Builds a new DayListModel on every call; this class holds no cached instance.
    return new DayListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<DayListModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Wraps the three providers without resolving any of them yet.
    return new DayListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
