/*
 * Builds RegisterPwdPresenter instances for Dagger. It keeps one Provider for each constructor
 * parameter and resolves all of them on each get() to construct a new presenter. create() wraps
 * the same six providers in a new factory and returns it typed as the Factory interface.
 */
package com.bellato.project.module.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.login.mvp.contract.RegisterPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPwdPresenter_Factory implements Factory<RegisterPwdPresenter> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is fetched only when a
   * presenter is built.
   */
  private final Provider<RegisterPwdContract.Model> modelProvider;

  private final Provider<RegisterPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPwdPresenter_Factory(
      Provider<RegisterPwdContract.Model> modelProvider,
      Provider<RegisterPwdContract.View> rootViewProvider,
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
  public RegisterPwdPresenter get() {
    // A new presenter is built on every call. The arguments are resolved in constructor order:
    // model, view, error handler, application, image loader, app manager.
    return new RegisterPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the factory through a static
   * method.
   */
  public static Factory<RegisterPwdPresenter> create(
      Provider<RegisterPwdContract.Model> modelProvider,
      Provider<RegisterPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
