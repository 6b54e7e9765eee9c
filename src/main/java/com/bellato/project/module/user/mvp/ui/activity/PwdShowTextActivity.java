/*
 * Submits a text password from a single field. The back arrow closes the screen, the
 * forgot-password link opens PasswordForgetActivity in its non-login mode, and submit passes the
 * trimmed field to the presenter's updateUserInfo. On success, updataSuccess does not just finish
 * this screen but calls CommonUtil.finishActivityToIndex, and the msg it receives is not shown.
 * initData is empty because the layout alone defines the screen.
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
import com.bellato.project.module.login.mvp.ui.activity.PasswordForgetActivity;
import com.bellato.project.module.user.di.component.DaggerPwdShowTextComponent;
import com.bellato.project.module.user.di.module.PwdShowTextModule;
import com.bellato.project.module.user.mvp.contract.PwdShowTextContract;
import com.bellato.project.module.user.mvp.presenter.PwdShowTextPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class PwdShowTextActivity extends BaseActivity<PwdShowTextPresenter> implements PwdShowTextContract.View {

    @BindView(R.id.et_pwd)
    EditText et_pwd;

    /**
     * Needs no extras, unlike PwdLoginActivity, since there is no mode to choose.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, PwdShowTextActivity.class);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPwdShowTextComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pwdShowTextModule(new PwdShowTextModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pwd_show_text; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_left_img, R.id.bt_submit, R.id.tv_password_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img: {
                killMyself();
                break;
            }
            case R.id.tv_password_forget: {
                // Always false here, matching the branch PwdLoginActivity titles as the text
                // password.
                PasswordForgetActivity.startAction(this, false);
                break;
            }
            case R.id.bt_submit: {
                // Trimmed, so leading or trailing spaces never become part of the password; an
                // empty field is still submitted as an empty string.
                String pwdText = et_pwd.getText().toString().trim();
                mPresenter.updateUserInfo(pwdText);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shown against this activity while the presenter works; hideLoading closes it through the
        // static LodingUtil.dismiss.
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
    public void updataSuccess(String msg) {
        CommonUtil.finishActivityToIndex(this);
    }
}
