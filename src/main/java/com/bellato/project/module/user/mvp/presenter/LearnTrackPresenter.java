/*
 * Turns the signed-in user's learning record pages into a flat list of typed rows for the learn
 * track screen. myLearnRecord fetches one page with the stored token and a date filter. On success
 * it puts a user info row and a tab row first on page 1, and adds a title row each time a record's
 * day_time differs from the one before. The last day seen is kept in groupTime between calls, so
 * pages must arrive in order for each day to get exactly one title.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.user.MyLearnRecordBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.mvp.contract.LearnTrackContract;
import com.bellato.project.module.user.mvp.ui.activity.LearnTrackActivity;
import com.bellato.project.module.user.mvp.ui.adapter.entity.LearnTrackMultipleItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LearnTrackPresenter extends BasePresenter<LearnTrackContract.Model, LearnTrackContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Day of the last record put into a list. It carries over between pages, so a day split across
     * two pages gets only one title row; it is null before the first load and is cleared again on
     * each page-1 load.
     */
    private String groupTime;

    @Inject
    public LearnTrackPresenter(LearnTrackContract.Model model, LearnTrackContract.View rootView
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
     * page 1 means a fresh list and any higher page is added after the rows already shown; date
     * goes to the model unchanged.
     */
    public void myLearnRecord(int page, String date) {
        String token = UserUtil.getToken(mApplication);
        // A missing token stops the call before any request, and groupTime stays as it was.
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("登录失效");
            return;
        }

        // Request on io, results and the loading toggles on the main thread, and the stream is
        // disposed with the view's lifecycle.
        mModel.myLearnRecord(token, page + "", LearnTrackActivity.PAGE_SIZE + "", date)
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
            .subscribe(learnRecordBean -> {
                if (learnRecordBean.respCode.equals("00")) {
                    List<LearnTrackMultipleItem> items = new ArrayList<>();
                    // Only page 1 gets the header rows, so later pages hold title and record rows
                    // only.
                    if (page == 1) {
                        // the list starts over, so the day grouping does too
                        groupTime = null;
                        //用户信息
                        items.add(new LearnTrackMultipleItem(LearnTrackMultipleItem.ITEM_INFO, learnRecordBean.respData));
                        items.add(new LearnTrackMultipleItem(LearnTrackMultipleItem.ITEM_TAB));
                    }

                    // Example: page 1 records with day_time A, A, B give info, tab, title A,
                    // record, record, title B, record; if page 2 then starts with B, its first row
                    // is a record with no title. A null day_time adds no title and leaves
                    // groupTime as it was, so that record falls under the current section.
                    for (MyLearnRecordBean.RespData.ListFingerMemberMissionBean listFingerMemberMissionBean : learnRecordBean.respData.listFingerMemberMission) {
                        String dayTime = listFingerMemberMissionBean.day_time;
                        // a new day starts a new section
                        if (dayTime != null && !dayTime.equals(groupTime)) {
                            groupTime = dayTime;
                            items.add(new LearnTrackMultipleItem(LearnTrackMultipleItem.ITEM_DATA_TITTLE, "" + dayTime));
                        }
                        items.add(new LearnTrackMultipleItem(LearnTrackMultipleItem.ITEM_DATA, listFingerMemberMissionBean));
                    }
                    // The view gets only this page's rows and must append them itself for pages
                    // after the first.
                    mRootView.returnMyLearnRecord(items);
                } else {
                    // Any code other than "00" shows respData.respMsg, or a fixed fallback when
                    // respData is null or its message is empty; no rows are passed on and
                    // groupTime is left unchanged.
                    mRootView.showMessage(learnRecordBean.respData == null || TextUtils.isEmpty(learnRecordBean.respData.respMsg) ? "修改失败" : "" + learnRecordBean.respData.respMsg);
                }
            }, mErrorHandler::handleError);
    }
}
