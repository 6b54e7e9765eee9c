/*
 * Shows one page of chapters of an experience module in a three-column grid over a background
 * picture. newInstance stores the module id, page and number in the arguments. initData reads them
 * back, builds the adapter and asks the presenter for that page, six chapters at a time. The
 * presenter shows the loading view as the empty view, then delivers the chapters and an image path
 * through returnListChaptersSuccess. An unlook_checkpoint_experience event carrying a chapter
 * number unlocks that chapter in the adapter.
 */
package com.bellato.project.module.checkpoint.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ImageLoaderUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.checkpoint.di.component.DaggerCheckpointExperienceItemComponent;
import com.bellato.project.module.checkpoint.di.module.CheckpointModuleItemModule;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointModuleItemPresenter;
import com.bellato.project.module.checkpoint.mvp.ui.adapter.CheckpointExperienceApapter;
import com.bellato.project.module.checkpoint.mvp.ui.weight.MyImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CheckpointExperienceItemFragment extends BaseIndexFragment<CheckpointModuleItemPresenter> implements CheckpointModuleItemContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.iv_bg)
    MyImageView iv_bg;

    private CheckpointExperienceApapter checkpointExperienceApapter;
    private String module_id;
    private String no;
    View errorView;
    View loadingView;
    private int page = 1;
    /**
     * Page size sent with each request, so chapters arrive six per page.
     */
    public static final int page_size = 6;

    /**
     * Arguments go through a Bundle so they survive the system recreating the fragment.
     */
    public static CheckpointExperienceItemFragment newInstance(String module_id, int page, String no) {
        CheckpointExperienceItemFragment fragment = new CheckpointExperienceItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", module_id);
        bundle.putInt("page", page);
        bundle.putString("no", no);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCheckpointExperienceItemComponent.builder()
                .appComponent(appComponent)
                .checkpointModuleItemModule(new CheckpointModuleItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_checkpoint_experience_item, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // getArguments() is assumed non-null, so this fragment must be created through
        // newInstance; a missing page key reads as 0.
        module_id = getArguments().getString("module_id");
        no = getArguments().getString("no");
        page = getArguments().getInt("page");
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.view_error, null, false);
        // showLoading later sets this view as the adapter's empty view, so it shows while the list
        // has no items.
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.view_loading, null, false);
        List<ListChaptersBean.RespData.ListFingerDataChapterBeam> listFingerDataChapter = new ArrayList<>();
        checkpointExperienceApapter = new CheckpointExperienceApapter(listFingerDataChapter);
        rv_content.setAdapter(checkpointExperienceApapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                int width = View.MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
                super.onMeasure(recycler, state, widthSpec, View.MeasureSpec.makeMeasureSpec((int) (width / 4 * 2.5), View.MeasureSpec.EXACTLY));
            }

        };
        // Three columns per row; the adapter sets cell heights.
        rv_content.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The request runs on every initData and is keyed by the module id, this fragment's page,
        // the fixed page size and the module number.
        mPresenter.listChapters(module_id, page, page_size, no);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // The empty view shows only while the adapter holds no items; once data arrives, the rows
        // replace it.
        checkpointExperienceApapter.setEmptyView(loadingView);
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
        CommonUtil.commonStartAction(getActivity(), intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void returnListChaptersSuccess(String chapterNo, String jigsawImage, final List<ListChaptersBean.RespData.ListFingerDataChapterBeam> listFingerDataChapter) {
        // setNewData replaces the list, so a reload does not duplicate chapters.
        checkpointExperienceApapter.setNewData(listFingerDataChapter);
        // An empty or null jigsaw path leaves the current background image as it is.
        if (!TextUtils.isEmpty(jigsawImage)) {
            String url = "http://images.example/" + jigsawImage;
            ImageLoaderUtil.loadImage(getContext(), url, iv_bg);
        }
    }

    @Subscriber(tag = "unlook_checkpoint_experience")
    public void onReceive(Message message) {
        // A null payload maps to chapter 0; any other payload must be an Integer, because the cast
        // unboxes it, or a ClassCastException is thrown.
        int ch_no = message.obj == null ? 0 : (int) message.obj;
        checkpointExperienceApapter.unlockCheckpoint(ch_no);
    }
}
