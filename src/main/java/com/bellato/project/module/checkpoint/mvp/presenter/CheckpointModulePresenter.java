/*
 * Loads one page of a module's chapter list from the model and routes the server reply to the
 * view. listChapters reads the session token through UserUtil, fixes the page size at 20 and the
 * chapter type at "1", and runs the request on the io scheduler. It shows loading on subscribe,
 * hides it when the stream ends, and ties the subscription to the view lifecycle. The response
 * code picks the view callback, and stream failures go to the injected RxErrorHandler.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CheckpointModulePresenter extends BasePresenter<CheckpointModuleContract.Model, CheckpointModuleContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CheckpointModulePresenter(CheckpointModuleContract.Model model, CheckpointModuleContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled after the base teardown; listChapters dereferences mErrorHandler and
        // reads mApplication, so it must not run after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void listChapters(String module_id, int pageNo, String no) {
        String token = UserUtil.getToken(mApplication);
        String chapter_type = "1";
        // The page size "20" sent here must stay equal to the divisor below, or the reported page
        // count will not match the pages the server returns.
        mModel.listChapters(module_id, pageNo + "", "20", chapter_type, token, no)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(listChaptersBean -> {
                    if (listChaptersBean.respCode.equals("00")) {
                        // The page count is chapterCount divided by 20, rounded up: 45 chapters
                        // gives 45 / 20 = 2 with remainder 5, so 3 pages; 40 gives exactly 2; 0
                        // gives 0.
                        int allPageNum = listChaptersBean.respData.chapterCount / 20;
                        if (listChaptersBean.respData.chapterCount % 20 != 0) {
                            allPageNum = allPageNum + 1;
                        }
                        mRootView.returnListChaptersSuccess(listChaptersBean.respData.page, allPageNum, listChaptersBean.respData.chapterNo);
                    } else if (listChaptersBean.respCode.equals("F3")) {
                        // A null respData or empty message falls back to a fixed text; the same
                        // choice repeats in the branches below.
                        mRootView.F3((listChaptersBean.respData != null && !TextUtils.isEmpty(listChaptersBean.respData.respMsg)) ? listChaptersBean.respData.respMsg : "请求失败");
                    } else if (listChaptersBean.respCode.equals("C1")) {
                        // Code C1 closes the view first and shows the message second; any code
                        // other than 00, F3 and C1 only shows a message.
                        mRootView.killMyself();/*自杀*/
                        mRootView.showMessage((listChaptersBean.respData != null && !TextUtils.isEmpty(listChaptersBean.respData.respMsg)) ? listChaptersBean.respData.respMsg : "请求失败");/*展示错误信息*/
                    } else {
                        mRootView.showMessage((listChaptersBean.respData != null && !TextUtils.isEmpty(listChaptersBean.respData.respMsg)) ? listChaptersBean.respData.respMsg : "请求失败");/*展示错误信息*/
                    }
                }, mErrorHandler::handleError);

    }
}
