/*
 * Builds a CheckpointModuleItemPresenter for dependency injection, holding one Provider per
 * constructor argument and reading all of them in get(). The static create() only forwards to the
 * constructor, and no Provider is called before get(). Each get() call builds a separate
 * presenter, so the enclosing component decides how instances are shared. The order used in get()
 * (model, view, error handler, application, image loader, app manager) must follow the presenter's
 * constructor exactly.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CheckpointModuleItemPresenter_Factory implements Factory<CheckpointModuleItemPresenter> {
  private final Provider<CheckpointModuleItemContract.Model> modelProvider;

  private final Provider<CheckpointModuleItemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckpointModuleItemPresenter_Factory(
      Provider<CheckpointModuleItemContract.Model> modelProvider,
      Provider<CheckpointModuleItemContract.View> rootViewProvider,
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
  public CheckpointModuleItemPresenter get() {
    // A change to the presenter constructor needs the same change in the fields, the constructor,
    // create() and this call.
    return new CheckpointModuleItemPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<CheckpointModuleItemPresenter> create(
      Provider<CheckpointModuleItemContract.Model> modelProvider,
      Provider<CheckpointModuleItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckpointModuleItemPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
