/*
 * Fetches server info with the stored token and hands a "00" reply to the view's returnServerInfo.
 * Any other reply shows respMsg or a fallback text. The request runs on an IO thread and is
 * observed on the main thread, shows loading on subscribe and hides it in doFinally on every
 * outcome. It is disposed with the view's lifecycle. onDestroy nulls the injected fields, after
 * which getServerInfo must not be called.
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
import com.bellato.project.module.user.mvp.contract.PaySuccessContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PaySuccessPresenter extends BasePresenter<PaySuccessContract.Model, PaySuccessContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * mImageLoader and mAppManager are only stored and cleared in this class.
     */
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PaySuccessPresenter(PaySuccessContract.Model model, PaySuccessContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    public void getServerInfo() {
        // Unlike the pay presenter, the token is not checked, so a null or empty token is passed
        // straight to the model.
        String token = UserUtil.getToken(mApplication);
        mModel.getServerInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(getServerInfoBean -> {
                    // A null respCode makes equals throw inside the consumer, and the exception
                    // reaches mErrorHandler::handleError.
                    if (getServerInfoBean.respCode.equals("00")) {
                        mRootView.returnServerInfo(getServerInfoBean);
                    } else {
                        // Shows the fallback when respData is null or respMsg is null or "".
                        // Otherwise the server's respMsg is shown.
                        mRootView.showMessage(getServerInfoBean.respData == null ? "请求失败"
                                : TextUtils.isEmpty(getServerInfoBean.respData.respMsg)
                                ? "请求失败" : getServerInfoBean.respData.respMsg);
                    }
                }, mErrorHandler::handleError);
    }
}
