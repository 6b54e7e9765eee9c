/*
 * Supplies PasswordManagerPresenter objects to Dagger. It stores a provider for the model, the
 * view, the RxErrorHandler, the Application, the ImageLoader and the AppManager. When get() is
 * called it resolves each provider once, in that order, and passes the results to the presenter
 * constructor. Since nothing is kept between calls, repeated get() calls return separate
 * presenters. The static create method returns a factory that behaves the same as one made with
 * the constructor.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.PasswordManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PasswordManagerPresenter_Factory implements Factory<PasswordManagerPresenter> {
  private final Provider<PasswordManagerContract.Model> modelProvider;

  private final Provider<PasswordManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers to final fields; nothing is resolved until get() is called.
   */
  public PasswordManagerPresenter_Factory(
      Provider<PasswordManagerContract.Model> modelProvider,
      Provider<PasswordManagerContract.View> rootViewProvider,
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
   * Each invocation resolves every provider and returns a new PasswordManagerPresenter.
   */
  @Override
  public PasswordManagerPresenter get() {
    return new PasswordManagerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory over the given providers, identical to calling the constructor.
   */
  public static Factory<PasswordManagerPresenter> create(
      Provider<PasswordManagerContract.Model> modelProvider,
      Provider<PasswordManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PasswordManagerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
