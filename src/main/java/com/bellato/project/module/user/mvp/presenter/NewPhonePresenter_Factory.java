/*
 * Provides NewPhonePresenter instances to Dagger using six providers, one for each argument of the
 * presenter constructor. The providers are stored when the factory is built and resolved only
 * inside get(), each one once per call, in the order the constructor expects. Because of this,
 * every get() produces a new presenter. The static create method builds an identical factory from
 * the same six providers.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.NewPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewPhonePresenter_Factory implements Factory<NewPhonePresenter> {
  private final Provider<NewPhoneContract.Model> modelProvider;

  private final Provider<NewPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them, so creating the factory has no side effects on the
   * graph.
   */
  public NewPhonePresenter_Factory(
      Provider<NewPhoneContract.Model> modelProvider,
      Provider<NewPhoneContract.View> rootViewProvider,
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

  /**
   * Resolves model, view, error handler, application, image loader and app manager in that order,
   * then constructs the presenter.
   */
  @Override
  public NewPhonePresenter get() {
    return new NewPhonePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; no provider is resolved at this point.
   */
  public static Factory<NewPhonePresenter> create(
      Provider<NewPhoneContract.Model> modelProvider,
      Provider<NewPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewPhonePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
