/*
 * One page of the ranking pager. initData attaches an empty ListAdapter to the RecyclerView.
 * Loading is lazy: the first time the page is visible, it asks its presenter for the ranking of
 * getType(). The presenter answers through returnListRankingSuccess, which fills the adapter.
 * Subclasses change only the type, so one layout, adapter and presenter serve both the day and
 * month lists.
 */
package com.bellato.project.module.list.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.list.di.component.DaggerDayListComponent;
import com.bellato.project.module.list.di.module.DayListModule;
import com.bellato.project.module.list.mvp.contract.DayListContract;
import com.bellato.project.module.list.mvp.presenter.DayListPresenter;
import com.bellato.project.module.list.mvp.ui.adapter.ListAdapter;
import com.bellato.project.module.list.mvp.ui.adapter.entity.ListMultipleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Day ranking: loads the "day" ranking the first time it is shown. MonthListFragment is the same
 * list for "month".
 */
public class DayListFragment extends BaseIndexFragment<DayListPresenter> implements DayListContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * Created in initData; returnListRankingSuccess assumes it exists, so a result must not arrive
     * before initData has run.
     */
    private ListAdapter listAdapter;

    public static DayListFragment newInstance() {
        return new DayListFragment();
    }

    /**
     * The ranking type sent to the server.
     */
    protected String getType() {
        // Hook read once, in onFragmentFirstVisible; MonthListFragment overrides it with "month".
        return "day";
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as DayListContract.View, which is also how
        // MonthListFragment, a subclass, can reuse it.
        DaggerDayListComponent
                .builder()
                .appComponent(appComponent)
                .dayListModule(new DayListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_rank, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts empty so the list can be shown before the request returns.
        listAdapter = new ListAdapter(new ArrayList<>());
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_content.setAdapter(listAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Runs once per fragment instance, so moving between pages does not request the ranking
        // again; the day page sends "day" and the month page sends "month".
        mPresenter.listRanking(getType());
    }

    @Override
    public void returnListRankingSuccess(List<ListMultipleItem> list) {
        // The whole result list is given to the adapter in one call.
        listAdapter.setNewData(list);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // show() is called on the object that loading(getContext()) returns.
        LodingUtil.loading(getContext()).show();
    }

    @Override
    public void hideLoading() {
        // Dismisses through the static LodingUtil.dismiss(), not through the object that show()
        // was called on.
        LodingUtil.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
