/*
 * Holds the trial page's model and view along with the error handler, image loader and app manager
 * that are injected with them, and offers no requests of its own. Its only behaviour is teardown:
 * onDestroy runs the base presenter's cleanup first and then nulls the four helpers, so the
 * finished screen's objects are no longer held here.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceItemContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the trial page contract, which declares no calls: CheckpointExperienceItemFragment
 * loads its chapters through CheckpointModuleItemPresenter.
 */
@ActivityScope
public class CheckpointExperienceItemPresenter extends BasePresenter<CheckpointExperienceItemContract.Model, CheckpointExperienceItemContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies the contract's model and view together with the app-wide helpers, and the
     * model and view are handed to the base presenter.
     */
    @Inject
    public CheckpointExperienceItemPresenter(CheckpointExperienceItemContract.Model model, CheckpointExperienceItemContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
