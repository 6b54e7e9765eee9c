/*
 * Creates NamePresenter objects for Dagger from six providers, one for each constructor parameter.
 * Construction only records the providers. get() then resolves all of them at once and hands the
 * values to the presenter, so each call yields a separate presenter whose dependencies are as
 * fresh or as shared as the providers' own scoping makes them. create is a static shortcut that
 * returns an equivalent factory.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.NameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NamePresenter_Factory implements Factory<NamePresenter> {
  private final Provider<NameContract.Model> modelProvider;

  private final Provider<NameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved, so no model, view or helper exists until get() runs.
   */
  public NamePresenter_Factory(
      Provider<NameContract.Model> modelProvider,
      Provider<NameContract.View> rootViewProvider,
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
   * Calls every provider once per invocation, in parameter order, and returns a new NamePresenter
   * each time.
   */
  @Override
  public NamePresenter get() {
    return new NamePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static entry point that builds the factory without touching any provider.
   */
  public static Factory<NamePresenter> create(
      Provider<NameContract.Model> modelProvider,
      Provider<NameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NamePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
