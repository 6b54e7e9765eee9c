/*
 * Shows one page of chapters from a checkpoint module as a four-column grid over a background
 * image. newInstance stores the module id, page and number as arguments, and initData reads them
 * back, wires the adapter and asks the presenter for the chapters. The presenter answers through
 * returnListChaptersSuccess, which fills the grid and loads the background. Tagged event-bus
 * messages later change single cells through the adapter.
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
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ImageLoaderUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.checkpoint.di.component.DaggerCheckpointModuleItemComponent;
import com.bellato.project.module.checkpoint.di.module.CheckpointModuleItemModule;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointModuleItemPresenter;
import com.bellato.project.module.checkpoint.mvp.ui.adapter.CheckpointModuleApapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CheckpointModuleItemFragment extends BaseIndexFragment<CheckpointModuleItemPresenter> implements
    CheckpointModuleItemContract.View {
  private CheckpointModuleApapter checkpointModuleApapter;
  /**
   * Filled only from the fragment arguments in initData and passed unchanged to every chapter
   * request.
   */
  private String module_id, no;
  /**
   * The default of 1 is always replaced in initData by the "page" argument, which is 0 if that
   * argument is missing.
   */
  private int page = 1;
  private int page_size = 20;
  @BindView(R.id.iv_bg)
  ImageView iv_bg;
  @BindView(R.id.rv_content)
  RecyclerView rv_content;
  /**
   * Inflated without a parent in initData, and loadingView becomes the adapter's empty placeholder
   * in setData.
   */
  View errorView, loadingView;

  /**
   * The bundle keys must match the ones initData reads, or the values come back as null or 0.
   */
  public static CheckpointModuleItemFragment newInstance(String module_id,int page,String no) {
    CheckpointModuleItemFragment fragment = new CheckpointModuleItemFragment();
    Bundle bundle = new Bundle();
    bundle.putString("module_id", module_id);
    bundle.putInt("page", page);
    bundle.putString("no", no);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Building the component with a module that holds this view and calling inject sets
    // mPresenter, which initData needs before it calls listChapters.
    DaggerCheckpointModuleItemComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .checkpointModuleItemModule(new CheckpointModuleItemModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
                       Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_checkpoint_module_item, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Arguments exist only when the fragment was made through newInstance; otherwise getArguments
    // returns null and this line throws.
    module_id = getArguments().getString("module_id");
    no = getArguments().getString("no");
    page = getArguments().getInt("page");
    errorView = LayoutInflater.from(getContext()).inflate(R.layout.view_error, null, false);
    loadingView = LayoutInflater.from(getContext()).inflate(R.layout.view_loading, null, false);
    checkpointModuleApapter = new CheckpointModuleApapter(new ArrayList<>());
    rv_content.setAdapter(checkpointModuleApapter);

    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
    rv_content.setLayoutManager(gridLayoutManager);

    ViewTreeObserver vto = rv_content.getViewTreeObserver();
    // The height is read after the first layout pass, because before that getHeight returns 0.
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        // Removing the listener first means the adapter is given the height only once, not after
        // every later layout.
        rv_content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        checkpointModuleApapter.setRvHeight(rv_content.getHeight());

      }
    });
    // The request goes out last, so the adapter is already attached when the result comes back.
    mPresenter.listChapters(module_id,page,page_size,no);
  }

  @Override
  public void setData(Object data) {
    // The data argument is not read; this only sets the loading placeholder shown while the list
    // is empty.
    checkpointModuleApapter.setEmptyView(loadingView);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    // Only dismissal goes through LodingUtil, because showLoading shows nothing here.
    LodingUtil.dismiss();
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtil.showShort(getContext(),message);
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
  public void returnListChaptersSuccess(String chapterNo,String jigsawImage,List<ListChaptersBean.RespData.ListFingerDataChapterBeam> listFingerDataChapter) {
    // Replaces the whole list, so chapters from an earlier response do not remain.
    checkpointModuleApapter.setNewData(listFingerDataChapter);
    // With a null or empty image name the background is not touched, so any earlier image stays.
    if(!TextUtils.isEmpty(jigsawImage)){
      String url = "http://images.example/" + jigsawImage;
      ImageLoaderUtil.loadImage(getContext(),url,iv_bg);
    }
  }

  @Subscriber(tag = "unlook_checkpoint_module")
  public void onReceive(Message message){
    // A missing obj counts as 0, the cast unboxes an Integer, and any other type of obj throws
    // ClassCastException.
    int ch_no = message.obj == null?0: (int) message.obj;
    checkpointModuleApapter.unlockCheckpoint(ch_no);
  }

  @Subscriber(tag = "search_checkpoint_module")
  public void onReceiveSearch(Message message){
    // The same rule holds here: null becomes 0, and the number is handed to the adapter as the
    // search target.
    int search_no = message.obj == null?0: (int) message.obj;
    checkpointModuleApapter.setSearch_no(search_no);
  }
}
