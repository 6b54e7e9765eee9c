/*
 * Builds PwdLoginPresenter instances for dependency injection from one Provider per constructor
 * argument. The constructor, or the static create method, stores the six providers. Each get call
 * asks every provider for a value and passes the values, in the constructor's order, to a new
 * presenter. Nothing is cached here, so repeated get calls return distinct presenters.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.PwdLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PwdLoginPresenter_Factory
    implements Factory<PwdLoginPresenter> {
  /**
   * Each field is fixed at construction and read only in get, so the factory itself never changes
   * after it is built.
   */
  private final Provider<PwdLoginContract.Model> modelProvider;

  private final Provider<PwdLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PwdLoginPresenter_Factory(
      Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.View> rootViewProvider,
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
   * Every call resolves all six providers again. The resulting presenter therefore shares only
   * those dependencies that the providers themselves return as shared instances.
   */
  @Override
  public PwdLoginPresenter get() {
    return new PwdLoginPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that returns the factory typed as Factory. It behaves exactly like calling
   * the constructor with the same six providers.
   */
  public static Factory<PwdLoginPresenter> create(
      Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PwdLoginPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
