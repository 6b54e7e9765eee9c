/*
 * Shows the phone and password login form, passes the trimmed inputs to LoginPresenter, and opens
 * registration or the forgot-password flow from its links. setupActivityComponent injects
 * mPresenter, which onClick relies on. When the presenter reports that user info is loaded, the
 * screen posts an EventBus update and closes. Opening screens, showing loading and closing go
 * through CommonUtil, LodingUtil and ToastUtil, not the plain Activity calls.
 */
package com.bellato.project.module.login.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.login.di.component.DaggerLoginComponent;
import com.bellato.project.module.login.di.module.LoginModule;
import com.bellato.project.module.login.mvp.contract.LoginContract;
import com.bellato.project.module.login.mvp.presenter.LoginPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * Description:   登录 (手机号 + 密码), 可去注册或找回密码
 * ================================================
 */
@EnableDragToClose
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * ButterKnife binds these fields from the layout that initView returns.
     */
    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    /**
     * Takes no extras, so a plain Intent for this class opens the same screen.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Started through CommonUtil, as launchActivity also does, so both paths open screens the
        // same way.
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passing this Activity as the view lets the presenter call back into getUserInfoSuccess,
        // showMessage and the loading methods.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        utb.setMidText("登录");
    }


    /**
     * One handler serves the title bar's back image, the login button and the two text links; ids
     * not listed here never reach it.
     */
    @OnClick({R.id.iv_left_img, R.id.bt_login, R.id.tv_register, R.id.tv_password_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.bt_login:
                // Both fields are trimmed, so spaces around the phone or password are dropped
                // before the presenter gets them.
                mPresenter.login(et_phone.getText().toString().trim(), et_pwd.getText().toString().trim());
                break;
            case R.id.tv_register:
                RegisterActivity.startAction(this);
                break;
            case R.id.tv_password_forget:
                // Here the login password is the one forgotten.
                PasswordForgetActivity.startAction(this, true);
                break;
            default:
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
        // Throws on a null message at once instead of passing null on to the toast.
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(this, intent);

    }

    @Override
    public void killMyself() {
        CommonUtil.finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then killMyself closes through CommonUtil, so back
        // takes the same exit path as the title bar's back image.
        super.onBackPressed();
        killMyself();
    }

    /**
     * Token and user info are stored by now: the personal centre and the level list redraw on
     * "update_user_info", and the user goes back to the screen that asked for the login.
     */
    @Override
    public void getUserInfoSuccess(String msg) {
        // Receivers match on the tag; the pooled Message from obtain() carries no data of its own.
        EventBus.getDefault().post(Message.obtain(), "update_user_info");
        killMyself();
    }
}
