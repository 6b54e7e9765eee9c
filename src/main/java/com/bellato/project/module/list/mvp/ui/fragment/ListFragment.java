/*
 * Ranking tab: a RadioGroup title with day and month buttons above a ViewPager that holds a
 * DayListFragment and a MonthListFragment. The pager and the buttons are kept in step both ways. A
 * click moves the pager to the matching page, and a swipe checks the matching button through the
 * page listener. Each child page loads its own data the first time it is shown.
 */
package com.bellato.project.module.list.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.systembar.SystemBarHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.util.FragmentViewPagerAdapter;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.list.di.component.DaggerListComponent;
import com.bellato.project.module.list.di.module.ListModule;
import com.bellato.project.module.list.mvp.contract.ListContract;
import com.bellato.project.module.list.mvp.presenter.ListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking tab: the day and month rankings in a pager, switched by the two buttons of the title.
 */
public class ListFragment extends BaseIndexFragment<ListPresenter> implements ListContract.View {
    @BindView(R.id.rb_day)
    RadioButton rb_day;
    @BindView(R.id.rb_month)
    RadioButton rb_month;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.ll_title_layout)
    RadioGroup ll_title_layout;

    public static ListFragment newInstance() {
        return new ListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerListComponent
                .builder()
                .appComponent(appComponent)
                .listModule(new ListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fits the title bar's height and padding for the system bar, so the title is not drawn
        // under the status bar.
        SystemBarHelper.setHeightAndPadding(getContext(), ll_title_layout);
        // Page 0 is the day ranking, page 1 the month ranking, as in onClick.
        List<BaseIndexFragment> fragments = new ArrayList<>();
        fragments.add(DayListFragment.newInstance());
        fragments.add(MonthListFragment.newInstance());
        // Child fragments go through getChildFragmentManager(), so they are managed inside this
        // tab and not by the activity; the adapter also receives the pager.
        vp_content.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), vp_content, fragments));
        // A swipe checks the matching button.
        vp_content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 checks the month button; calling check() does not fire
                // the click handler, so selecting a page cannot loop back into onClick.
                ll_title_layout.check(position == 0 ? R.id.rb_day : R.id.rb_month);
            }
        });
    }

    @OnClick({R.id.rb_day, R.id.rb_month})
    public void onClick(View view) {
        // Only the two bound button ids arrive here, so there is no default case.
        switch (view.getId()) {
            case R.id.rb_day:
                // setCurrentItem also fires onPageSelected, which checks the button that was
                // already checked, so the two stay in step.
                vp_content.setCurrentItem(0);
                break;
            case R.id.rb_month:
                vp_content.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
