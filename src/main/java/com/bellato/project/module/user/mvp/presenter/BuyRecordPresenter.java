/*
 * Loads the signed-in user's pay record pages for the buy record screen. myPayRecord reads the
 * stored token, asks the model for one page sized by BuyRecordActivity.PAGE_SIZE, and hands the
 * order list back to the view. A loading indicator wraps the request, stream errors go to the
 * RxErrorHandler, and onDestroy drops the held references after the base cleanup.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.mvp.contract.BuyRecordContract;
import com.bellato.project.module.user.mvp.ui.activity.BuyRecordActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BuyRecordPresenter extends BasePresenter<BuyRecordContract.Model, BuyRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BuyRecordPresenter(BuyRecordContract.Model model, BuyRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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

    /**
     * Both page and the page size go to the model as decimal strings, so page 3 is sent as "3";
     * the view decides which page to ask for.
     */
    public void myPayRecord(int page) {
        String token = UserUtil.getToken(mApplication);
        // Without a token there is nothing to authenticate with, so the view gets a message and no
        // request is made.
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("登录失效");
            return;
        }

        // The request runs on the io scheduler and results arrive on the main thread. showLoading
        // fires on subscribe and hideLoading in doFinally, so the indicator clears on success,
        // error or disposal, and binding to the view's lifecycle disposes the stream when the view
        // goes away.
        mModel.myPayRecord(page + "", BuyRecordActivity.PAGE_SIZE + "", token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .doFinally(() -> {
                mRootView.hideLoading();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(myPayRecordBean -> {
                // "00" marks success and passes listFingerMemberOrder to the view; any other code
                // shows respData.respMsg, or a fixed fallback when respData is null or its message
                // is empty.
                if (myPayRecordBean.respCode.equals("00")) {
                    mRootView.hideLoading();

                    mRootView.returnMyPayRecord(myPayRecordBean.respData.listFingerMemberOrder);
                } else {
                    mRootView.showMessage(myPayRecordBean.respData == null || TextUtils.isEmpty(myPayRecordBean.respData.respMsg) ? "请求失败" : myPayRecordBean.respData.respMsg);
                }
            }, mErrorHandler::handleError);
    }
}
