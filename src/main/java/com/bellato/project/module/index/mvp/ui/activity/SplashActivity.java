/*
 * Launcher screen that shows its layout for SPLASH_DURATION and then moves on. initData schedules
 * toGuide on a Handler. When the Runnable runs it opens GuideActivity and finishes this activity.
 * onDestroy removes the pending Runnable, so nothing fires after the activity is gone. The
 * presenter is injected like the other screens, but this class never calls it.
 */
package com.bellato.project.module.index.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.index.di.component.DaggerSplashComponent;
import com.bellato.project.module.index.di.module.SplashModule;
import com.bellato.project.module.index.mvp.contract.SplashContract;
import com.bellato.project.module.index.mvp.presenter.SplashPresenter;

/**
 * The launcher screen: shows the splash for a moment, then goes on to the guide.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    /** How long the splash stays, in milliseconds. */
    private static final long SPLASH_DURATION = 2000L;

    /**
     * A Handler made with no Looper argument uses the looper of the thread that creates the
     * activity, here the main thread, so toGuide runs on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in a field so the same instance that was posted can be removed again in onDestroy.
     */
    private final Runnable toGuide = new Runnable() {
        @Override
        public void run() {
            // SplashActivity.this is needed because a plain this here would be the Runnable, not a
            // Context.
            GuideActivity.startAction(SplashActivity.this);
            killMyself();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as SplashContract.View before inject(this) fills the
        // presenter.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With 2000L, toGuide runs about two seconds after initData; the delay starts here, not
        // when the layout first draws.
        handler.postDelayed(toGuide, SPLASH_DURATION);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (back key) does not open the guide afterwards.
        handler.removeCallbacks(toGuide);
        // Callbacks are removed before the base teardown, so toGuide can never run against a
        // destroyed activity.
        super.onDestroy();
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
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // A plain finish; called from toGuide after the guide has been started.
        finish();
    }
}
