/*
 * Finishes registration: it validates phone, code and password, registers through the model, saves
 * the returned token, then fetches and saves the user info with that token. The two requests are
 * chained by calling getUserInfoBean from regUer's success handler. The loading indicator spans
 * both requests; regUer shows it once, and whichever step ends the flow hides it. Each request
 * runs on io, is observed on the main thread, is bound to the view's lifecycle, and sends errors
 * to the injected RxErrorHandler. The view gets getUserInfoSuccess only after both requests
 * succeed.
 */
package com.bellato.project.module.login.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.login.RegUserBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.login.mvp.contract.RegisterPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注册密码设置
 */
@ActivityScope
public class RegisterPwdPresenter extends BasePresenter<RegisterPwdContract.Model, RegisterPwdContract.View> {
    /**
     * The injected collaborators are cleared in onDestroy. mApplication supplies the context for
     * saving the token and the user info.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPwdPresenter(RegisterPwdContract.Model model, RegisterPwdContract.View rootView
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
        // The superclass teardown runs first, then the held references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 注册
     *
     * @param phone
     * @param invitePerson
     * @param random
     * @param pwd
     */
    public void regUer(String phone, String invitePerson, String random, String pwd) {
        // The checks run in order: phone, then random, then a pwd length from 6 to 16 inclusive.
        // For example, 5 or 17 characters are rejected. invitePerson is not checked and is passed on
        // as given.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (TextUtils.isEmpty(random)) {
            mRootView.showMessage("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 16) {
            mRootView.showMessage("\u5bc6\u7801\u683c\u5f0f\u4e3a6-16\u4f4d\u5b57\u6bcd\u6570\u5b57\u7ec4\u5408");
        } else {
            // Loading is shown on subscribe and is not hidden on success here. The follow-up call
            // in getUserInfoBean hides it; a failed request hides it directly.
            mModel.regUser(phone, invitePerson, random, pwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        // Loading shown here stays up across the follow-up request in
                        // getUserInfoBean.
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mRootView.showLoading();
                        }
                    }).doOnError(throwable -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<RegUserBean>(mErrorHandler) {
                        @Override
                        public void onNext(RegUserBean baseBean) {
                            // Only respCode "00" continues the flow to the user-info request.
                            if (baseBean.respCode.equals("00")) {
                                // A missing respData gives an empty token. It is still saved, and
                                // getUserInfoBean then stops in its empty-token branch, which
                                // hides loading.
                                String token = baseBean.respData != null ? baseBean.respData.token : "";
                                UserUtil.saveToken(mApplication.getApplicationContext(), token);
                                getUserInfoBean(token);
                            } else {
                                // On failure, respData's respMsg is shown as given, with no empty
                                // check, and loading is hidden here because no follow-up request
                                // runs.
                                mRootView.showMessage(baseBean.respData != null ? baseBean.respData.respMsg : "\u6ce8\u518c\u5931\u8d25");
                                mRootView.hideLoading();
                            }
                        }
                    });
        }
    }

    /**
     * 获取用户信息并保存数据
     *
     * @param token
     */
    @SuppressLint("CheckResult")
    public void getUserInfoBean(String token) {
        // An empty token ends the flow at once: the loading started in regUer is hidden and a
        // fixed message is shown.
        if (TextUtils.isEmpty(token)) {
            mRootView.hideLoading();
            mRootView.showMessage("\u767b\u5f55\u5931\u8d25");
        } else {
            // doFinally hides the loading on success, on error, or on disposal by the lifecycle
            // binding. Both observeOn calls target the main thread.
            mModel.getUserInfoBean(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(getUserInfoBean -> {
                        // The user info is saved only on success; the token was already saved in
                        // regUer before this request.
                        if (getUserInfoBean.respCode.equals("00")) {
                            UserUtil.saveUserInfo(mApplication, getUserInfoBean);
                            mRootView.showMessage("\u6ce8\u518c\u6210\u529f");
                            // The view gets a message and the getUserInfoSuccess callback, each
                            // with its own fixed text.
                            mRootView.getUserInfoSuccess("\u767b\u5f55\u6210\u529f");
                        } else {
                            // A fixed text is used when respData is null or its respMsg is empty.
                            mRootView.showMessage(getUserInfoBean.respData != null && !TextUtils.isEmpty(getUserInfoBean.respData.respMsg)
                                    ? getUserInfoBean.respData.respMsg : "\u767b\u5f55\u5931\u8d25");
                        }
                    }, mErrorHandler::handleError);
        }
    }
}
