/*
 * Dagger factory for FailPresenter holding one provider per constructor argument. The constructor
 * stores them. get resolves each provider at call time and constructs a new presenter, and create
 * is the static form of the constructor.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.FailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FailPresenter_Factory implements Factory<FailPresenter> {
  /**
   * Each provider is resolved lazily, once per get call, not when the factory is built.
   */
  private final Provider<FailContract.Model> modelProvider;

  private final Provider<FailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FailPresenter_Factory(Provider<FailContract.Model> modelProvider,
      Provider<FailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
   * Returns a new instance each time; scoping to the activity is applied outside this class.
   */
  @Override
  public FailPresenter get() {
    // The provider order must follow the presenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return new FailPresenter(
        modelProvider.get(), 
        rootViewProvider.get(), 
        handlerProvider.get(), 
        applicationProvider.get(), 
        imageLoaderProvider.get(), 
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, typed as the Factory interface.
   */
  public static Factory<FailPresenter> create(Provider<FailContract.Model> modelProvider,
      Provider<FailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
