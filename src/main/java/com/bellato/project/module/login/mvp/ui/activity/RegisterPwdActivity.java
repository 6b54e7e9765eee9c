/*
 * Second registration screen. It takes the phone and SMS code from RegisterActivity, reads one
 * password and submits the three through the presenter's regUer. When the presenter reports
 * getUserInfoSuccess, it posts an "update_user_info" event on EventBus and then leaves for the
 * index screen through CommonUtil.finishActivityToIndex.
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
import com.bellato.project.module.login.di.component.DaggerRegisterPwdComponent;
import com.bellato.project.module.login.di.module.RegisterPwdModule;
import com.bellato.project.module.login.mvp.contract.RegisterPwdContract;
import com.bellato.project.module.login.mvp.presenter.RegisterPwdPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * Description:   注册第二页
 * ================================================
 */
@EnableDragToClose
public class RegisterPwdActivity extends BaseActivity<RegisterPwdPresenter> implements RegisterPwdContract.View {
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    /**
     * Read in initData from the "phone" extra written by startAction.
     */
    private String phone;
    /**
     * Read in initData from the extra key of the same spelling, "verificatinoCode".
     */
    private String verificatinoCode;

    public static void startAction(Activity activity, String phone, String verificatinoCode) {
        Intent intent = new Intent(activity, RegisterPwdActivity.class);
        intent.putExtra("verificatinoCode", verificatinoCode);
        intent.putExtra("phone", phone);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerPwdModule(new RegisterPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register_pwd; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to empty strings only when there is no intent; missing extras on a present
        // intent yield null.
        verificatinoCode = getIntent() != null ? getIntent().getStringExtra("verificatinoCode") : "";
        phone = getIntent() != null ? getIntent().getStringExtra("phone") : "";
    }


    @OnClick({R.id.iv_left_img, R.id.bt_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.bt_finish:
                String pwdText = et_pwd.getText().toString().trim();
                // Only leading and trailing spaces are removed from the password; any other check
                // is left to the presenter.
                mPresenter.regUer(phone, "", verificatinoCode, pwdText);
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
    public void regUserSucces(String msg) {

    }

    @Override
    public void getUserInfoSuccess(String msg) {
        // Posts an empty Message under the tag "update_user_info"; subscribers match on that tag,
        // so it must stay identical wherever it is received. The post comes before
        // finishActivityToIndex so listeners refresh before the stack is cleared.
        EventBus.getDefault().post(Message.obtain(), "update_user_info");
        CommonUtil.finishActivityToIndex(this);
    }
}
