/*
 * Serves as a password change screen for two password kinds, chosen by the isLoginPwd extra: true
 * titles it as the login password, false as the text password. initData reads the flag and sets
 * the title. Submit sends the trimmed old password, both new entries and the flag to the
 * presenter's updatePassword. The forgot-password link forwards the same flag to
 * PasswordForgetActivity. Either success callback simply closes the screen.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.bellato.project.module.login.mvp.ui.activity.PasswordForgetActivity;
import com.bellato.project.module.user.di.component.DaggerPwdLoginComponent;
import com.bellato.project.module.user.di.module.PwdLoginModule;
import com.bellato.project.module.user.mvp.contract.PwdLoginContract;
import com.bellato.project.module.user.mvp.presenter.PwdLoginPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class PwdLoginActivity extends BaseActivity<PwdLoginPresenter> implements PwdLoginContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;

    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;

    @BindView(R.id.et_new_pwd_first)
    EditText et_new_pwd_first;

    @BindView(R.id.et_new_pwd_second)
    EditText et_new_pwd_second;


    /**
     * Read from the intent in initData. It defaults to false when the extra is missing, so a
     * caller that omits it gets the text-password variant.
     */
    boolean isLoginPwd;

    public static void startAction(Activity activity, boolean isLoginPwd) {
        Intent intent = new Intent(activity, PwdLoginActivity.class);
        // The key must match the one getBooleanExtra reads in initData.
        intent.putExtra("isLoginPwd", isLoginPwd);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPwdLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pwdLoginModule(new PwdLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pwd_login; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isLoginPwd = getIntent().getBooleanExtra("isLoginPwd", false);
        if (isLoginPwd) {
            utb.setMidText("登录密码");
        } else {
            utb.setMidText("修改文本密码");
        }
    }

    @OnClick({R.id.iv_left_img, R.id.bt_submit, R.id.tv_password_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img: {
                killMyself();
                break;
            }
            // Passes the current mode along, so the reset screen deals with the same password kind
            // as this one.
            case R.id.tv_password_forget: {
                PasswordForgetActivity.startAction(this, isLoginPwd);
                break;
            }
            case R.id.bt_submit: {
                String old_password = et_old_pwd.getText().toString().trim();
                String password = et_new_pwd_first.getText().toString().trim();
                String passwordSecond = et_new_pwd_second.getText().toString().trim();
                // This screen compares nothing itself. The two new entries go through as typed;
                // for example, "abc" and "abd" both reach updatePassword unchanged.
                mPresenter.updatePassword(old_password, password, passwordSecond, isLoginPwd);
                break;
            }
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
        // Default back handling runs first, then killMyself, the same exit as the back arrow.
        super.onBackPressed();
        killMyself();
    }


    @Override
    public void updatePasswordSuccess() {
        killMyself();
    }

    @Override
    public void updateCustomerLockSuccess() {
        killMyself();
    }

}
