/*
 * Presenter for the password menu screen, created by Dagger at activity scope with its model,
 * view, error handler, application, image loader and app manager. It sends no requests, so these
 * references are only held for the presenter's lifetime. onDestroy calls the base clean-up first
 * and then nulls each injected field, so the presenter keeps nothing of the destroyed screen.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bellato.project.module.user.mvp.contract.PasswordManagerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the password menu. The screen only opens other screens, so it sends no request.
 */
@ActivityScope
public class PasswordManagerPresenter extends BasePresenter<PasswordManagerContract.Model, PasswordManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PasswordManagerPresenter(PasswordManagerContract.Model model, PasswordManagerContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The base presenter keeps the model and view.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base presenter's clean-up runs before the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
