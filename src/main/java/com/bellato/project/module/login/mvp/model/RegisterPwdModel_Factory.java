/*
 * Dagger factory that creates a new RegisterPwdModel on every get call. The constructor only
 * stores the three providers. The repository manager, Gson and Application are resolved from them
 * inside get, so nothing is looked up until a model is actually requested.
 */
package com.bellato.project.module.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPwdModel_Factory implements Factory<RegisterPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterPwdModel get() {
    // Arguments follow the RegisterPwdModel constructor order: repository manager, Gson,
    // Application.
    return new RegisterPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<RegisterPwdModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterPwdModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
