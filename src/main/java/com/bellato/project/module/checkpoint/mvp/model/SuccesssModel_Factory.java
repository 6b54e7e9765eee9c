/*
 * Dagger factory for SuccesssModel that keeps three providers: the repository manager, Gson and
 * the Application. The static create method only stores them in a new factory. Each get reads
 * every provider and passes the values to the SuccesssModel constructor, so every call builds a
 * new instance, and caching can only happen outside this class.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccesssModel_Factory implements Factory<SuccesssModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SuccesssModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SuccesssModel get() {
    // Values are read from the providers in the order the constructor takes them.
    return new SuccesssModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SuccesssModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SuccesssModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
