/*
 * A Dagger factory that builds DayListPresenter from six providers: model, view, error handler,
 * Application, image loader and app manager. It resolves them in constructor order on every get().
 */
package com.bellato.project.module.list.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.list.mvp.contract.DayListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than instances, so each dependency is fetched only when a presenter is
 * built.
 */
public final class DayListPresenter_Factory implements Factory<DayListPresenter> {
  private final Provider<DayListContract.Model> modelProvider;

  private final Provider<DayListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DayListPresenter_Factory(Provider<DayListContract.Model> modelProvider,
      Provider<DayListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
  public DayListPresenter get() {
    // Creates a new presenter per call. The argument order must match the DayListPresenter
    // constructor, because several of its parameters are resolved by position.
    return new DayListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<DayListPresenter> create(
      Provider<DayListContract.Model> modelProvider,
      Provider<DayListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only captures the providers; nothing is created until get().
    return new DayListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
