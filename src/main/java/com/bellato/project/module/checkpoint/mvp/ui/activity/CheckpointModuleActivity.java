/*
 * Shows a module's chapters as pages of a ViewPager and lets the user jump to a chapter number
 * typed into the search box. initData and the search button both call the presenter's
 * listChapters. returnListChaptersSuccess then rebuilds the pages, selects the page holding the
 * wanted chapter and broadcasts that chapter number on the EventBus tag
 * "search_checkpoint_module". c_no carries a searched number from the click to the callback; while
 * it is -1 the chapter number reported by the presenter is used instead. F3 shows a dialog that
 * cannot be cancelled and whose single action opens MyCourseActivity and closes this screen.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.FragmentViewPagerAdapter;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.checkpoint.di.component.DaggerCheckpointModuleComponent;
import com.bellato.project.module.checkpoint.di.module.CheckpointModuleModule;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleContract;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointModulePresenter;
import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckpointModuleItemFragment;
import com.bellato.project.module.user.mvp.ui.activity.MyCourseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@EnableDragToClose
public class CheckpointModuleActivity extends BaseActivity<CheckpointModulePresenter> implements CheckpointModuleContract.View {

    @BindView(R.id.vp_content)
    ViewPager vp_content;

    String module_id;
    String no;

    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * -1 means no search is active. A search with an empty box sets it back to -1, while text that
     * does not parse as an integer leaves it unchanged.
     */
    public int c_no=-1;


    public static void startAction(Activity mActivity, String module_id,String no) {
        Intent intent = new Intent(mActivity, CheckpointModuleActivity.class);
        intent.putExtra("module_id", module_id);
        intent.putExtra("no", no);
        CommonUtil.commonStartAction(mActivity, intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckpointModuleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .checkpointModuleModule(new CheckpointModuleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_checkpoint_module;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Unlike module_id, the number read here is sent only with the first request; search
        // requests send the typed number instead, and the page fragments get an empty one.
        module_id = getIntent() == null ? "" : getIntent().getStringExtra("module_id");
        no = getIntent() == null ? "" : getIntent().getStringExtra("no");

        //加载闯关列表
        mPresenter.listChapters(module_id, 0, no);
    }

    @OnClick({R.id.iv_left_img,R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                try{
                    String searchText=et_search.getText().toString().trim();
                    // An empty box becomes "-1", which clears c_no and so hands positioning back
                    // to the chapter number the presenter reports.
                    if(TextUtils.isEmpty(searchText))
                        searchText="-1";
                    // parseInt throws for text such as "12a"; the catch then skips both the c_no
                    // update and the reload, but the keyboard below is still hidden.
                    int  new_c_no=Integer.parseInt(searchText);
                    c_no=new_c_no;
                    mPresenter.listChapters(module_id, 0, ""+new_c_no);
                }catch (NumberFormatException e1){
                    e1.printStackTrace();
                }
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                break;
            case R.id.iv_left_img:
                killMyself();
                break;
        }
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
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(CheckpointModuleActivity.this, intent);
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
     * cNo is the chapter number from the presenter; a c_no other than -1 overrides it for both the
     * page selection and the broadcast.
     */
    @Override
    public void returnListChaptersSuccess( int page, int pageNum,int cNo) {
        int defaultIndex=0;
        List<BaseIndexFragment> fragments=new ArrayList<>();
        // Each fragment gets the module id, its 1-based page number and an empty number; a pageNum
        // of 0 or less gives no pages.
        for(int i=1;i<pageNum+1;i++){
            CheckpointModuleItemFragment mCheckpointModuleItemFragment=CheckpointModuleItemFragment.newInstance(module_id,i,"");
            fragments.add(mCheckpointModuleItemFragment);
        }

        FragmentViewPagerAdapter fragmentViewPagerAdapter=new FragmentViewPagerAdapter(getSupportFragmentManager(), vp_content, fragments);
        vp_content.setAdapter(fragmentViewPagerAdapter);

        // Chapters are counted 20 to a page, rounded up. Chapter 45 gives 45/20 = 2 with remainder
        // 5, so page 3 and index 2. Chapter 40 gives exactly page 2 and index 1. Chapter 0 gives
        // page 0 and falls back to index 0.
        if(c_no!=-1){
            int  s_pageNum=(c_no)/20;

            if((c_no)%20!=0){
                s_pageNum++;
            }

            vp_content.setCurrentItem(s_pageNum<1?defaultIndex:s_pageNum-1);
        }else{
            int  s_pageNum=(cNo)/20;

            if((cNo)%20!=0){
                s_pageNum++;
            }

            vp_content.setCurrentItem(s_pageNum<1?defaultIndex:s_pageNum-1);
        }

        // Posts the same chapter number used for positioning. It is sent once the pager has laid out
        // its new pages, so their fragments are on the bus to receive it.
        Message msg=Message.obtain();
        // The chapter number travels as a boxed Integer in msg.obj.
        msg.obj=c_no!=-1?c_no:cNo;
        vp_content.post(() -> EventBus.getDefault().post(msg,"search_checkpoint_module"));
    }

    /**
     * setCancelable(false) is called on the dialog returned by show(), so the back key and outside
     * taps do not dismiss it and the confirm action is the way out.
     */
    @Override
    public void F3(String msg) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage(msg)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        MyCourseActivity.startAction(CheckpointModuleActivity.this);
                        dialog.dismiss();
                        killMyself();
                    }
                })
                .show().setCancelable(false);
    }
}
