/*
 * A Dagger factory that constructs ListPresenter from six providers: the list model and view
 * contracts, an error handler, the Application, an image loader and an app manager. Each get()
 * resolves all six.
 */
package com.bellato.project.module.list.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.list.mvp.contract.ListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers only; instances are fetched when a presenter is requested.
 */
public final class ListPresenter_Factory implements Factory<ListPresenter> {
  private final Provider<ListContract.Model> modelProvider;

  private final Provider<ListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ListPresenter_Factory(Provider<ListContract.Model> modelProvider,
      Provider<ListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ListPresenter get() {
    // Each call builds a new ListPresenter, passing the six resolved values in the order its
    // constructor declares.
    return new ListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<ListPresenter> create(Provider<ListContract.Model> modelProvider,
      Provider<ListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Wraps the providers without resolving them; the first resolution happens in get().
    return new ListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
