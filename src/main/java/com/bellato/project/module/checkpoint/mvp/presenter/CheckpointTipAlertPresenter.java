/*
 * Drives a countdown and a server-info request for a view. countDown subscribes to the model's
 * countdown stream bound to the view lifecycle. It calls startCountDown on subscribe, countDowning
 * for each emitted value and endCountDown when the stream completes, fails or is disposed.
 * getServerInfo reads the session token, runs the request on the io scheduler with a loading
 * indicator, and hands the whole bean to the view on code 00 or shows a message otherwise.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointTipAlertContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CheckpointTipAlertPresenter extends BasePresenter<CheckpointTipAlertContract.Model, CheckpointTipAlertContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CheckpointTipAlertPresenter(CheckpointTipAlertContract.Model model, CheckpointTipAlertContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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


    public void countDown(int time){
        // No scheduler is set here, so the countdown emits on whatever scheduler the model's
        // stream uses, and the view callbacks below run on that same thread.
        mModel.countdown(time).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.startCountDown();
                    }
                }).doFinally(() -> mRootView.endCountDown()).subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
            @Override
            public void onNext(Integer integer) {
                mRootView.countDowning(integer);
            }
        });
    }


    public void getServerInfo() {
        String token = UserUtil.getToken(mApplication);
        mModel.getServerInfo(token)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(getServerInfoBean -> {
                    if (getServerInfoBean.respCode.equals("00")) {
                        mRootView.returnServerInfo(getServerInfoBean);
                    } else {
                        // Only code 00 counts as success; a null respData or empty message falls
                        // back to a fixed text.
                        mRootView.showMessage((getServerInfoBean.respData != null && !TextUtils.isEmpty(getServerInfoBean.respData.respMsg)) ? getServerInfoBean.respData.respMsg : "请求失败");/*展示错误信息*/
                    }
                }, mErrorHandler::handleError);

    }
}
