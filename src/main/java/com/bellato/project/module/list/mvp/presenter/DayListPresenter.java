/*
 * Loads a ranking for the day-list screen and turns it into display rows. listRanking reads the
 * saved token, asks the model for ranking data off the main thread, shows and hides loading around
 * the request, and on a "00" response builds rows with getListMultipleItem before handing them to
 * the view. Failures show a message or go to the error handler. onDestroy clears the injected
 * helpers, so requests must not start after it.
 */
package com.bellato.project.module.list.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.list.MyLearnRecordBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.list.mvp.contract.DayListContract;
import com.bellato.project.module.list.mvp.ui.adapter.entity.ListMultipleItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One presenter per activity scope; the model and view come from DayListModule.
 */
@ActivityScope
public class DayListPresenter extends BasePresenter<DayListContract.Model, DayListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DayListPresenter(DayListContract.Model model, DayListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the error handler, app manager, image loader and application after the base
     * teardown. A later listRanking call would then read a null application.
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
     * 排行榜
     */
    public void listRanking(String type) {
        // With no stored token the method returns without showing loading or any message, and no
        // request is made.
        String token = UserUtil.getToken(mApplication);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The request subscribes on the io scheduler. Loading is shown when the subscription
        // starts and hidden in doFinally, so it closes after success, error or disposal alike. The
        // lifecycle binding disposes the request when the view's lifecycle ends.
        mModel.listRanking(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(data -> {
                    // Only respCode "00" counts as success; any other code shows the server's
                    // respMsg, or the fallback text when respData is null or its message is empty.
                    // Stream errors go to mErrorHandler.
                    if (data.respCode.equals("00")) {
                        List<ListMultipleItem> list = getListMultipleItem(type, data.respData.listRanking, data.respData.myRanking);
                        mRootView.returnListRankingSuccess(list);
                    } else {
                        String msg = data.respData != null && !TextUtils.isEmpty(data.respData.respMsg) ? data.respData.respMsg : "请求失败";
                        mRootView.showMessage(msg);
                    }
                }, mErrorHandler::handleError);
    }

    /**
     * 处理排行榜item
     */
    public List<ListMultipleItem> getListMultipleItem(String type, List<MyLearnRecordBean.RespData.RankingBean> listRanking, MyLearnRecordBean.RespData.RankingBean myRanking) {
        // Rows are always emitted in the same order: my ranking info, the tab header, one data row
        // per ranked entry, a count row, then a closing row. For example, three entries give 1 + 1
        // + 3 + 1 + 1 = 7 rows, and an empty list gives 4.
        List<ListMultipleItem> list = new ArrayList<>();
        //我的排名
        list.add(new ListMultipleItem(ListMultipleItem.ITEM_INFO, myRanking, type));
        //1–100名头部
        list.add(new ListMultipleItem(ListMultipleItem.ITEM_TAB));
        //1–100名
        for (int i = 0; i < listRanking.size(); i++) {
            // myRanking and its customer id must be non-null, since equals is called on the id.
            // Each entry whose customer id matches is marked as mine.
            String userId = myRanking.fingerMemberCustomer.customer_id;
            String customerId = listRanking.get(i).fingerMemberCustomer.customer_id;
            boolean isMine = userId.equals(customerId);
            list.add(new ListMultipleItem(ListMultipleItem.ITEM_DATA, listRanking.get(i), isMine));

        }
        //我的排名
        list.add(new ListMultipleItem(ListMultipleItem.ITEM_COUNT, listRanking.size()));
        // An exact match on the string ">100" selects the down row; any other ranking value,
        // including a numeric one, selects the up row with my ranking and type.
        if (myRanking.ranking.equals(">100")) {
            list.add(new ListMultipleItem(ListMultipleItem.ITEM_LIST_DOWN));
        } else {
            list.add(new ListMultipleItem(ListMultipleItem.ITEM_LIST_UP, myRanking, type));
        }

        return list;
    }
}
