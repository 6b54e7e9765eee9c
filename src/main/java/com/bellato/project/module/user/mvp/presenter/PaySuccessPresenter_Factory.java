/*
 * Builds PaySuccessPresenter instances from six providers, one for each constructor argument, read
 * in the constructor's order. Each get() asks every provider again and calls the constructor, so
 * the factory holds no presenter of its own and any sharing comes only from the providers. The
 * static create returns a new factory typed as Factory<PaySuccessPresenter>, with the same effect
 * as the constructor.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.PaySuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessPresenter_Factory implements Factory<PaySuccessPresenter> {
    private final Provider<PaySuccessContract.Model> modelProvider;

    private final Provider<PaySuccessContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only saves the providers; nothing is resolved until get() is called.
     */
    public PaySuccessPresenter_Factory(Provider<PaySuccessContract.Model> modelProvider, Provider<PaySuccessContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PaySuccessPresenter get() {
        // Every call makes a new presenter. Whether its model, view or helpers are shared with
        // earlier presenters is up to the providers.
        return new PaySuccessPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    public static Factory<PaySuccessPresenter> create(Provider<PaySuccessContract.Model> modelProvider, Provider<PaySuccessContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PaySuccessPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
