/*
 * Builds a flat list of every option across the questions the model returns and hands it to the
 * view in one call. It runs synchronously on the calling thread, with no scheduler, loading
 * indicator or error handler involved.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.module.checkpoint.mvp.contract.LookTextContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LookTextPresenter extends BasePresenter<LookTextContract.Model, LookTextContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LookTextPresenter(LookTextContract.Model model, LookTextContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown; lookTextList uses only mModel and mRootView.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void lookTextList() {
        List<DB_FingerDataQuestion> db_fingerDataQuestions = mModel.getQuestionData();
        List<DB_ListFingerDataOption> db_listFingerDataOptions = new ArrayList<>();
        // Options keep question order, then their own order: two questions with 2 and 3 options
        // give a list of 5 with the first question's two first; no questions gives an empty list.
        for (DB_FingerDataQuestion db_fingerDataQuestion : db_fingerDataQuestions) {
            db_listFingerDataOptions.addAll(db_fingerDataQuestion.getDb_listFingerDataOptions());
        }

        mRootView.returnQuestionTitle(db_listFingerDataOptions);
    }
}
