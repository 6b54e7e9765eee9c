/*
 * Final step of a password reset. It receives the phone, code and isLoginPwd from
 * PasswordForgetActivity and reads two new password entries. On confirm it passes all five values
 * to the presenter's forgetLoginPassword. The presenter reports success through updateSuccess,
 * which uses isLoginPwd to clear the activity stack back to either the login screen or the index
 * screen.
 */
package com.bellato.project.module.login.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.login.di.component.DaggerPwdNewComponent;
import com.bellato.project.module.login.di.module.PwdNewModule;
import com.bellato.project.module.login.mvp.contract.PwdNewContract;
import com.bellato.project.module.login.mvp.presenter.PwdNewPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * ================================================
 * Description:   设置新密码
 * ================================================
 */
@EnableDragToClose
public class PwdNewActivity extends BaseActivity<PwdNewPresenter> implements PwdNewContract.View {
    @BindView(R.id.et_new_pwd_first)
    EditText et_new_pwd_first;
    @BindView(R.id.et_new_pwd_second)
    EditText et_new_pwd_second;
    @BindView(R.id.utb)
    UnityTilterBar utb;
    /**
     * Selects both the title and which screens survive in updateSuccess.
     */
    boolean isLoginPwd;
    /**
     * Set in initData from the "mobile" and "random" extras and forwarded unchanged to the
     * presenter; neither is shown on screen.
     */
    private String mobile;
    private String random;


    public static void startAction(Activity activity, String mobile, String random, boolean isLoginPwd) {
        Intent intent = new Intent(activity, PwdNewActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("random", random);
        intent.putExtra("isLoginPwd", isLoginPwd);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPwdNewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pwdNewModule(new PwdNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pwd_new; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The null checks fall back to empty strings and false only when there is no intent; a
        // present intent without these extras still yields null strings.
        mobile = getIntent() != null ? getIntent().getStringExtra("mobile") : "";
        random = getIntent() != null ? getIntent().getStringExtra("random") : "";
        isLoginPwd = getIntent() != null ? getIntent().getBooleanExtra("isLoginPwd", false) : false;
        if (isLoginPwd) {
            utb.setMidText("设置新密码");
        } else {
            utb.setMidText("设置新文本密码");
        }

    }


    @OnClick({R.id.iv_left_img, R.id.bt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.bt_sure:
                String pwdFirst = et_new_pwd_first.getText().toString().trim();
                String pwdSecond = et_new_pwd_second.getText().toString().trim();
                // Both entries are trimmed but not compared or checked here; matching and rules
                // are left to the presenter.
                mPresenter.forgetLoginPassword(mobile, pwdFirst, pwdSecond, random, isLoginPwd);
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
        super.onBackPressed();
        killMyself();
    }

    @Override
    public void updateSuccess(String msg) {
        if (isLoginPwd) { //忘记登录密码,直接登录
            // For a login password, killAll is given IndexActivity and LoginActivity as the
            // classes to keep. A login screen is then started only when none is still alive, so
            // the user lands on exactly one login screen.
            ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(IndexActivity.class, LoginActivity.class);
            if (!ArmsUtils.obtainAppComponentFromContext(this).appManager().activityClassIsLive(LoginActivity.class)) {
                LoginActivity.startAction(this);
            }
        } else { //忘记文本密码,直接返回首页
            // For a text password only IndexActivity is kept, which returns the user to it without
            // logging in again.
            ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(IndexActivity.class);
        }
    }
}
