/*
 * Dagger factory for LookTextPresenter that keeps six providers, one per injected constructor
 * argument. The constructor stores them. get pulls a value from each at call time and returns a
 * new presenter, and create wraps the constructor as a static method.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.LookTextContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookTextPresenter_Factory implements Factory<LookTextPresenter> {
  /**
   * Holding providers defers resolution of every dependency until get runs.
   */
  private final Provider<LookTextContract.Model> modelProvider;

  private final Provider<LookTextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LookTextPresenter_Factory(Provider<LookTextContract.Model> modelProvider,
      Provider<LookTextContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call yields a separate presenter; per-activity caching is not done here.
   */
  @Override
  public LookTextPresenter get() {
    // The provider order must match the constructor: model, view, error handler, application,
    // image loader, app manager.
    return new LookTextPresenter(
        modelProvider.get(), 
        rootViewProvider.get(), 
        handlerProvider.get(), 
        applicationProvider.get(), 
        imageLoaderProvider.get(), 
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<LookTextPresenter> create(Provider<LookTextContract.Model> modelProvider,
      Provider<LookTextContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LookTextPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
