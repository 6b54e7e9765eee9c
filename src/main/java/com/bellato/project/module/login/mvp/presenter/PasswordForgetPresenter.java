/*
 * Drives the password-reset code screen. getRegRandom validates the phone, requests a verification
 * code for either the login password or the lock password, and reports the result to the view.
 * countDown turns the model's countdown stream into start, tick and end callbacks on the view. The
 * code request shows loading on subscribe and hides it in doFinally, and both streams are bound to
 * the view lifecycle. A reply counts as sent only when respCode equals "00"; otherwise the error
 * text is read from respData as JSON.
 */
package com.bellato.project.module.login.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.login.ForgetPwdBean;
import com.bellato.project.module.login.mvp.contract.PasswordForgetContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per activity scope. The four collaborators are released in onDestroy.
 */
@ActivityScope
public class PasswordForgetPresenter extends BasePresenter<PasswordForgetContract.Model, PasswordForgetContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PasswordForgetPresenter(PasswordForgetContract.Model model, PasswordForgetContract.View rootView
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
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Runs the resend timer; time goes unchanged to the model countdown. Every View call is
     * null-checked.
     */
    public void countDown(int time) {
        mModel.countdown(time)
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.startCountDown();
                    }
                })
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.endCountDown();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                    @Override
                    public void onNext(Integer seconds) {
                        // A tick of 0 is not shown. For example, a stream 3, 2, 1, 0 that then
                        // completes gives countDowning(3), (2), (1), followed by endCountDown.
                        if (mRootView != null && !seconds.equals(0)) {
                            mRootView.countDowning(seconds);
                        }
                    }
                });
    }


    /**
     * isLoginPwd true requests the login-password code and false requests the lock code. An empty
     * phone only shows a message.
     */
    public void getRegRandom(String phone, boolean isLoginPwd) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("手机号错误");
        } else {


            Observable<ForgetPwdBean> observable = isLoginPwd ? mModel.getLoginPasswordRandom(phone) : mModel.getLockRandom(phone);
            observable
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<ForgetPwdBean>(mErrorHandler) {
                        @Override
                        public void onNext(ForgetPwdBean baseBean) {
                            // respCode must be non-null. On "00" the view gets the same text
                            // twice: as a message and through getRegRandomSuccess.
                            if (baseBean.respCode.equals("00")) {
                                mRootView.showMessage("获取验证码成功");
                                mRootView.getRegRandomSuccess("获取验证码成功");
                            } else {
                                // The fallback stays when respData is null or its text cannot
                                // yield respMsg.
                                String errorMsg = "获取验证码失败";
                                if (baseBean.respData != null) {
                                    try {
                                        // respData is turned into text with toString and parsed as
                                        // a JSON object. For example, text of the form
                                        // {"respMsg":"x"} makes errorMsg "x".
                                        JSONObject jsonObject = new JSONObject(baseBean.respData.toString());
                                        errorMsg = jsonObject.getString("respMsg");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                mRootView.showMessage(errorMsg);
                            }
                        }
                    });
        }
    }
}
