/*
 * Lists DB_ListFingerDataOption records loaded by the presenter. initData installs an empty
 * adapter with a vertical linear layout and asks the presenter for the list. The presenter answers
 * through returnQuestionTitle, which hands the records to the adapter. The title bar's left image,
 * the back key and killMyself all end by closing the screen through CommonUtil.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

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
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.checkpoint.di.component.DaggerLookTextComponent;
import com.bellato.project.module.checkpoint.di.module.LookTextModule;
import com.bellato.project.module.checkpoint.mvp.contract.LookTextContract;
import com.bellato.project.module.checkpoint.mvp.presenter.LookTextPresenter;
import com.bellato.project.module.checkpoint.mvp.ui.adapter.LookTextAdapter;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose
public class LookTextActivity extends BaseActivity<LookTextPresenter> implements LookTextContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * No extras are sent, so what the list shows depends on the presenter alone; the caller is
     * passed along to CommonUtil for the start.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, LookTextActivity.class);

        CommonUtil.commonStartAction(activity,intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData needs non-null when it requests the list.
        DaggerLookTextComponent
            .builder()
            .appComponent(appComponent)
            .lookTextModule(new LookTextModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_look_text;
    }


    /**
     * Created in initData ahead of the presenter call, because returnQuestionTitle writes into it.
     */
    private LookTextAdapter lookTextAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.lookTextAdapter = new LookTextAdapter(new ArrayList<>());

        // Layout manager and adapter are set before the load starts, so records can appear as soon
        // as they arrive; until then the list is empty.
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(lookTextAdapter);


        mPresenter.lookTextList();
    }

    @OnClick({R.id.iv_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                this.killMyself();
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

        // Unlike the result screen, messages here are a short toast, not a dialog.
        ToastUtil.showShort(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(this,intent);
    }

    @Override
    public void killMyself() {
        CommonUtil.finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed starts the default finish; killMyself then also runs the shared
        // CommonUtil finish path.
        super.onBackPressed();

        this.killMyself();
    }

    @Override
    public void returnQuestionTitle(List<DB_ListFingerDataOption> db_listFingerDataOptions) {
        // Called by the presenter after lookTextList; the records go to the adapter through
        // setNewData.
        lookTextAdapter.setNewData(db_listFingerDataOptions);
    }
}
