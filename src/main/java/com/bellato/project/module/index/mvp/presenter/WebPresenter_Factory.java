/*
 * Supplies WebPresenter objects from six providers: the web model, the web view, an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor keeps the
 * providers without reading them. Each get() resolves all six once, in the presenter's constructor
 * order, and returns a new presenter. A value that changes in a provider between calls is
 * therefore reflected in the next presenter.
 */
package com.bellato.project.module.index.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.index.mvp.contract.WebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider field matches one WebPresenter constructor parameter, and get() passes them in
 * that same order.
 */
public final class WebPresenter_Factory implements Factory<WebPresenter> {
    private final Provider<WebContract.Model> modelProvider;

    private final Provider<WebContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public WebPresenter_Factory(
            Provider<WebContract.Model> modelProvider,
            Provider<WebContract.View> rootViewProvider,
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
     * Returns a new WebPresenter per call. Whether its arguments are shared depends on each
     * provider's scoping.
     */
    @Override
    public WebPresenter get() {
        return new WebPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static form of the constructor. It takes the providers in constructor order and returns the
     * Factory interface.
     */
    public static Factory<WebPresenter> create(
            Provider<WebContract.Model> modelProvider,
            Provider<WebContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WebPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
