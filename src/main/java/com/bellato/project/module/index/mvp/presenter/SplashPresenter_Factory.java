/*
 * Supplies SplashPresenter objects from six providers: the splash model, the splash view, an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The providers are only stored
 * when the Factory is built. Every get() reads each one once, in the order the presenter's
 * constructor takes them, and creates a new presenter from the results. No value is cached between
 * calls.
 */
package com.bellato.project.module.index.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.index.mvp.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six provider fields correspond one to one with the SplashPresenter constructor parameters,
 * and get() passes them in that same order.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<SplashContract.Model> modelProvider;

    private final Provider<SplashContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SplashPresenter_Factory(
            Provider<SplashContract.Model> modelProvider,
            Provider<SplashContract.View> rootViewProvider,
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
     * Creates a separate SplashPresenter on each call. Whether the arguments are shared depends on
     * each provider's scoping.
     */
    @Override
    public SplashPresenter get() {
        return new SplashPresenter(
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
    public static Factory<SplashPresenter> create(
            Provider<SplashContract.Model> modelProvider,
            Provider<SplashContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SplashPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
