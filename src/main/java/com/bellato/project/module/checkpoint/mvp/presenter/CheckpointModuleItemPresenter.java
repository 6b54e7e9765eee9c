/*
 * Loads a page of chapters for a module, marks the chapters the user has reached, and passes the
 * reached chapter number, the jigsaw image and the chapter list to the view. The request runs on
 * an IO thread. The marking step and the result handling then run on the main thread in that
 * order, so the view receives the flags already set. respCode "00" means success; any other code
 * shows respMsg or a fixed fallback text, and stream errors go to mErrorHandler. The request is
 * disposed with the view's lifecycle.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CheckpointModuleItemPresenter extends BasePresenter<CheckpointModuleItemContract.Model, CheckpointModuleItemContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CheckpointModuleItemPresenter(CheckpointModuleItemContract.Model model, CheckpointModuleItemContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the base presenter's state, then clears the injected references.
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
     * The page size comes from the caller rather than a fixed value. The fourth request argument
     * is the type "1".
     */
    public void listChapters(String module_id,int page,int pagesize,String no){
        String token = UserUtil.getToken(mApplication);
        String type="1";
        mModel.listChapters(module_id,""+page,""+pagesize,type,token,no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })//显示进度条
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .map(new Function<ListChaptersBean, ListChaptersBean>() {
                    @Override
                    public ListChaptersBean apply(ListChaptersBean listChaptersBean) throws Exception {
                        // A null response, null respData or null chapter list passes through
                        // unchanged, and later code deals with it.
                        if (listChaptersBean != null) {
                            if (listChaptersBean.respData != null && listChaptersBean.respData.listFingerDataChapter != null) {
                                for (ListChaptersBean.RespData.ListFingerDataChapterBeam listFingerDataChapterBeam : listChaptersBean.respData.listFingerDataChapter
                                ) {
                                    // chapters up to the reached chapter number are marked as unlocked
                                    if (listFingerDataChapterBeam.ch_no <= listChaptersBean.respData.chapterNo) {
                                        // The flag is only ever set to true here, so chapters past
                                        // chapterNo keep whatever value the bean already holds.
                                        // For example, chapterNo 5 flags chapters 1 to 5.
                                        listFingerDataChapterBeam.custom_is_chapter = true;
                                    }
                                }
                            }
                        }
                        return listChaptersBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(listChaptersBean -> {
                    // Loading is hidden as soon as the result arrives, and doFinally hides it
                    // again when the stream ends.
                    mRootView.hideLoading();
                    if (listChaptersBean.respCode.equals("00")) {
                        // chapterNo is turned into a string for the view, while the image and the
                        // flagged list are passed as they are.
                        mRootView.returnListChaptersSuccess(""+listChaptersBean.respData.chapterNo,listChaptersBean.respData.jigsawImage,listChaptersBean.respData.listFingerDataChapter);
                    }
                    else
                        mRootView.showMessage(listChaptersBean.respData == null || TextUtils.isEmpty(listChaptersBean.respData.respMsg) ? "请求失败" : listChaptersBean.respData.respMsg);
                }, mErrorHandler::handleError);
    }
}
