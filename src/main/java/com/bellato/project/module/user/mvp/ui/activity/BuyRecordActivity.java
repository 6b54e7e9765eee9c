/*
 * Shows the user's purchase records in a paged list with pull-to-refresh and load-more. initData
 * creates an empty adapter and starts a refresh. The refresh listener resets page to 1 and asks
 * the presenter for that page, while load-more asks for whatever page is current. The presenter
 * answers through returnMyPayRecord, which replaces or appends rows, advances page and closes
 * load-more after a short page. hideLoading stops both spinners once a request ends.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.MyPayRecordBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.user.di.component.DaggerBuyRecordComponent;
import com.bellato.project.module.user.di.module.BuyRecordModule;
import com.bellato.project.module.user.mvp.contract.BuyRecordContract;
import com.bellato.project.module.user.mvp.presenter.BuyRecordPresenter;
import com.bellato.project.module.user.mvp.ui.adapter.BuyRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose
public class BuyRecordActivity extends BaseActivity<BuyRecordPresenter> implements BuyRecordContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private BuyRecordAdapter buyRecordAdapter;

    public static void startAction(Activity activity) {
        Intent starter = new Intent(activity, BuyRecordActivity.class);
        CommonUtil.commonStartAction(activity, starter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyRecordComponent
                .builder()
                .appComponent(appComponent)
                .buyRecordModule(new BuyRecordModule(this))
                .build()
                .inject(this);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        buyRecordAdapter = new BuyRecordAdapter(new ArrayList<MyPayRecordBean.RespData.ListFingerMemberOrderBean>());
        rv_content.setAdapter(buyRecordAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(this));

        // Triggers the first load through the refresh listener set just below, so no separate
        // initial request is made.
        srl.autoRefresh();
        srl.setOnRefreshListener(refreshlayout -> {
            page = 1;
            // Re-opens load-more, which returnMyPayRecord may have closed after a short last page.
            srl.setLoadmoreFinished(false);
            mPresenter.myPayRecord(page);
        });
        // page already points at the next unfetched page here, because returnMyPayRecord advances
        // it after each result.
        srl.setOnLoadmoreListener(refreshlayout -> mPresenter.myPayRecord(page));

    }

    @OnClick({R.id.iv_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow in the title bar closes the screen through the same path as
            // killMyself elsewhere.
            case R.id.iv_left_img: killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both calls are made because the same callback ends either a refresh or a load-more
        // request.
        srl.finishRefresh();
        srl.finishLoadmore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort( this,message);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        killMyself();
    }

    /**
     * Next page to request, starting at 1; only the refresh listener resets it.
     */
    private int page = 1;
    public static final int PAGE_SIZE = 10;

    @Override
    public void returnMyPayRecord(List<MyPayRecordBean.RespData.ListFingerMemberOrderBean> listFingerMemberOrder) {
        // page still holds the number just requested, so 1 means a refresh whose rows replace the
        // list.
        if(page == 1){
            buyRecordAdapter.setNewData(listFingerMemberOrder);
        }else{
            buyRecordAdapter.addData(listFingerMemberOrder);
        }

        page++;
        // With PAGE_SIZE 10, a page of 10 rows leaves load-more open for the next page, while 7
        // rows or a null list means there is nothing more to fetch.
        if(listFingerMemberOrder == null || listFingerMemberOrder.size() < PAGE_SIZE){
            srl.setLoadmoreFinished(true);
        }
    }
}
