/*
 * Builds LearnTrackPresenter instances for Dagger from six providers, one for each constructor
 * argument: model, view, error handler, Application, image loader and app manager. Each get()
 * reads every provider and passes the values to the presenter's constructor in that order.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.LearnTrackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory holds only these final providers and never keeps a presenter, so each get() gives a
 * new instance.
 */
public final class LearnTrackPresenter_Factory implements Factory<LearnTrackPresenter> {
  private final Provider<LearnTrackContract.Model> modelProvider;

  private final Provider<LearnTrackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LearnTrackPresenter_Factory(
      Provider<LearnTrackContract.Model> modelProvider,
      Provider<LearnTrackContract.View> rootViewProvider,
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
   * All six providers are asked again on each call, so a provider that creates a new object per
   * call gives each presenter its own copy.
   */
  @Override
  public LearnTrackPresenter get() {
    return new LearnTrackPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper equal to the constructor; the providers are stored without being called, so they
   * can be wired up before anything they provide can be built.
   */
  public static Factory<LearnTrackPresenter> create(
      Provider<LearnTrackContract.Model> modelProvider,
      Provider<LearnTrackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LearnTrackPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
