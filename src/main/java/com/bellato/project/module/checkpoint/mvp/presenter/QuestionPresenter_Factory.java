/*
 * Supplies QuestionPresenter instances through Dagger's Factory interface. It holds one provider
 * for each of the presenter's six constructor arguments, and on each get call it asks every
 * provider for a value and builds a presenter from them.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.QuestionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider<QuestionContract.Model> modelProvider;

  private final Provider<QuestionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored as given; nothing is resolved until get is called.
   */
  public QuestionPresenter_Factory(
      Provider<QuestionContract.Model> modelProvider,
      Provider<QuestionContract.View> rootViewProvider,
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
  public QuestionPresenter get() {
    // Each call builds a new presenter and asks every provider afresh, so any sharing of the
    // model, view or other arguments depends on what the providers return. The arguments follow
    // the constructor's order: model, view, error handler, application, image loader, app manager.
    return new QuestionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<QuestionPresenter> create(
      Provider<QuestionContract.Model> modelProvider,
      Provider<QuestionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuestionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
