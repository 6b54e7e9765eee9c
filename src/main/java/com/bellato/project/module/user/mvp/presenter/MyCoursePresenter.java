/*
 * Fetches the signed-in user's course summary and turns it into what the course screen shows:
 * customer info, a status line and the course list. myCourse checks for a stored token, requests
 * the data off the main thread with a loading indicator shown meanwhile, and builds the status
 * line from respData.type before handing all three to the view.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.user.MyCourse;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.mvp.contract.MyCourseContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyCoursePresenter extends BasePresenter<MyCourseContract.Model, MyCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyCoursePresenter(MyCourseContract.Model model, MyCourseContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Takes no paging; one call fetches the whole summary for the token.
     */
    public void myCourse() {
        String token = UserUtil.getToken(mApplication);
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("登录失效");
            return;
        }

        // Runs on io with results on the main thread; doFinally hides the loading indicator on
        // every outcome, and the lifecycle binding disposes the stream with the view.
        mModel.myCourse(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .doFinally(() -> {
                mRootView.hideLoading();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(myCourse -> {
                if (myCourse.respCode.equals("00")) {
                    MyCourse.RespData respData = myCourse.respData;
                    // A success code with no body is still reported as a failure, and the view
                    // gets no data.
                    if (respData == null) {
                        mRootView.showMessage("数据获取失败");
                    } else {
                        // Stays empty for any type other than 0, 1 or 2, so the view then gets a
                        // blank status line.
                        String statusText = "";
                        // Type 0 gives a formatted expiry date plus a day count. The text is HTML,
                        // so the view must render it as HTML for the spaces and the coloured part
                        // to show; with day = 5 the coloured part reads 还有5天.
                        if (respData.type == 0) {
                            // HTML text: expiry date and the days left
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                            // SimpleDateFormat built this way uses the device's default time zone
                            // and locale, so the shown day can differ between devices for the same
                            // deadline.
                            Date date = new Date(respData.deadline);
                            statusText = sf.format(date) + "到期&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ee5a1e\">还有" + respData.day + "天</font>";
                        } else if (respData.type == 1 || respData.type == 2) {
                            // Types 1 and 2 show the server's message instead of a computed date.
                            statusText = "" + respData.message;
                        }

                        // customerInfo and the course list are passed on as received; only the
                        // status line is built here.
                        mRootView.returnMyCourse(respData.customerInfo, statusText, respData.fingerDataCourseList);
                    }
                } else {
                    // A non-"00" code shows the server's respMsg, or a fixed fallback when
                    // respData is null or its message is empty.
                    mRootView.showMessage(myCourse.respData == null || TextUtils.isEmpty(myCourse.respData.respMsg) ? "获取失败" : myCourse.respData.respMsg);
                }
            }, mErrorHandler::handleError);
    }
}
