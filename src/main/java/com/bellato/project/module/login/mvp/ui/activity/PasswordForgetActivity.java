/*
 * Collects a phone number and an SMS code for a password reset, then hands both to PwdNewActivity.
 * A click on the get-code button sends the phone and the isLoginPwd flag to the presenter. The
 * presenter answers through getRegRandomSuccess or getRegRandomFail. On success the activity
 * starts a countdown of COUNT_TIME seconds, and the startCountDown, countDowning and endCountDown
 * callbacks lock the get-code button, relabel it, then restore it. The isLoginPwd flag is read
 * from the intent in initData before any click; it picks the title and is forwarded to the
 * presenter and to the next screen.
 */
package com.bellato.project.module.login.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.bellato.project.module.login.di.component.DaggerPasswordForgetComponent;
import com.bellato.project.module.login.di.module.PasswordForgetModule;
import com.bellato.project.module.login.mvp.contract.PasswordForgetContract;
import com.bellato.project.module.login.mvp.presenter.PasswordForgetPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * ================================================
 * Description:   忘记密码
 * ================================================
 */
@EnableDragToClose
public class PasswordForgetActivity extends BaseActivity<PasswordForgetPresenter> implements PasswordForgetContract.View {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.bt_get_verification)
    Button bt_get_verification;
    @BindView(R.id.utb)
    UnityTilterBar utb;
    /**
     * Read from the intent in initData; false when the extra is absent, which selects the
     * text-password title.
     */
    boolean isLoginPwd;
    /**
     * Countdown length in seconds, started only after a code request succeeds.
     */
    private final static int COUNT_TIME = 60;


    /**
     * The flag travels under the key "isLoginPwd", which initData reads with the same spelling;
     * changing one side alone makes the flag always false.
     */
    public static void startAction(Activity activity, boolean isLoginPwd) {
        Intent intent = new Intent(activity, PasswordForgetActivity.class);
        intent.putExtra("isLoginPwd", isLoginPwd);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPasswordForgetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .passwordForgetModule(new PasswordForgetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_password_forget; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isLoginPwd = getIntent().getBooleanExtra("isLoginPwd", false);
        if (isLoginPwd) {
            utb.setMidText("忘记密码");
        } else {
            utb.setMidText("忘记文本密码");
        }
    }


    @OnClick({R.id.iv_left_img, R.id.bt_get_verification, R.id.bt_next})
    public void onClick(View view) {
        // Trimmed once for every branch, so a phone of only spaces counts as empty in both checks
        // below.
        String phone = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.bt_get_verification:
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                } else {
                    mPresenter.getRegRandom(phone, isLoginPwd);
                }
                break;
            case R.id.bt_next:
                String verificationCode = et_verification_code.getText().toString().trim();
                // The get-code button is disabled only from startCountDown until endCountDown or
                // getRegRandomFail, so an enabled button means no code is pending and the user is
                // told to request one. The checks then run in order: code requested, phone
                // present, code present. The first that fails shows its toast and returns without
                // navigating.
                if (bt_get_verification.isEnabled()) {
                    showMessage("请获取短信验证码");
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(verificationCode)) {
                    showMessage("请输入验证码");
                    return;
                }
                // The code is not checked on this screen; it is carried forward with the phone and
                // flag for PwdNewActivity to submit.
                PwdNewActivity.startAction(this, phone, verificationCode, isLoginPwd);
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
        // Runs the default back handling and then also killMyself, so the back key and the title's
        // left icon both end in CommonUtil.finishActivity.
        killMyself();
    }

    @Override
    public void startCountDown() {
        bt_get_verification.setEnabled(false);
    }

    @Override
    public void countDowning(int time) {
        // The string's placeholder gets the remaining seconds as text; for example, time 42 fills
        // it with "42".
        bt_get_verification.setText(String.format(getResources().getString(R.string.password_forget_get_verification_code_time), time + ""));
    }

    @Override
    public void endCountDown() {
        // Ending the countdown disables next and restores the get-code button with its send label,
        // so onClick asks for a new code until another request succeeds.
        bt_next.setEnabled(false);
        bt_get_verification.setEnabled(true);
        bt_get_verification.setText(getResources().getString(R.string.password_forget_send_verification));
    }

    @Override
    public void getRegRandomSuccess(String msg) {
        // Enables next, then starts a 60-second countdown through the presenter, whose callbacks
        // above lock the get-code button.
        bt_next.setEnabled(true);
        mPresenter.countDown(COUNT_TIME);
    }

    @Override
    public void getRegRandomFail(String msg) {
        // A failed request re-enables the get-code button at once, so the user can retry without
        // waiting.
        bt_next.setEnabled(false);
        bt_get_verification.setEnabled(true);
    }
}
