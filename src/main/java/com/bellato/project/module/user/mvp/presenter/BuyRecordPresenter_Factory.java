/*
 * Supplies BuyRecordPresenter instances to Dagger. It keeps six providers, one for each
 * constructor argument, and on every get() reads them all and builds a fresh presenter, passing
 * the values in the constructor's parameter order.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.BuyRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing here caches a presenter; each get() returns a new one, so one presenter per activity
 * relies on how callers use this factory.
 */
public final class BuyRecordPresenter_Factory implements Factory<BuyRecordPresenter> {
  private final Provider<BuyRecordContract.Model> modelProvider;

  private final Provider<BuyRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuyRecordPresenter_Factory(
      Provider<BuyRecordContract.Model> modelProvider,
      Provider<BuyRecordContract.View> rootViewProvider,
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
   * Calls get() on all six providers, model first and AppManager last, so any provider that builds
   * new objects builds them again for each presenter.
   */
  @Override
  public BuyRecordPresenter get() {
    return new BuyRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; none of them is called here, so they may be
   * bound before their values exist.
   */
  public static Factory<BuyRecordPresenter> create(
      Provider<BuyRecordContract.Model> modelProvider,
      Provider<BuyRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
