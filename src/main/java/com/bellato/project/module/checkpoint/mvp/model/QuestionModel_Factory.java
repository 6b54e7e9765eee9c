/*
 * Dagger factory for QuestionModel that holds providers for the repository manager, Gson and the
 * Application. The static create wraps those providers, and each get pulls a fresh value from
 * every provider and calls the QuestionModel constructor. This class does no caching, so two get
 * calls give two separate models unless an outer wrapper reuses them.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionModel_Factory implements Factory<QuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionModel get() {
    // The parameters are passed in constructor order: repository manager, Gson, Application.
    return new QuestionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<QuestionModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuestionModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
