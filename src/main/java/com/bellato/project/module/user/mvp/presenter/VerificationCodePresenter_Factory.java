/*
 * Builds VerificationCodePresenter instances on demand from six injected providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value at that
 * moment and passes the values to the presenter constructor in a fixed order: model, view, error
 * handler, application, image loader, app manager. The static create method builds the same
 * factory as the constructor does.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.VerificationCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerificationCodePresenter_Factory implements Factory<VerificationCodePresenter> {
  private final Provider<VerificationCodeContract.Model> modelProvider;

  private final Provider<VerificationCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VerificationCodePresenter_Factory(
      Provider<VerificationCodeContract.Model> modelProvider,
      Provider<VerificationCodeContract.View> rootViewProvider,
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
  public VerificationCodePresenter get() {
    // Nothing is cached here, so two get() calls construct two presenters; whether their
    // dependencies are shared depends on what each provider returns.
    return new VerificationCodePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Arguments are stored unchanged and in the same order; nothing is resolved until get() is
   * called.
   */
  public static Factory<VerificationCodePresenter> create(
      Provider<VerificationCodeContract.Model> modelProvider,
      Provider<VerificationCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VerificationCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
