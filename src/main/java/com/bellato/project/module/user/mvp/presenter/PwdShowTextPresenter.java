/*
 * Sets a text password for the signed-in user and mirrors it into the locally stored user record.
 * updateUserInfo checks the stored token and the entered text, then sends both through the model
 * on an IO thread. On a "00" reply it reads the saved GetUserInfoBean via UserUtil, replaces its
 * customer_lock with the MD5Util result for the same text, and saves the record back. The view
 * sees loading around the request and is told of success twice, once by message and once by
 * callback.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.app.util.safety.MD5Util;
import com.bellato.project.module.user.mvp.contract.PwdShowTextContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PwdShowTextPresenter extends BasePresenter<PwdShowTextContract.Model, PwdShowTextContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PwdShowTextPresenter(PwdShowTextContract.Model model, PwdShowTextContract.View rootView,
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
        // Same teardown as the other presenters; after this, updateUserInfo would pass a null
        // application to UserUtil.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 修改用户信息
     */
    public void updateUserInfo(String pwd) {
        String token = UserUtil.getToken(mApplication);
        // A missing token is reported to the view before returning, unlike the silent return in
        // the password-change presenter.
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("登录失效");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            mRootView.showMessage("请输入文本密码");
            return;
        }
        // The plain text goes to the model; only the local copy receives the MD5Util form.
        mModel.updateUserInfo(token, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(updateUserInfoBean -> {
                    if (updateUserInfoBean.respCode.equals("00")) {
                        // The stored record is read and its respData.user dereferenced, so a user
                        // record must already have been saved, as UserPresenter.getUserInfoBean
                        // does on success. The reply itself supplies nothing to store.
                        GetUserInfoBean userInfo = UserUtil.getUserInfo(mApplication);
                        userInfo.respData.user.customer_lock = MD5Util.encrypt(pwd);
                        UserUtil.saveUserInfo(mApplication, userInfo);
                        mRootView.showMessage("设置成功");
                        mRootView.updataSuccess("设置成功");
                    }else {
                        // Any code other than "00" shows respMsg when present, otherwise the fixed
                        // fallback text, and leaves the local record unchanged.
                        mRootView.showMessage(updateUserInfoBean.respData != null && !TextUtils.isEmpty(updateUserInfoBean.respData.respMsg) ? updateUserInfoBean.respData.respMsg : "图片获取失败");
                    }
                }, mErrorHandler::handleError);
    }

}
