/*
 * First registration screen. It requests an SMS code for the entered phone and runs a countdown on
 * the code button. It then checks the code and the agreement checkbox before passing the phone and
 * code to RegisterPwdActivity. The presenter answers the code request with getRegRandomSuccess or
 * getRegRandomFail, which enable or disable the next button. The countdown callbacks lock the code
 * button, relabel it and restore it. The agreement link opens a web screen.
 */
package com.bellato.project.module.login.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.bellato.project.module.index.mvp.ui.activity.WebActivity;
import com.bellato.project.module.login.di.component.DaggerRegisterComponent;
import com.bellato.project.module.login.di.module.RegisterModule;
import com.bellato.project.module.login.mvp.contract.RegisterContract;
import com.bellato.project.module.login.mvp.presenter.RegisterPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * ================================================
 * Description:   注册第一页
 * ================================================
 */
@EnableDragToClose
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.bt_get_verification)
    Button bt_get_verification;
    @BindView(R.id.cb_deal)
    CheckBox cb_deal;
    /**
     * Countdown length in seconds, started only after a successful code request.
     */
    private final static int COUNT_TIME = 60;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.utb)
    UnityTilterBar utb;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @OnClick({R.id.iv_left_img, R.id.bt_get_verification, R.id.bt_next, R.id.tv_deal})
    public void onClick(View view) {
        // Trimmed once for all branches; the same value is sent for the code request and carried
        // to the next screen.
        String phone = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.bt_get_verification:
                // The phone goes to the presenter as typed and trimmed, with no check in this
                // activity.
                mPresenter.getRegRandom(phone);
                break;
            case R.id.bt_next:
                String verificatinoCode = et_verification_code.getText().toString().trim();
                // bt_next is enabled by getRegRandomSuccess and disabled by getRegRandomFail, so
                // nothing happens until a code has been sent. Once it is enabled, the code must be
                // non-empty and the agreement box ticked, checked in that order. Each failure
                // shows a toast and returns.
                if (bt_next.isEnabled()) {
                    if (TextUtils.isEmpty(verificatinoCode)) {
                        showMessage("请输入验证码");
                        return;
                    } else if (!cb_deal.isChecked()) {
                        showMessage("请查看《示例学堂》声明");
                        return;
                    }
                    // The phone is read from the field at click time, so editing it after the code
                    // was sent passes the edited number on.
                    RegisterPwdActivity.startAction(this, phone, verificatinoCode);
                }
                break;
            case R.id.tv_deal:
                // Opens the registration agreement in the app's web screen, with a title for the
                // bar.
                WebActivity.startAction(this, "http://www.app-site.example/issue.html", "示例学堂注册协议");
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
    public void getRegRandomSuccess(String msg) {
        bt_next.setEnabled(true);
        // Enables next, then starts the 60-second countdown whose callbacks lock the code button.
        mPresenter.countDown(COUNT_TIME);
    }

    @Override
    public void getRegRandomFail(String msg) {
        bt_next.setEnabled(false);
        // Re-enables the code button at once so a failed request can be retried.
        bt_get_verification.setEnabled(true);
    }

    @Override
    public void startCountDown() {
        bt_get_verification.setEnabled(false);
    }

    @Override
    public void countDowning(int time) {
        // Fills the string's placeholder with the remaining seconds as text; for example, 15
        // becomes "15".
        bt_get_verification.setText(String.format(ArmsUtils.getString(this, R.string.register_get_verification_code_time), time + ""));
    }

    @Override
    public void endCountDown() {
        // Ending the countdown leaves bt_next as it was, so a code already sent can still be used
        // after the button returns.
        bt_get_verification.setEnabled(true);
        bt_get_verification.setText(ArmsUtils.getString(this, R.string.register_get_verification_code));
    }
}
