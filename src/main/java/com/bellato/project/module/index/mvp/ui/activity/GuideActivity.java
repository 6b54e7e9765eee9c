/*
 * Second screen of the start-up path. SplashActivity opens it through startAction, and the start
 * button hands over to IndexActivity. The Dagger component built in setupActivityComponent injects
 * GuidePresenter, with this activity as its view. The view callbacks are thin: loading is a no-op,
 * messages become short toasts, and killMyself just finishes.
 */
package com.bellato.project.module.index.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import android.widget.Button;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.index.di.component.DaggerGuideComponent;
import com.bellato.project.module.index.di.module.GuideModule;
import com.bellato.project.module.index.mvp.contract.GuideContract;
import com.bellato.project.module.index.mvp.presenter.GuidePresenter;

/**
 * The guide shown after the splash; its button opens the home screen.
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideContract.View {

    @BindView(R.id.bt_start)
    Button bt_start;

    /**
     * Static entry point, so callers need no Intent of their own; it takes no extras, so the
     * screen needs no input.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as GuideContract.View; inject(this) then fills the
        // presenter field of the base class.
        DaggerGuideComponent
                .builder()
                .appComponent(appComponent)
                .guideModule(new GuideModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bt_start.setOnClickListener(v -> {
            // Index is opened before this screen finishes, so the guide is not left in the back
            // stack and Back from the index does not return here.
            IndexActivity.startAction(this);
            killMyself();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on a null message instead of passing it on to the toast.
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // A plain finish; the guide has no exit animation of its own.
        finish();
    }
}
