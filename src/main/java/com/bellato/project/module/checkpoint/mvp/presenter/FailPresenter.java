/*
 * Plays an audio resource through a MediaPlayer held in mp, stops the player kept by
 * MediaPlayerHelper, and checks a lock password with the server. mp is replaced on every play call
 * and released in onDestroy. isLockPassword rejects an empty token or password locally. Otherwise
 * it sends the request on the io scheduler with a loading indicator, and reports code 00 as
 * success or shows a message otherwise.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.util.MediaPlayerHelper;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.contract.FailContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FailPresenter extends BasePresenter<FailContract.Model, FailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FailPresenter(FailContract.Model model, FailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mp != null) {
            mp.release();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * At most one player is held at a time: each playAssetsAudio call tears down the previous one
     * before creating the next.
     */
    MediaPlayer mp;

    public void playAssetsAudio(Context context, int audioResId, MediaPlayerHelper.MediaPlayerHelperCallBack mediaPlayerHelperCallBack) {
        // Without subscribeOn, the create body runs synchronously on the calling thread; observeOn
        // only moves downstream delivery, and since nothing is emitted the consumer body is never
        // reached.
        Observable.create(e -> {
            try {
                if (mp != null) {
                    // Listeners are removed before reset and release so no completion or prepared
                    // callback reaches the old player once it is released.
                    mp.setOnCompletionListener(null);
                    mp.setOnPreparedListener(null);
                    mp.reset();
                    mp.release();
                    mp = null;
                }
                // audioResId is a resource id. If creation fails and returns null, start throws,
                // and the catch only prints the trace.
                mp = MediaPlayer.create(context, audioResId);
                mp.start();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }).observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });

    }

    public void stopAudio() {
        // This stops the helper's shared player, not mp, so audio started by playAssetsAudio keeps
        // playing after this call.
        MediaPlayer mediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }


    public void isLockPassword(String lockPwd) {
        String token = UserUtil.getToken(mApplication);
        // The token is checked before the password, so with both empty only the login message is
        // shown; either failure returns without sending a request.
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("登录失效");
            return;
        } else if (TextUtils.isEmpty(lockPwd)) {
            mRootView.showMessage("请输入文本密码");
            return;
        }

        mModel.isLockPassword(token, lockPwd)


                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(isLockPasswordBean -> {
                    // Only code 00 counts as success; a null respData or empty message falls back
                    // to a fixed text.
                    if (isLockPasswordBean.respCode.equals("00")) {
                        mRootView.returnIsLockPwdSuccess();
                    } else {
                        mRootView.showMessage((isLockPasswordBean.respData != null && !TextUtils.isEmpty(isLockPasswordBean.respData.respMsg)) ? isLockPasswordBean.respData.respMsg : "请求失败");/*展示错误信息*/
                    }
                }, mErrorHandler::handleError);

    }
}
