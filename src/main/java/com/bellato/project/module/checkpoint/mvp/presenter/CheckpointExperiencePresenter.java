/*
 * Fetches one page of chapters for a module and reports to the view the page the server returned
 * plus the total page count. listChapters sends the module id, page number, page size, a fixed
 * type, the stored token and the no argument. A "00" response derives the page count from
 * chapterCount; a "C1" response closes the view and shows the server message; any other code only
 * shows the message. Loading is shown on subscribe and hidden when the stream ends or is disposed,
 * and the request is tied to the view's lifecycle.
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
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceContract;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointExperienceActivity;
import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckpointExperienceItemFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CheckpointExperiencePresenter extends BasePresenter<CheckpointExperienceContract.Model, CheckpointExperienceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CheckpointExperiencePresenter(CheckpointExperienceContract.Model model, CheckpointExperienceContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the base presenter's state, then clears the injected references so the destroyed
     * presenter keeps none of them.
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
     * The request sends the page size PAGE_SIZE ("6") and type "1". The page count below divides by
     * page_size (6), the size each CheckpointExperienceItemFragment page loads, so all must change together.
     */
    public void listChapters(String module_id,int page,String no) {
        // The token is read at call time, so a login or logout between calls changes what the next
        // request sends.
        String token = UserUtil.getToken(mApplication);
        String type = "1";
        mModel.listChapters(module_id, "" + page, CheckpointExperienceActivity.PAGE_SIZE, type, token, no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })//显示进度条
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(listChaptersBean -> {
                    if (listChaptersBean.respCode.equals("00")) {
                        // page count at 6 chapters per page, rounded up
                        int pageNum = listChaptersBean.respData.chapterCount/CheckpointExperienceItemFragment.page_size;
                        // For example, 17 chapters gives 17/6 = 2, plus 1 for the remainder, which
                        // makes 3 pages. 12 chapters gives exactly 2, and 0 chapters gives 0.
                        if (listChaptersBean.respData.chapterCount%CheckpointExperienceItemFragment.page_size!=0){
                            pageNum=pageNum+1;
                        }
                        // The page passed on is the one echoed in the response, not the page
                        // argument of this call.
                        mRootView.returnListChaptersSuccess(listChaptersBean.respData.page,pageNum);
                    }
                    else if (listChaptersBean.respCode.equals("C1")) {
                        // killMyself runs before showMessage, so the message is issued while the
                        // view is closing.
                        mRootView.killMyself();
                        mRootView.showMessage(listChaptersBean.respData == null || TextUtils.isEmpty(listChaptersBean.respData.respMsg) ? "请求失败" : listChaptersBean.respData.respMsg);
                    } else
                        mRootView.showMessage(listChaptersBean.respData == null || TextUtils.isEmpty(listChaptersBean.respData.respMsg) ? "请求失败" : listChaptersBean.respData.respMsg);
                }, mErrorHandler::handleError);
    }
}
