/*
 * Supplies SuccesssPresenter instances through Dagger's Factory interface. It keeps one provider
 * for each of the presenter's six constructor arguments and builds a presenter from their values
 * whenever get is called.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.SuccesssContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuccesssPresenter_Factory implements Factory<SuccesssPresenter> {
  private final Provider<SuccesssContract.Model> modelProvider;

  private final Provider<SuccesssContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept as given and are not asked for values until get runs.
   */
  public SuccesssPresenter_Factory(
      Provider<SuccesssContract.Model> modelProvider,
      Provider<SuccesssContract.View> rootViewProvider,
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
  public SuccesssPresenter get() {
    // Every call creates a separate presenter and queries each provider again, so whether
    // arguments are shared depends on the providers. The arguments are passed in constructor
    // order: model, view, error handler, application, image loader, app manager.
    return new SuccesssPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static shortcut equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<SuccesssPresenter> create(
      Provider<SuccesssContract.Model> modelProvider,
      Provider<SuccesssContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SuccesssPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
