/*
 * Drives the registration screen's first step: it requests a verification code for a phone number
 * and runs a countdown shown in the view. Both flows take an Observable from the model, deliver
 * results on the main thread, bind them to the view's lifecycle, and subscribe with an
 * ErrorHandleSubscriber that forwards errors to the injected RxErrorHandler. getRegRandom wraps
 * its request in showLoading and hideLoading and reports either a success callback or a message.
 * getRegRandom never calls countDown, so the view must start the countdown itself.
 */
package com.bellato.project.module.login.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.login.RegRandomBean;
import com.bellato.project.module.login.mvp.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册presenter
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * The injected collaborators are set to null in onDestroy, and mErrorHandler is handed to each
     * ErrorHandleSubscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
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
        // The superclass teardown runs before the references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 开启倒计时 可放在base中 传一个数字最大数进来就行
     *
     * @param time
     */
    public void countDown(int time) {
        // The model's countdown emits Integer ticks for the given time. The view gets
        // startCountDown on subscribe and endCountDown when the stream completes, fails or is
        // disposed (at the latest when the view is destroyed).
        mModel.countdown(time)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The view callbacks in this chain are guarded against a null mRootView,
                        // unlike getRegRandom, which calls mRootView directly.
                        if (mRootView != null) {
                            mRootView.startCountDown();
                        }
                    }
                }).doFinally(new Action() {
            // Runs once however the stream ends, so endCountDown pairs with the startCountDown
            // from subscription.
            @Override
            public void run() throws Exception {
                if (mRootView != null) {
                    mRootView.endCountDown();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                    @Override
                    public void onNext(Integer seconds) {
                        // A tick equal to 0 is not forwarded. If the model emits 3, 2, 1, 0, the
                        // view gets countDowning with 3, 2 and 1, then endCountDown.
                        if (mRootView != null && !seconds.equals(0)) {
                            mRootView.countDowning(seconds);
                        }
                    }
                });
    }

    /**
     * 获取注册验证码
     *
     * @param phone
     */
    public void getRegRandom(String phone) {
        // Only emptiness is checked here; no format check runs before the request.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("\u624b\u673a\u53f7\u9519\u8bef");
        } else {
            // Runs the request on io, shows loading on subscribe and hides it in doFinally on any
            // outcome. The lifecycle binding stops delivery once the view is gone.
            mModel.getRegRandom(phone)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<RegRandomBean>(mErrorHandler) {
                        @Override
                        public void onNext(RegRandomBean baseBean) {
                            // Success is respCode "00". The view gets a message and the
                            // getRegRandomSuccess callback with the same text.
                            if (baseBean.respCode.equals("00")) {
                                mRootView.showMessage("\u83b7\u53d6\u9a8c\u8bc1\u7801\u6210\u529f");
                                mRootView.getRegRandomSuccess("\u83b7\u53d6\u9a8c\u8bc1\u7801\u6210\u529f");
                            } else {
                                // This default failure text is replaced by the respMsg read from
                                // respData when that succeeds.
                                String respMsg = "\u83b7\u53d6\u9a8c\u8bc1\u7801\u5931\u8d25";
                                if (baseBean.respData != null) {
                                    try {
                                        // respData is turned into a string and parsed as JSON. If
                                        // the string is not a JSON object or has no respMsg key,
                                        // the JSONException is caught and the default text stays.
                                        JSONObject jsonObject = new JSONObject(baseBean.respData.toString());
                                        respMsg = jsonObject.getString("respMsg");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The message is shown whichever way respMsg was chosen.
                                mRootView.showMessage(respMsg);
                            }
                        }
                    });
        }
    }
}
