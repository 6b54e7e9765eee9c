/*
 * Menu screen with two password rows, each of which opens another activity; this class sends no
 * requests itself. The login-password row always opens PwdLoginActivity with true. The
 * text-password row reads the cached user info from UserUtil. It opens PwdLoginActivity with false
 * when customer_lock is set, and PwdShowTextActivity when customer_lock is missing or empty. The
 * injected presenter is never called from this class.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.di.component.DaggerPasswordManagerComponent;
import com.bellato.project.module.user.di.module.PasswordManagerModule;
import com.bellato.project.module.user.mvp.contract.PasswordManagerContract;
import com.bellato.project.module.user.mvp.presenter.PasswordManagerPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class PasswordManagerActivity extends BaseActivity<PasswordManagerPresenter> implements PasswordManagerContract.View {

    /**
     * Opened through commonStartActionLogin with no extras. The text-password row decides from the
     * cached user info.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, PasswordManagerActivity.class);
        CommonUtil.commonStartActionLogin(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPasswordManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .passwordManagerModule(new PasswordManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_password_manager;
    }

    @OnClick({R.id.ll_login_password, R.id.ll_show_text_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_login_password:
                // The boolean argument is true here and false on the text-password row when a lock
                // value exists.
                PwdLoginActivity.startAction(this, true);
                break;
            case R.id.ll_show_text_password:
                GetUserInfoBean getUserInfoBean = UserUtil.getUserInfo(this);
                // The cache is read on each tap, so a change to the cached info takes effect
                // without reopening the screen. Any null in the chain, or an empty customer_lock,
                // falls through to PwdShowTextActivity.
                if (getUserInfoBean != null && getUserInfoBean.respData != null
                        && getUserInfoBean.respData.user != null
                        && !TextUtils.isEmpty(getUserInfoBean.respData.user.customer_lock)){
                    PwdLoginActivity.startAction(this, false);
                }else {
                    PwdShowTextActivity.startAction(this);
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Left empty because nothing in this class starts a request that would need an indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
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
        super.onBackPressed();
        // Back and killMyself both finish through CommonUtil.finishActivity.
        killMyself();
    }
}
