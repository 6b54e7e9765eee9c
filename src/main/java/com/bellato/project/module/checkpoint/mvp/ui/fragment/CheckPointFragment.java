/*
 * Hosts the top-level grid of learning modules, two per row, backed by CheckPointAdapter. The
 * presenter first fills the list from a cached copy. A pull-to-refresh then fetches the modules
 * from the server; it starts automatically the first time the fragment becomes visible and again
 * on each update_user_info event. Results return through returnListModuleSuccess, which replaces
 * the adapter data, and hideLoading ends the refresh animation. The two header buttons either
 * resume study, which needs login, or open the user's course list.
 */
package com.bellato.project.module.checkpoint.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.systembar.SystemBarHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.data.entity.checkpoint.ListModulesBean;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.di.component.DaggerCheckPointComponent;
import com.bellato.project.module.checkpoint.di.module.CheckPointModule;
import com.bellato.project.module.checkpoint.mvp.contract.CheckPointContract;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckPointPresenter;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointModuleActivity;
import com.bellato.project.module.checkpoint.mvp.ui.adapter.CheckPointAdapter;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.bellato.project.module.user.mvp.ui.activity.MyCourseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CheckPointFragment extends BaseIndexFragment<CheckPointPresenter> implements CheckPointContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rl_title_layout;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private CheckPointAdapter checkPointAdapter;

    public static CheckPointFragment newInstance() {
        return new CheckPointFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCheckPointComponent
                .builder()
                .appComponent(appComponent)
                .checkPointModule(new CheckPointModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_point, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        SystemBarHelper.setHeightAndPadding(getContext(), rl_title_layout);
        List<ListModulesBean.RespData.ListModule> objects = new ArrayList<>();
        LayoutInflater.from(getContext()).inflate(R.layout.header_check_point, null, false);
        checkPointAdapter = new CheckPointAdapter(objects);

        rv_content.setAdapter(checkPointAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv_content.setLayoutManager(gridLayoutManager);
        // Only the cached list is requested here; the network request runs through the refresh
        // listener registered next, whose first trigger is in onFragmentFirstVisible.
        mPresenter.listModulesChche();
        srl.setOnRefreshListener(refreshlayout -> mPresenter.listModules());
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // autoRefresh fires the listener set in initData, so the network load waits until the user
        // first sees this tab.
        srl.autoRefresh();
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Resuming study goes through the presenter, which answers via
                // returnContinueStudySuccess with the module id and page to open.
                if (UserUtil.isLogin(getContext())) {
                    mPresenter.continueStudy();
                } else {
                    LoginActivity.startAction(getActivity());
                }
                break;
            case R.id.ll_right:
                MyCourseActivity.startAction(getActivity());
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
        // The refresh indicator is stopped only here, so it relies on the presenter calling
        // hideLoading after each load.
        srl.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null before the toast is shown.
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

    @Override
    public void returnListModuleSuccess(String moduleNo, List<ListModulesBean.RespData.ListModule> listModule) {
        // setNewData replaces the whole list, so each later result overwrites the cached data
        // instead of being appended.
        checkPointAdapter.setNewData(listModule);
    }

    @Override
    public void returnContinueStudySuccess(String module_id, String page) {
        // module_id and page pass straight to the module screen, the same entry point a module tap
        // uses for unlocked modules.
        CheckpointModuleActivity.startAction(getActivity(), module_id, page);
    }

    @Subscriber(tag = "update_user_info")
    public void onReceive(Message message) {
        // An update_user_info event, whatever the message holds, reloads the modules through the
        // same refresh path.
        srl.autoRefresh();
    }
}
