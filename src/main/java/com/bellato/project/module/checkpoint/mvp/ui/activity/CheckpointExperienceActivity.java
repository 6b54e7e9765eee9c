/*
 * Shows one module's checkpoints as swipeable pages. startAction puts a module id and number in
 * the intent. initData reads them back and asks the presenter for the chapter list. The presenter
 * answers through returnListChaptersSuccess with the page to open and the number of pages. That
 * callback builds one CheckpointExperienceItemFragment per page, each given the same module id and
 * number plus its own 1-based page number, and hangs them on the ViewPager. The back arrow and the
 * back key both close the screen through killMyself.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.FragmentViewPagerAdapter;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.checkpoint.di.component.DaggerCheckpointExperienceComponent;
import com.bellato.project.module.checkpoint.di.module.CheckpointExperienceModule;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceContract;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointExperiencePresenter;
import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckpointExperienceItemFragment;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose
public class CheckpointExperienceActivity extends BaseActivity<CheckpointExperiencePresenter> implements CheckpointExperienceContract.View {

    @BindView(R.id.vp_content)
    ViewPager vp_content;

    private String module_id;

    public static final String PAGE_SIZE = "6";
    private int page = 1;

    private String module_no;


    /**
     * The extra keys here must match the ones initData reads; a missing extra comes back from
     * getStringExtra as null, not as an empty string.
     */
    public static void startAction(Activity mActivity, String module_id,String no) {
        Intent intent = new Intent(mActivity, CheckpointExperienceActivity.class);
        intent.putExtra("module_id", module_id);
        intent.putExtra("module_no", no);
        CommonUtil.commonStartAction(mActivity, intent);
    }

    /**
     * Builds the component from the app component and a module wrapping this activity as the
     * contract's view, then injects it, which sets the mPresenter that initData calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckpointExperienceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .checkpointExperienceModule(new CheckpointExperienceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_checkpoint_experience;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The empty string only covers a missing intent; module_id and module_no are kept in
        // fields because every page fragment built later needs them.
        module_id = getIntent() == null ? "" : getIntent().getStringExtra("module_id");
        module_no = getIntent() == null ? "" : getIntent().getStringExtra("module_no");

        //加载闯关列表
        mPresenter.listChapters(module_id, 1, module_no);
    }

    @OnClick({R.id.iv_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
        }
    }

    @Override
    public void showLoading() {
        LodingUtil.loading(this).show();
    }

    @Override
    public void hideLoading() {
        LodingUtil.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(CheckpointExperienceActivity.this, intent);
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


    @Override
    public void returnListChaptersSuccess(int page, int pageNum) {
        List<BaseIndexFragment> fragments=new ArrayList<>();
        // Page numbers run from 1 through pageNum, so pageNum 4 gives fragments for pages 1, 2, 3
        // and 4; a pageNum of 0 or less leaves the list empty.
        for(int i=1;i<pageNum+1;i++){
            CheckpointExperienceItemFragment checkpointExperienceItemFragment=CheckpointExperienceItemFragment.newInstance(module_id,i,module_no);
            fragments.add(checkpointExperienceItemFragment);
        }

        // A fresh adapter replaces any earlier one each time the chapter list returns.
        FragmentViewPagerAdapter fragmentViewPagerAdapter=new FragmentViewPagerAdapter(getSupportFragmentManager(), vp_content, fragments);
        vp_content.setAdapter(fragmentViewPagerAdapter);
        // page is 1-based: page 3 selects pager index 2, and any page below 1 falls back to the
        // first index.
        vp_content.setCurrentItem(page<1?0:page-1);
    }
}
