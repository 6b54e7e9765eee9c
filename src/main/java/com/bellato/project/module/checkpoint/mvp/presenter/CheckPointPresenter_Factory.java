/*
 * Builds a CheckPointPresenter for dependency injection from one Provider per constructor
 * argument, and asks every Provider for a value each time get() is called. The static create()
 * only wraps the constructor. Providers are stored but not invoked until get(), so whether
 * repeated calls share one presenter is decided by the component using this factory. The argument
 * order in get() must match the CheckPointPresenter constructor: model, view, error handler,
 * application, image loader, app manager.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.CheckPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CheckPointPresenter_Factory implements Factory<CheckPointPresenter> {
  private final Provider<CheckPointContract.Model> modelProvider;

  private final Provider<CheckPointContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckPointPresenter_Factory(Provider<CheckPointContract.Model> modelProvider,
      Provider<CheckPointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CheckPointPresenter get() {
    // A change to the presenter constructor's parameters needs the same change in the fields, the
    // constructor, create() and this call.
    return new CheckPointPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<CheckPointPresenter> create(
      Provider<CheckPointContract.Model> modelProvider,
      Provider<CheckPointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckPointPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
