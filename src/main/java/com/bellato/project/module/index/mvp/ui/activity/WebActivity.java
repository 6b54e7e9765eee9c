/*
 * Screen that shows one web page in a WebView. startAction packs the URL and title into the Intent
 * as extras. initData reads them back: it puts the title in the title bar and loads the URL in
 * place. All ways out go through killMyself, and drag-to-close is turned on by the class
 * annotation.
 */
package com.bellato.project.module.index.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.index.di.component.DaggerWebComponent;
import com.bellato.project.module.index.di.module.WebModule;
import com.bellato.project.module.index.mvp.contract.WebContract;
import com.bellato.project.module.index.mvp.presenter.WebPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * Shows a web page, with its title in the title bar.
 */
@EnableDragToClose()
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.wv_content)
    WebView wv_content;

    /**
     * The keys "url" and "title" must match those read in initData; getStringExtra returns null
     * for a missing key.
     */
    public static void startAction(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Starts through CommonUtil, not ArmsUtils.startActivity as launchActivity does, which is
        // why an Activity is required, not just a Context.
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebComponent
                .builder()
                .appComponent(appComponent)
                .webModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the same "title" key that startAction wrote.
        utb.setMidText(getIntent().getStringExtra("title"));
        // Links open in this page rather than in a browser.
        wv_content.setWebViewClient(new WebViewClient());
        // Loads the "url" extra once per initData; there is no reload on return to the screen.
        wv_content.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_left_img)
    public void onClick() {
        // The left image of the title bar closes the page the same way as Back.
        killMyself();
    }

    @Override
    public void onBackPressed() {
        // The base Back handling runs first, then killMyself; Back never steps through the
        // WebView's page history.
        super.onBackPressed();
        killMyself();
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
        // Finishes through CommonUtil, the same helper family startAction uses to open the screen.
        CommonUtil.finishActivity(this);
    }
}
