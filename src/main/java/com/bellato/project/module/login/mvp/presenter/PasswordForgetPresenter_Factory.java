/*
 * Dagger factory that creates a new PasswordForgetPresenter on every get call from six providers:
 * model, view, error handler, Application, image loader and app manager. The constructor and
 * create only store the providers. Each provider is resolved inside get, so every presenter
 * receives whatever its providers return at the moment it is built.
 */
package com.bellato.project.module.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.login.mvp.contract.PasswordForgetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PasswordForgetPresenter_Factory implements Factory<PasswordForgetPresenter> {
  private final Provider<PasswordForgetContract.Model> modelProvider;

  private final Provider<PasswordForgetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PasswordForgetPresenter_Factory(
      Provider<PasswordForgetContract.Model> modelProvider,
      Provider<PasswordForgetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PasswordForgetPresenter get() {
    // Arguments follow the PasswordForgetPresenter constructor order. Because the six types all
    // differ, a mismatch fails to compile rather than passing a wrong value to another parameter.
    return new PasswordForgetPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static way to build the factory; it resolves none of the providers.
   */
  public static Factory<PasswordForgetPresenter> create(
      Provider<PasswordForgetContract.Model> modelProvider,
      Provider<PasswordForgetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PasswordForgetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
