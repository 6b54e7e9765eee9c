/*
 * Validates a new password typed twice and sends it to the model either as the login password or
 * as the customer lock, then reports the server reply to the view. The stored token comes from the
 * application through UserUtil, and a boolean flag picks which of two model calls builds the
 * request. The request runs on an IO thread, with loading shown on subscribe and hidden when the
 * stream ends. The injected helpers are set in the constructor and cleared in onDestroy, which
 * leaves updatePassword without its application and error handler.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.user.UpdatePasswordBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.mvp.contract.PwdLoginContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PwdLoginPresenter extends BasePresenter<PwdLoginContract.Model, PwdLoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PwdLoginPresenter(PwdLoginContract.Model model, PwdLoginContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after the base teardown leaves the presenter holding none of these. A later
        // request would read a null application and a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * old_password is passed on unchecked, while password must be non-empty and equal to
     * passwordSecond. isLoginPwd picks updatePassword when true and updateCustomerLock when false.
     * Example: password "abc" with passwordSecond "abd" shows the mismatch message and sends
     * nothing.
     */
    public void updatePassword(String old_password, String password, String passwordSecond, boolean isLoginPwd) {
        String token = UserUtil.getToken(mApplication);
        // With no stored token the method returns without any message to the view.
        if (TextUtils.isEmpty(token))
            return;
        if (TextUtils.isEmpty(password)) {
            mRootView.showMessage("密码不能为空");
            return;
        }
        // password is known to be non-empty here, so the equals call cannot throw, and a null
        // passwordSecond simply counts as a mismatch.
        if (!password.equals(passwordSecond)) {
            mRootView.showMessage("两次密码不一致");
            return;
        }
        Observable<UpdatePasswordBean> updatePassword;
        if (isLoginPwd) {
            updatePassword = mModel.updatePassword(token, old_password, password);
        }else {
            updatePassword = mModel.updateCustomerLock(token, old_password, password);
        }

        // doFinally hides the loading on success, error or disposal alike, and bindToLifecycle
        // ends the stream along with the view's lifecycle.
        updatePassword.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(updatePasswordBean -> {
                    // Only respCode "00" counts as success. Any other code shows the server's
                    // respMsg when respData carries a non-empty one, otherwise a fixed failure
                    // text, while transport errors go to mErrorHandler instead.
                    if (updatePasswordBean.respCode.equals("00")) {
                        mRootView.showMessage("密码修改成功");
                        mRootView.updatePasswordSuccess();
                    }else {
                        mRootView.showMessage(updatePasswordBean.respData != null && !TextUtils.isEmpty(updatePasswordBean.respData.respMsg) ? updatePasswordBean.respData.respMsg : "修改密码失败");
                    }
                }, mErrorHandler::handleError);
    }
}
