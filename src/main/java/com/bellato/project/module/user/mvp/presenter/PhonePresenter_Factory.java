/*
 * Builds PhonePresenter instances from six providers, one for each constructor argument. get()
 * calls every provider in constructor order and passes the results to the constructor, making a
 * new presenter on each call without caching. create wraps the constructor as a static method
 * returning Factory<PhonePresenter>, so callers can depend on the interface type.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bellato.project.module.user.mvp.contract.PhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhonePresenter_Factory implements Factory<PhonePresenter> {
    private final Provider<PhoneContract.Model> modelProvider;

    private final Provider<PhoneContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saving the providers has no side effects; each is first called inside get().
     */
    public PhonePresenter_Factory(Provider<PhoneContract.Model> modelProvider, Provider<PhoneContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PhonePresenter get() {
        // If any provider throws, no presenter is built and the exception reaches the caller of
        // get().
        return new PhonePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    public static Factory<PhonePresenter> create(Provider<PhoneContract.Model> modelProvider, Provider<PhoneContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PhonePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
