/*
 * Supplies IndexPresenter objects from six providers: the index model, the index view, an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor only stores
 * the providers. Each get() reads every provider once, in the presenter's constructor order, and
 * builds a new presenter. Because resolution waits until get(), the Factory can be created before
 * the view or model exists.
 */
package com.bellato.project.module.index.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.index.mvp.contract.IndexContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider field lines up with one IndexPresenter constructor parameter. The order used in
 * get() has to match that constructor.
 */
public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
    private final Provider<IndexContract.Model> modelProvider;

    private final Provider<IndexContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public IndexPresenter_Factory(
            Provider<IndexContract.Model> modelProvider,
            Provider<IndexContract.View> rootViewProvider,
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
     * Returns a new IndexPresenter per call. Whether its model, view and helpers are shared
     * depends on how each provider scopes its value.
     */
    @Override
    public IndexPresenter get() {
        return new IndexPresenter(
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
    public static Factory<IndexPresenter> create(
            Provider<IndexContract.Model> modelProvider,
            Provider<IndexContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new IndexPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
