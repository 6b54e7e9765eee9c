/*
 * Supplies GuidePresenter objects from six providers: the guide model, the guide view, an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor only keeps
 * the providers. Every get() reads each provider once, in the order the presenter's constructor
 * expects, and builds a new presenter from those values. Because the providers are read lazily, a
 * view or model supplied later in the lifetime of the Factory is still picked up.
 */
package com.bellato.project.module.index.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.index.mvp.contract.GuideContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six provider fields map one to one onto the presenter's constructor parameters. Reordering
 * them in get() would pass arguments in the wrong positions wherever two parameters share a type.
 */
public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
    private final Provider<GuideContract.Model> modelProvider;

    private final Provider<GuideContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public GuidePresenter_Factory(
            Provider<GuideContract.Model> modelProvider,
            Provider<GuideContract.View> rootViewProvider,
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
     * Returns a new GuidePresenter on every call. Whether the model, view or helpers are shared
     * between presenters depends on each provider's scoping.
     */
    @Override
    public GuidePresenter get() {
        return new GuidePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static form of the constructor. It takes the providers in the same order as the constructor
     * and returns the Factory interface.
     */
    public static Factory<GuidePresenter> create(
            Provider<GuideContract.Model> modelProvider,
            Provider<GuideContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new GuidePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
