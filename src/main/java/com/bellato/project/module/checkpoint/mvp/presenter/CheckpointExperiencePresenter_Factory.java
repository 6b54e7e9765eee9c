/*
 * Builds a CheckpointExperiencePresenter for dependency injection by holding one Provider per
 * constructor argument and reading each of them inside get(). create() is a static wrapper around
 * the constructor, and the Providers are not called until get(). Each get() call builds a new
 * presenter, so the component that uses this factory decides whether an instance is shared. The
 * argument order in get() must match the presenter constructor: model, view, error handler,
 * application, image loader, app manager.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CheckpointExperiencePresenter_Factory implements Factory<CheckpointExperiencePresenter> {
  // One Provider for each presenter constructor parameter, kept in the same order as that
  // constructor.
  private final Provider<CheckpointExperienceContract.Model> modelProvider;

  private final Provider<CheckpointExperienceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckpointExperiencePresenter_Factory(
      Provider<CheckpointExperienceContract.Model> modelProvider,
      Provider<CheckpointExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CheckpointExperiencePresenter get() {
    return new CheckpointExperiencePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<CheckpointExperiencePresenter> create(
      Provider<CheckpointExperienceContract.Model> modelProvider,
      Provider<CheckpointExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckpointExperiencePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
