/*
 * Shows the user's learning records as a paged list grouped by day, with pinned day headers and an
 * optional date filter. initData requests the first page with an empty date. Picking a date in the
 * right-hand picker stores it, resets page to 1 and reloads. Load-more repeats the request with
 * the stored page and date. The presenter answers through returnMyLearnRecord, which replaces or
 * appends items and decides whether more pages exist. page and date are the only state these paths
 * share.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jzxiang.pickerview.data.Type;
import com.bellato.project.R;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.DatePickerUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.user.di.component.DaggerLearnTrackComponent;
import com.bellato.project.module.user.di.module.LearnTrackModule;
import com.bellato.project.module.user.mvp.contract.LearnTrackContract;
import com.bellato.project.module.user.mvp.presenter.LearnTrackPresenter;
import com.bellato.project.module.user.mvp.ui.adapter.LearnTrackAdapter;
import com.bellato.project.module.user.mvp.ui.adapter.entity.LearnTrackMultipleItem;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@EnableDragToClose
public class LearnTrackActivity extends BaseActivity<LearnTrackPresenter> implements LearnTrackContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    public static void startAction(Activity activity) {
        Intent starter = new Intent(activity, LearnTrackActivity.class);
        CommonUtil.commonStartActionLogin(activity, starter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLearnTrackComponent
                .builder()
                .appComponent(appComponent)
                .learnTrackModule(new LearnTrackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_learn_track;
    }

    private LearnTrackAdapter learnTrackAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        learnTrackAdapter = new LearnTrackAdapter(new ArrayList<LearnTrackMultipleItem>());
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(learnTrackAdapter);
        // items of view type 0 are pinned as section headers
        rv_content.addItemDecoration(new PinnedHeaderItemDecoration.Builder(LearnTrackMultipleItem.ITEM_TAB).disableHeaderClick(false).create());
        // Load-more requests the current page with the date chosen in the picker ("" until one is).
        learnTrackAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reads the page and date fields at the moment load-more fires, not values
                // captured when the listener was created.
                mPresenter.myLearnRecord(page, date);
            }
        }, rv_content);
        // The first request uses an empty date, matching the initial value of the date field, so
        // the unfiltered list loads.
        mPresenter.myLearnRecord(page, "");
    }

    @OnClick({R.id.iv_left_img, R.id.iv_right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.iv_right_img:
                // The callback receives the picked time in milliseconds and formats it as
                // year-month-day in the device's default time zone.
                DatePickerUtil.birthdayPicker(this, (timePickerView, millseconds) -> {
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = new Date(millseconds);
                            // Resetting page before the request makes returnMyLearnRecord replace
                            // the list instead of appending to results for another date.
                            page = 1;
                            // Stored in the field, not just used locally, because the load-more
                            // listener reads this field for later pages of the same date.
                            LearnTrackActivity.this.date = sf.format(date);
                            mPresenter.myLearnRecord(page, "" + sf.format(date));
                        }
                        , Type.YEAR_MONTH_DAY).show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers a call made before initData has created the adapter.
        if (learnTrackAdapter != null) {
            learnTrackAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(this, intent);
    }

    @Override
    public void killMyself() {
        CommonUtil.finishActivity(this);
    }

    /**
     * page is the next page to request and date is the active filter; the load-more listener reads
     * both, and the picker and returnMyLearnRecord change them.
     */
    private int page = 1;
    private String date = "";
    public final static int PAGE_SIZE = 20;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        killMyself();
    }


    /**
     * Page 1 replaces the list and later pages append. dayRecord must not be null because it is
     * iterated. A short page, e.g. 12 records of PAGE_SIZE 20, ends load-more and resets page to 1.
     * A full page of 20 records (type 2 items; headers not counted) advances to the next page.
     */
    @Override
    public void returnMyLearnRecord(List<LearnTrackMultipleItem> dayRecord) {
        if (page == 1) {
            learnTrackAdapter.setNewData(dayRecord);
        } else {
            learnTrackAdapter.addData(dayRecord);
        }

        int records = 0;
        // Only ITEM_DATA entries count toward PAGE_SIZE, so a page of 20 records plus 3 day
        // headers (23 items) still counts as full.
        for (LearnTrackMultipleItem item : dayRecord) if (item.getItemType() == LearnTrackMultipleItem.ITEM_DATA) records++;
        if (records < PAGE_SIZE) {
            learnTrackAdapter.loadMoreEnd();
            page = 1;
        } else {
            page++;
        }
    }
}
