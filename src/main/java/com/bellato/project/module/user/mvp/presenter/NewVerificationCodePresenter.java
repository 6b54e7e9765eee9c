/*
 * Submits a change of the account's mobile number. It needs the old number, a code for the old
 * number, the new number and a code for the new number. The four values are checked in that order,
 * and the first empty one stops the request with its own message. The model call runs on an IO
 * thread with a loading indicator. On response code "00" it posts an "update_user_info" EventBus
 * event, shows a success message and notifies the view. Otherwise it shows the server's respMsg or
 * a default failure text. Stream errors reach the injected RxErrorHandler.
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
import com.bellato.project.module.user.mvp.contract.NewVerificationCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class NewVerificationCodePresenter extends BasePresenter<NewVerificationCodeContract.Model, NewVerificationCodeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewVerificationCodePresenter(NewVerificationCodeContract.Model model, NewVerificationCodeContract.View rootView,
                                        RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected helpers after the base class teardown.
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
     * 编辑手机号请求
     *
     * @param old_mobile 旧手机号
     * @param old_random 旧手机验证码
     * @param new_mobile 新手机号
     * @param new_random 新手机验证码
     */
    public void updateMobile(String old_mobile, String old_random, String new_mobile, String new_random) {
        // The checks run in argument order, so if both codes are missing only the message about
        // the old number's code appears.
        if (TextUtils.isEmpty(old_mobile)) {
            mRootView.showMessage("旧手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(old_random)) {
            mRootView.showMessage("旧手机号验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(new_mobile)) {
            mRootView.showMessage("新手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(new_random)) {
            mRootView.showMessage("新手机号验证码不能为空");
            return;
        }

        // The loading indicator appears on subscribe and is hidden in doFinally, whether the call
        // succeeds, fails or is disposed. bindToLifecycle ends the request along with the view's
        // lifecycle.
        mModel.updateMobile(old_mobile, old_random, new_mobile, new_random)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(updateMobileBean -> {
                    if (updateMobileBean.respCode.equals("00")) {
                        // Posts Boolean true in a Message under the "update_user_info" tag, the
                        // same tag NamePresenter uses after a name change.
                        Message message = Message.obtain();
                        message.obj = true;
                        EventBus.getDefault().post(message, "update_user_info");
                        mRootView.showMessage("手机号修改成功");
                        // The success text is both shown as a message and passed to
                        // updateMobileSuccess.
                        mRootView.updateMobileSuccess("手机号修改成功");
                    } else {
                        // Uses the server's respMsg only when respData is non-null and the message
                        // is non-empty. For example, code "02" with an empty respMsg shows the
                        // default failure text.
                        mRootView.showMessage(updateMobileBean.respData != null
                                && !TextUtils.isEmpty(updateMobileBean.respData.respMsg) ? updateMobileBean.respData.respMsg : "修改手机号失败");

                    }
                }, mErrorHandler::handleError);
    }

}
