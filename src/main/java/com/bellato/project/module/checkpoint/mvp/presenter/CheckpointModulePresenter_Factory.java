/*
 * Dagger factory that builds CheckpointModulePresenter from six providers, one per constructor
 * argument. The constructor stores the providers. get pulls one value from each in constructor
 * order and returns a new presenter, and create is the static entry point that wraps the
 * constructor.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckpointModulePresenter_Factory implements Factory<CheckpointModulePresenter> {
  /**
   * Each provider is queried only when get runs, so the values come from the graph at that moment
   * rather than at factory creation.
   */
  private final Provider<CheckpointModuleContract.Model> modelProvider;

  private final Provider<CheckpointModuleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckpointModulePresenter_Factory(Provider<CheckpointModuleContract.Model> modelProvider,
      Provider<CheckpointModuleContract.View> rootViewProvider,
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
   * Every call constructs a fresh presenter; keeping one instance per activity scope is left to
   * whatever wraps this factory.
   */
  @Override
  public CheckpointModulePresenter get() {
    // Arguments follow the injected constructor's order: model, view, error handler, application,
    // image loader, app manager.
    return new CheckpointModulePresenter(
        modelProvider.get(), 
        rootViewProvider.get(), 
        handlerProvider.get(), 
        applicationProvider.get(), 
        imageLoaderProvider.get(), 
        appManagerProvider.get());
  }

  /**
   * Same result as calling the constructor, exposed as a static method returning the Factory
   * interface.
   */
  public static Factory<CheckpointModulePresenter> create(
      Provider<CheckpointModuleContract.Model> modelProvider,
      Provider<CheckpointModuleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckpointModulePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
