/*
 * Dagger factory for NewQuestionPresenter. It keeps one Provider for each constructor argument,
 * and every get() call builds a new presenter from the values those providers return at that
 * moment. The static create method is how generated components obtain the factory.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.checkpoint.mvp.contract.NewQuestionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewQuestionPresenter_Factory implements Factory<NewQuestionPresenter> {
    private final Provider<NewQuestionContract.Model> modelProvider;
    private final Provider<NewQuestionContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public NewQuestionPresenter_Factory(Provider<NewQuestionContract.Model> modelProvider, Provider<NewQuestionContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NewQuestionPresenter get() {
        // The arguments are passed in constructor order: model, view, error handler, application,
        // image loader, app manager. Changing the constructor requires the same change here.
        NewQuestionPresenter newQuestionPresenter = new NewQuestionPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        return newQuestionPresenter;
    }

    /**
     * Only wraps the providers; no presenter is created until get() is called.
     */
    public static Factory<NewQuestionPresenter> create(Provider<NewQuestionContract.Model> modelProvider, Provider<NewQuestionContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new NewQuestionPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
