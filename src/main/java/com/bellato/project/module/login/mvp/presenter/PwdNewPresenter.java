/*
 * Validates a new-password form and sends it through the model, either as a login-password reset
 * or as a lock reset, depending on a flag. The view supplies the fields and gets messages, a
 * loading indicator around the request, and a success callback. The model's Observable is
 * subscribed on io, observed on the main thread and bound to the view's lifecycle, and errors go
 * to the injected RxErrorHandler. When a login password is changed, the stored user data is
 * cleared and an EventBus message tagged update_user_info is posted before the view is told.
 */
package com.bellato.project.module.login.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.login.ForgetLoginPasswordBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.login.mvp.contract.PwdNewContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * 设置新密码paresenter
 */
@ActivityScope
public class PwdNewPresenter extends BasePresenter<PwdNewContract.Model, PwdNewContract.View> {
    /**
     * The injected collaborators are kept for the presenter's lifetime and set to null in
     * onDestroy. mErrorHandler takes stream errors and mApplication is passed to UserUtil.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PwdNewPresenter(PwdNewContract.Model model, PwdNewContract.View rootView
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
        // The base teardown runs first, then the references are dropped, so any use of these
        // fields after onDestroy finds null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 设置新密码
     *
     * @param mobile
     * @param new_password
     * @param new_password_second
     * @param random
     * @param isLoginPwd          是否是登录密码
     */
    public void forgetLoginPassword(String mobile, String new_password, String new_password_second
            , String random, boolean isLoginPwd) {
        // The checks run in order and only the first failure is shown, with no request made. For
        // example, an empty mobile stops at the first check even when the passwords also differ.
        if (TextUtils.isEmpty(mobile)) {
            mRootView.showMessage("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (TextUtils.isEmpty(new_password) || TextUtils.isEmpty(new_password_second)
                || !new_password.equals(new_password_second)
        ) {
            mRootView.showMessage("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
        } else if (TextUtils.isEmpty(random)) {
            mRootView.showMessage("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            Observable<ForgetLoginPasswordBean> forgetLoginPasswordBeanObservable = null;
            // isLoginPwd picks the model call. Both calls take the same three arguments and return
            // the same bean type, so the rest of the chain is shared.
            if (isLoginPwd) {
                forgetLoginPasswordBeanObservable = mModel.forgetLoginPassword(mobile, new_password, random);
            } else {
                forgetLoginPasswordBeanObservable = mModel.forgetLock(mobile, new_password, random);
            }
            // Loading is shown when the stream is subscribed. doFinally hides it on success, on
            // error, or when the lifecycle binding disposes the stream.
            forgetLoginPasswordBeanObservable
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(forgetLoginPasswordBean -> {
                        // Only respCode "00" counts as success; any other code goes to the else
                        // branch.
                        if (forgetLoginPasswordBean.respCode.equals("00")) {
                            // Only a login-password change clears the user info; a lock reset
                            // leaves it in place.
                            if (isLoginPwd) {
                                UserUtil.logoutClearUserInfo(mApplication);
                                //注销以后也发送到个人中心更新界面为没登陆
                                EventBus.getDefault().post(Message.obtain(), "update_user_info");
                            }
                            // The view gets both a message and the updateSuccess callback with the
                            // same fixed text.
                            mRootView.showMessage("\u4fee\u6539\u6210\u529f");
                            mRootView.updateSuccess("\u4fee\u6539\u6210\u529f");
                        } else {
                            // A fixed text is used when respData is null or its respMsg is empty,
                            // so the shown message is never empty.
                            mRootView.showMessage(forgetLoginPasswordBean.respData != null && !TextUtils.isEmpty(forgetLoginPasswordBean.respData.respMsg)
                                    ? forgetLoginPasswordBean.respData.respMsg : "\u4fee\u6539\u5931\u8d25");
                        }
                    }, mErrorHandler::handleError);
        }
    }
}
