/*
 * Handles the step after PhoneActivity. It receives a phone number in the phoneNum extra, shows it
 * in a tip, reads a code from a PayPsdInputView, and asks the presenter's checkOldMobile to verify
 * the number and code together. On success, checkOldMobileSuccess opens NewPhoneActivity with both
 * values, so the code entered here travels to the next screen. The two String fields carry state
 * from the click handler to that callback.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.weight.PayPsdInputView;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.user.di.component.DaggerVerificationCodeComponent;
import com.bellato.project.module.user.di.module.VerificationCodeModule;
import com.bellato.project.module.user.mvp.contract.VerificationCodeContract;
import com.bellato.project.module.user.mvp.presenter.VerificationCodePresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class VerificationCodeActivity extends BaseActivity<VerificationCodePresenter> implements VerificationCodeContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.ppiv_pwd)
    PayPsdInputView ppiv_pwd;


    /**
     * Set once in initData from the intent; it stays null if the caller left out the extra.
     */
    private String phoneNum;

    /**
     * Captured at submit time so the success callback forwards the exact code that was checked,
     * not whatever the input shows later.
     */
    private String verificationCode;

    public static void startAction(Activity activity, String phoneNum) {
        Intent intent = new Intent(activity, VerificationCodeActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerificationCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .verificationCodeModule(new VerificationCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_verification_code; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phoneNum = getIntent().getStringExtra("phoneNum");


        // The resource string acts as a format pattern; with a pattern of "sent to %s" and a
        // number of "123", the tip reads "sent to 123".
        tv_tip.setText(String.format(getResources().getString(R.string.verification_tip), phoneNum));
    }

    @OnClick({R.id.iv_left_img, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img: {
                killMyself();
                break;
            }
            case R.id.tv_right_text: {
                // Reads the current entry; this screen sends it without any length or emptiness
                // check.
                verificationCode = ppiv_pwd.getPasswordString();
                mPresenter.checkOldMobile(phoneNum, verificationCode);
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
        // Default back handling runs first, then the killMyself path shared with the back arrow.
        super.onBackPressed();
        killMyself();
    }


    @Override
    public void checkOldMobileSuccess(String msg) {
        NewPhoneActivity.startAction(this, phoneNum, verificationCode);
    }
}
