/*
 * Supports a screen that reports quiz results. It tallies the stored answers for the view, plays a
 * raw-resource sound, asks for external storage permission, and checks a text password with the
 * server. questionResultCount reads, through the model, the same question rows that the quiz
 * presenter saves. One MediaPlayer is held at a time; it is released before a new clip starts and
 * again in onDestroy.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.util.MediaPlayerHelper;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.contract.SuccesssContract;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SuccesssPresenter extends BasePresenter<SuccesssContract.Model, SuccesssContract.View>
{
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The current player, or null before the first clip or after a failed create.
     */
    private MediaPlayer mp;

    @Inject
    public SuccesssPresenter(SuccesssContract.Model model, SuccesssContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager)
    {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the player so its resources are freed when the presenter is destroyed.
        if (mp != null)
        {
            mp.release();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 请求存储权限
     *
     * @param permission
     */
    public void requestPermissions(PermissionUtil.RequestPermission permission, SHARE_MEDIA share_media)
    {
        //请求外部存储权限
        PermissionUtil.requestPermission(permission, mRootView.getRxPermissions(), mErrorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void playAssetsAudio(Context context,int audioResId, MediaPlayerHelper.MediaPlayerHelperCallBack mediaPlayerHelperCallBack)
    {
        // The block runs on the subscribing thread. observeOn only moves the empty consumer, which
        // never receives an item, onto the io scheduler.
        Observable.create(e ->
        {
            try
            {
                // Any previous player is detached from its listeners, reset and released before a
                // new one is made, so only one clip plays at a time.
                if (mp != null)
                {
                    mp.setOnCompletionListener(null);
                    mp.setOnPreparedListener(null);
                    mp.reset();
                    mp.release();
                    mp = null;
                }
                // audioResId is a raw resource id. If MediaPlayer.create returns null, start()
                // throws, the catch logs it, and mp stays null.
                mp = MediaPlayer.create(context, audioResId);
                mp.start();
            } catch (Exception e1)
            {
                // Errors are printed and not passed on to the caller or the callback.
                e1.printStackTrace();
            }
        }).observeOn(Schedulers.io())
        .subscribe(o ->
        {
        });
    }


    /**
     * 统计答题正确率
     */
    public void questionResultCount()
    {
        List<DB_FingerDataQuestion> questionData = mModel.getQuestionData();

        int countTrue = 0;
        int countFalse = 0;
        int countChoose = 0;

        for (DB_FingerDataQuestion questionDatum : questionData)
        {
            // Unanswered questions count as wrong here, unlike in QuestionPresenter.endExam.
            // Example: 10 questions with 7 answered and 5 of those right give countTrue 5,
            // countFalse 5 (2 wrong plus 3 skipped) and countChoose 7.
            if (questionDatum.getIsChooseed() > 0)
            {
                countChoose++;
                if (questionDatum.getIsTrue())
                {
                    countTrue++;
                } else
                {
                    countFalse++;
                }
            } else
            {
                countFalse++;
            }
        }
        mRootView.returnQuestionResultCount(countTrue,countFalse,countChoose);
    }


    /**
     * 是否锁策
     */
    public void isLockPassword(String pwd)
    {
        /** 发送请求到服务器*/
        String token = UserUtil.getToken(mApplication);
        // The token is checked before the password, so an expired login shows its message even
        // when the password is empty.
        if (TextUtils.isEmpty(token))
        {
            mRootView.showMessage("登录失效");
        }else
        {
            if (TextUtils.isEmpty(pwd))
            {
                mRootView.showMessage("请输入文本密码");
                return;
            }
            mModel.isLockPassword(token,pwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();//显示进度条
                    })
                    .doFinally(() -> {
                        mRootView.hideLoading();//隐藏进度条
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(isLockPasswordBean ->
                    {
                        // Only respCode 00 counts as success; any other code shows the server
                        // message, or a default when none is given.
                        if (isLockPasswordBean.respCode.equals("00"))
                        {
                            mRootView.returnIsLockPwdSuccess();
                        }else
                        {
                            mRootView.showMessage(isLockPasswordBean.respData==null
                                    ||TextUtils.isEmpty(isLockPasswordBean.respData.respMsg)
                                    ?"请求失败":isLockPasswordBean.respData.respMsg);
                        }
                    }, mErrorHandler::handleError);
        }
    }
}
