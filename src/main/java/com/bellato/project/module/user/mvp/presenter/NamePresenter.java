/*
 * Changes the signed-in user's display name. The request is sent only when a stored login token
 * and a non-empty name are both present. The model call runs on an IO thread, a loading indicator
 * is shown for its duration, and the outcome reaches the view on the main thread. Response code
 * "00" posts an "update_user_info" EventBus event and reports success to the view. Any other code
 * shows the server's message or a default failure text, and stream errors go to the injected
 * RxErrorHandler.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.mvp.contract.NameContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class NamePresenter extends BasePresenter<NameContract.Model, NameContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NamePresenter(NameContract.Model model, NameContract.View rootView,
                         RxErrorHandler handler, Application application,
                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs BasePresenter's own teardown first, then drops the injected helpers so the presenter no
     * longer refers to the Application or the app manager.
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
     * 修改用户名
     *
     * @param customer_name 姓名
     */
    public void updateUserInfo(String customer_name) {

        // The token check comes before the name check, so a missing token gives the generic
        // failure text even when the name is also empty.
        String token = UserUtil.getToken(mApplication);
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("修改失败");
            return;
        }

        if (TextUtils.isEmpty(customer_name)) {
            mRootView.showMessage("名字不能为空");
            return;
        }

        // showLoading fires on subscription and hideLoading runs in doFinally, which covers
        // success, error and disposal alike. bindToLifecycle disposes the request when the view's
        // lifecycle ends.
        mModel.updateUserInfo(token, customer_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(updateUserInfoBean -> {
                    if (updateUserInfoBean.respCode.equals("00")) {
                        // The posted Message carries Boolean true in obj, and only subscribers
                        // registered under the "update_user_info" tag receive it.
                        Message message = Message.obtain();
                        message.obj = true;
                        EventBus.getDefault().post(message, "update_user_info");
                        mRootView.updataSuccess("修改成功");
                    } else {
                        // Shows the server text only when respData exists and its respMsg is
                        // non-empty. For example, code "01" with respData null shows the default
                        // failure text.
                        mRootView.showMessage(updateUserInfoBean.respData != null
                                && !TextUtils.isEmpty(updateUserInfoBean.respData.respMsg) ? updateUserInfoBean.respData.respMsg : "修改失败"
                        );
                    }
                }, mErrorHandler::handleError);

    }

}
