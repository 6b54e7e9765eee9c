/*
 * Dagger factory that builds CheckpointTipAlertPresenter from six providers matching its injected
 * constructor. The constructor stores the providers. get asks each one for a value at call time
 * and constructs a new presenter, and create is a static shortcut that returns a new factory over
 * the same providers.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointTipAlertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckpointTipAlertPresenter_Factory
    implements Factory<CheckpointTipAlertPresenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until get is called.
   */
  private final Provider<CheckpointTipAlertContract.Model> modelProvider;

  private final Provider<CheckpointTipAlertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckpointTipAlertPresenter_Factory(
      Provider<CheckpointTipAlertContract.Model> modelProvider,
      Provider<CheckpointTipAlertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter is built on every call; any per-activity caching happens outside this class.
   */
  @Override
  public CheckpointTipAlertPresenter get() {
    // The provider order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return new CheckpointTipAlertPresenter(
        modelProvider.get(), 
        rootViewProvider.get(), 
        handlerProvider.get(), 
        applicationProvider.get(), 
        imageLoaderProvider.get(), 
        appManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor that returns the Factory interface type.
   */
  public static Factory<CheckpointTipAlertPresenter> create(
      Provider<CheckpointTipAlertContract.Model> modelProvider,
      Provider<CheckpointTipAlertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckpointTipAlertPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
