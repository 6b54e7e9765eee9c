/*
 * Supplies MyCoursePresenter instances to Dagger by keeping one Provider for each constructor
 * argument. On every get() call it asks each provider for a value and passes the values to the
 * presenter's constructor in a fixed order. The static create method is another way to build the
 * same factory. Because get() queries the providers every time, whether presenters share a model,
 * view or helper depends on how those providers are scoped, not on this class.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.MyCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCoursePresenter_Factory implements Factory<MyCoursePresenter> {
  private final Provider<MyCourseContract.Model> modelProvider;

  private final Provider<MyCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public MyCoursePresenter_Factory(
      Provider<MyCourseContract.Model> modelProvider,
      Provider<MyCourseContract.View> rootViewProvider,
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
   * Each call builds a new presenter. Nothing here caches the result, so any single-instance
   * behaviour has to come from the scope that wraps this factory.
   */
  @Override
  public MyCoursePresenter get() {
    // The argument order mirrors the presenter constructor: model, view, error handler,
    // application, image loader, app manager. Every type is distinct, so a mismatch between the
    // two would not compile.
    return new MyCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without invoking them, the same as calling the
   * constructor directly.
   */
  public static Factory<MyCoursePresenter> create(
      Provider<MyCourseContract.Model> modelProvider,
      Provider<MyCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
