/*
 * Builds NewVerificationCodePresenter instances for Dagger. The constructor saves six providers,
 * and each call to get() resolves all of them and passes the values to the presenter constructor
 * in its declared order: model, view, RxErrorHandler, Application, ImageLoader, AppManager. No
 * instance is cached here, so each get() returns a new presenter unless an outer scope wraps this
 * factory. create offers the same construction as a static method.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.NewVerificationCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewVerificationCodePresenter_Factory implements Factory<NewVerificationCodePresenter> {
  private final Provider<NewVerificationCodeContract.Model> modelProvider;

  private final Provider<NewVerificationCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; resolution is deferred to get().
   */
  public NewVerificationCodePresenter_Factory(
      Provider<NewVerificationCodeContract.Model> modelProvider,
      Provider<NewVerificationCodeContract.View> rootViewProvider,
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
   * Produces a new presenter per call, pulling one value from each provider.
   */
  @Override
  public NewVerificationCodePresenter get() {
    return new NewVerificationCodePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor that leaves the providers unresolved.
   */
  public static Factory<NewVerificationCodePresenter> create(
      Provider<NewVerificationCodeContract.Model> modelProvider,
      Provider<NewVerificationCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewVerificationCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
