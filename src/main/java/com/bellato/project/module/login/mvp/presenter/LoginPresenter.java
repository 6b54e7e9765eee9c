/*
 * Drives the login screen in two network steps. login checks the phone and password, calls the
 * model, and saves the returned token; getUserInfoBean then fetches and stores the user's profile
 * before telling the view it succeeded. Both requests run on the io scheduler, deliver on the main
 * thread and are bound to the view lifecycle. A reply counts as accepted only when respCode equals
 * "00". Any other code shows the server's respMsg when present, or a generic failure text.
 */
package com.bellato.project.module.login.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.login.LoginBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.login.mvp.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity scope. The four collaborators below are released in onDestroy.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the injected references are dropped so the presenter no
     * longer holds the Application or app manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Checks input in order, and each failed check only shows a message and sends no request. For
     * example, a filled phone with an empty pwd shows the password message.
     */
    public void login(String phone, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("手机号不能为空");
        } else if (TextUtils.isEmpty(pwd)) {
            mRootView.showMessage("密码错误");
        } else {
            // The loading shown here stays up across both requests; a refused or failed login hides
            // it directly, otherwise the doFinally in getUserInfoBean hides it.
            mModel.login(phone, pwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                        @Override
                        public void onNext(LoginBean baseBean) {
                            // respCode is read with equals, so it must be non-null; "00" is the
                            // only success code.
                            if (baseBean.respCode.equals("00")) {
                                // A success code without respData yields no token. It is handled
                                // as a failed login, and the loading is hidden here because no
                                // second request follows.
                                if (baseBean.respData != null) {
                                    // The token is saved before the profile request, so it stays
                                    // stored even if that request fails. From here getUserInfoBean
                                    // is responsible for hiding the loading.
                                    UserUtil.saveToken(mApplication.getApplicationContext(), baseBean.respData.token);
                                    getUserInfoBean(baseBean.respData.token);
                                } else {
                                    mRootView.hideLoading();
                                    mRootView.showMessage("登录失败");
                                }
                            } else {
                                mRootView.hideLoading();
                                // Uses respData.respMsg when respData is non-null and the message
                                // is non-empty; otherwise the generic failure text is shown.
                                mRootView.showMessage(baseBean.respData != null && !TextUtils.isEmpty(baseBean.respData.respMsg) ? baseBean.respData.respMsg : "登录失败");
                            }
                        }
                    });
        }
    }

    /**
     * Expects the loading from login to be showing and dismisses it in every path: directly when
     * the token is empty, otherwise in doFinally.
     */
    public void getUserInfoBean(String token) {
        // An empty token sends no request and is reported as a login failure.
        if (TextUtils.isEmpty(token)) {
            mRootView.hideLoading();
            mRootView.showMessage("登录失败");
        } else {
            mModel.getUserInfoBean(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(getUserInfoBean -> {
                        // Only "00" stores the profile and notifies the view; getUserInfoSuccess
                        // is the view's signal that both steps succeeded.
                        if (getUserInfoBean.respCode.equals("00")) {
                            UserUtil.saveUserInfo(mApplication, getUserInfoBean);
                            mRootView.showMessage("登录成功");
                            mRootView.getUserInfoSuccess("登录成功");
                        } else {
                            mRootView.showMessage(getUserInfoBean.respData != null && !TextUtils.isEmpty(getUserInfoBean.respData.respMsg) ? getUserInfoBean.respData.respMsg : "登录失败");
                        }
                    }, mErrorHandler::handleError);
        }
    }
}
