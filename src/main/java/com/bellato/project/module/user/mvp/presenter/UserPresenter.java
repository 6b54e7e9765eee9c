/*
 * Loads the signed-in user's profile and changes the profile picture. getUserInfoBean fetches the
 * profile with the stored token and caches a successful reply through UserUtil.saveUserInfo, the
 * record PwdShowTextPresenter later edits. uploadPicture sends a local file and, on success, feeds
 * the returned url into updateUserInfo. updateUserInfo saves the url on the server, posts a
 * Message tagged "update_user_info" on the default EventBus and hands the url to the view. Each
 * request runs on an IO thread with results on the main thread, wrapped by showLoading and
 * hideLoading and ended with the view's lifecycle.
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
import com.bellato.project.module.user.mvp.contract.UserContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler handler,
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
        // Clears the injected helpers; every request method reads mErrorHandler, and two of them
        // read mApplication, so none should run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取用户信息
     */
    public void getUserInfoBean() {
        String token = UserUtil.getToken(mApplication);
        // No token means no request and no message to the view.
        if (TextUtils.isEmpty(token))return;
        mModel.getUserInfoBean(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(getUserInfoBean -> {
                    // Only a "00" reply is saved. On any other code the view gets both the fail
                    // callback with a fixed text and a message that prefers the server's respMsg.
                    if (getUserInfoBean.respCode.equals("00")) {
                        UserUtil.saveUserInfo(mApplication, getUserInfoBean);
                        mRootView.getUserInfoSuccess("用户信息获取成功");
                    }else {
                        mRootView.getUserInfoFail("用户信息获取失败");
                        mRootView.showMessage(getUserInfoBean.respData != null && !TextUtils.isEmpty(getUserInfoBean.respData.respMsg) ? getUserInfoBean.respData.respMsg : "用户信息获取失败");
                    }
                }, mErrorHandler::handleError);
    }

    /**
     * Two-step flow: the upload goes first, and only a "00" reply leads to updateUserInfo with the
     * returned url. This method reads no token; the model sends the stored one with the upload.
     */
    public void uploadPicture(String path) {
        // Loading is shown and hidden once for the upload and again for the follow-up update,
        // because updateUserInfo starts its own stream from inside this subscriber.
        mModel.uploadPicture(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(uploadPictureBean -> {
                    if (uploadPictureBean.respCode.equals("00")) {
                        // A "00" reply without respData yields an empty url, which updateUserInfo
                        // rejects with its failure message instead of sending.
                        String photoUrl = uploadPictureBean.respData != null ? uploadPictureBean.respData.url : "";
                        updateUserInfo(photoUrl);
                    }else {
                        mRootView.showMessage(uploadPictureBean.respData != null && !TextUtils.isEmpty(uploadPictureBean.respData.respMsg) ? uploadPictureBean.respData.respMsg : "图片获取失败");
                    }
                }, mErrorHandler::handleError);
    }

    /**
     * Reached from uploadPicture or called directly. It needs both a stored token and a non-empty
     * url; otherwise it shows the failure message and sends nothing.
     */
    public void updateUserInfo(String photoUrl) {
        String token = UserUtil.getToken(mApplication);
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(photoUrl)) {
            mRootView.showMessage("修改失败");
            return;
        }
        mModel.updateUserInfo(token, photoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(updateUserInfoBean -> {
                    if (updateUserInfoBean.respCode.equals("00")) {
                        // Message.obtain takes a Message from Android's pool. obj true is the
                        // payload that subscribers on the "update_user_info" tag receive, and it
                        // is posted before the view callback runs.
                        Message msg = Message.obtain();
                        msg.obj = true;
                        EventBus.getDefault().post(msg, "update_user_info");
                        mRootView.updataSuccess(photoUrl);
                    }else {
                        // On a failed update the view callback is skipped, so the new url is not
                        // passed to the view.
                        mRootView.showMessage(updateUserInfoBean.respData != null && !TextUtils.isEmpty(updateUserInfoBean.respData.respMsg) ? updateUserInfoBean.respData.respMsg : "修改失败");
                    }
                }, mErrorHandler::handleError);
    }
}
