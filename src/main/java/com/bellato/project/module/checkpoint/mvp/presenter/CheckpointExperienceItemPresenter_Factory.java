/*
 * Builds a CheckpointExperienceItemPresenter for dependency injection, keeping one Provider for
 * each of its constructor arguments and reading all six in get() each time a presenter is
 * requested. The static create() only forwards to the constructor, and nothing is fetched from a
 * Provider before get() is called. The order passed in get() (model, view, error handler,
 * application, image loader, app manager) has to line up with the presenter's constructor, because
 * several arguments are distinct types only through the contract's Model and View interfaces.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CheckpointExperienceItemPresenter_Factory implements Factory<CheckpointExperienceItemPresenter> {
  private final Provider<CheckpointExperienceItemContract.Model> modelProvider;

  private final Provider<CheckpointExperienceItemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckpointExperienceItemPresenter_Factory(
      Provider<CheckpointExperienceItemContract.Model> modelProvider,
      Provider<CheckpointExperienceItemContract.View> rootViewProvider,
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
  public CheckpointExperienceItemPresenter get() {
    // Each call builds a new presenter from fresh Provider values. Any sharing of instances comes
    // from the scope of the component that holds this factory.
    return new CheckpointExperienceItemPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<CheckpointExperienceItemPresenter> create(
      Provider<CheckpointExperienceItemContract.Model> modelProvider,
      Provider<CheckpointExperienceItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckpointExperienceItemPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
