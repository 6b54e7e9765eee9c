/*
 * Supplies PwdShowTextPresenter instances to dependency injection by holding a Provider for each
 * of the presenter's six constructor arguments. Construction, directly or through create, only
 * stores the providers. Every get call pulls one value from each provider and builds a new
 * presenter with them, so no presenter is reused by this class.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.PwdShowTextContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PwdShowTextPresenter_Factory
    implements Factory<PwdShowTextPresenter> {
  /**
   * The six provider fields map one-to-one onto the presenter constructor's parameters and never
   * change after construction.
   */
  private final Provider<PwdShowTextContract.Model> modelProvider;

  private final Provider<PwdShowTextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PwdShowTextPresenter_Factory(
      Provider<PwdShowTextContract.Model> modelProvider,
      Provider<PwdShowTextContract.View> rootViewProvider,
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
   * The providers are resolved lazily here, at presenter creation, not when the factory is built,
   * so a provider's value is fetched once per presenter.
   */
  @Override
  public PwdShowTextPresenter get() {
    return new PwdShowTextPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point returning the same factory the constructor would build.
   */
  public static Factory<PwdShowTextPresenter> create(
      Provider<PwdShowTextContract.Model> modelProvider,
      Provider<PwdShowTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PwdShowTextPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
