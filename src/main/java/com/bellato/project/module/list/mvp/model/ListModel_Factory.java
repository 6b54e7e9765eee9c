/*
 * A Dagger factory that builds ListModel from a repository manager, Gson and the Application, each
 * obtained from a separate provider on every get().
 */
package com.bellato.project.module.list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListModel_Factory implements Factory<ListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ListModel get() {
    // Every call constructs a fresh ListModel; there is no caching within this class.
    return new ListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ListModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Stores the providers; nothing is resolved until get() is called.
    return new ListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
