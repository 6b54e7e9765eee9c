/*
 * Validates a mobile number and a code locally, then asks the model to check them and tells the
 * view on a "00" reply. Both fields must be non-empty, and the mobile check runs first, so with
 * both empty only the mobile message appears. The request runs on an IO thread, shows loading
 * while pending and stops with the view's lifecycle. Transport errors go to the injected
 * RxErrorHandler.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.module.user.mvp.contract.VerificationCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that checks a verification code for a mobile number. Like the other phone-change
 * steps it sends no token.
 */
@ActivityScope
public class VerificationCodePresenter extends BasePresenter<VerificationCodeContract.Model, VerificationCodeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VerificationCodePresenter(VerificationCodeContract.Model model, VerificationCodeContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same teardown as the other presenters; checkOldMobile reads mErrorHandler, so it should
        // not run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * random is the code the user typed. Only emptiness is checked here, with no length or format
     * rule, so the model's reply decides whether it is valid.
     */
    public void checkOldMobile(String mobile, String random) {
        if (TextUtils.isEmpty(mobile)) {
            mRootView.showMessage("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(random)) {
            mRootView.showMessage("请输入验证码");
            return;
        }
        // Both values go to the model as given, without trimming.
        mModel.checkOldMobile(mobile, random)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(checkOldMobileBean -> {
                    // On success only the view callback runs, with no separate message. Other
                    // codes show respMsg or the fixed retry text.
                    if (checkOldMobileBean.respCode.equals("00")) {
                        mRootView.checkOldMobileSuccess("验证码成功");
                    }else {
                        mRootView.showMessage(checkOldMobileBean.respData != null && !TextUtils.isEmpty(checkOldMobileBean.respData.respMsg) ? checkOldMobileBean.respData.respMsg : "对不起，验证码输入错误，请重新输入");
                    }
                }, mErrorHandler::handleError);
    }
}
