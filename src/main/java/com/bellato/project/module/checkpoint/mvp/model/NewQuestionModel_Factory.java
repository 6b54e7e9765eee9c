/*
 * Dagger factory that builds a NewQuestionModel from three providers: the repository manager, Gson
 * and the Application. create only wraps the providers, and each get call reads all three
 * providers and constructs a new model. No instance is cached here, so any reuse across calls has
 * to come from the code that holds this factory.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuestionModel_Factory implements Factory<NewQuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewQuestionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewQuestionModel get() {
    // The argument order matches the model constructor: repository manager, then Gson, then
    // Application.
    return new NewQuestionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<NewQuestionModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewQuestionModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
