/*
 * Builds PwdNewPresenter instances for Dagger. It holds one Provider for each constructor
 * argument. On each get() it pulls a value from every provider and passes the values in the
 * constructor's order. create() is the static entry point that wraps the six providers in a new
 * factory.
 */
package com.bellato.project.module.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.login.mvp.contract.PwdNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PwdNewPresenter_Factory implements Factory<PwdNewPresenter> {
  /**
   * The providers are stored but not resolved, so dependencies are looked up only when get() runs,
   * and again on every call.
   */
  private final Provider<PwdNewContract.Model> modelProvider;

  private final Provider<PwdNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PwdNewPresenter_Factory(
      Provider<PwdNewContract.Model> modelProvider,
      Provider<PwdNewContract.View> rootViewProvider,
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
  public PwdNewPresenter get() {
    // Each call builds a new presenter. Whether each argument is new or shared depends on how its
    // provider was bound, not on this class.
    return new PwdNewPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<PwdNewPresenter> create(
      Provider<PwdNewContract.Model> modelProvider,
      Provider<PwdNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are passed in the same order as the constructor parameters.
    return new PwdNewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
