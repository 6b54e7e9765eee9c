/*
 * Final step of changing the phone number, where the user enters the code for the new number.
 * Three values arrive as extras from NewPhoneActivity. initData reads them and puts the new number
 * into the tip text. The submit action passes them, together with the typed code, to
 * NewVerificationCodePresenter.updateMobile. On success, updateMobileSuccess leaves through
 * CommonUtil.finishActivityToIndex instead of closing just this screen.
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
import com.bellato.project.module.user.di.component.DaggerNewVerificationCodeComponent;
import com.bellato.project.module.user.di.module.NewVerificationCodeModule;
import com.bellato.project.module.user.mvp.contract.NewVerificationCodeContract;
import com.bellato.project.module.user.mvp.presenter.NewVerificationCodePresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class NewVerificationCodeActivity extends BaseActivity<NewVerificationCodePresenter> implements NewVerificationCodeContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ppiv_pwd)
    PayPsdInputView ppiv_pwd;
    /**
     * All three are read once in initData and then sent unchanged alongside the typed code on
     * every submit.
     */
    private String oldRandom;
    private String oldPhoneNum;
    private String newPhoneNum;

    /**
     * Unlike PhoneActivity and NewPhoneActivity, this one starts through commonStartAction and not
     * the Login variant.
     */
    public static void startAction(Activity activity, String oldPhoneNum, String oldRandom, String newPhoneNum) {
        Intent intent = new Intent(activity, NewVerificationCodeActivity.class);
        // These keys must match the ones read in initData; the order of the putExtra calls does
        // not matter.
        intent.putExtra("oldPhoneNum", oldPhoneNum);
        intent.putExtra("newPhoneNum", newPhoneNum);
        intent.putExtra("oldRandom",oldRandom);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewVerificationCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newVerificationCodeModule(new NewVerificationCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null, and that null is passed as it is to updateMobile on submit.
        oldPhoneNum = getIntent().getStringExtra("oldPhoneNum");
        oldRandom = getIntent().getStringExtra("oldRandom");
        newPhoneNum = getIntent().getStringExtra("newPhoneNum");
        // newPhoneNum fills the new_verification_tip format string. String.format renders a null
        // value as "null".
        tv_tip.setText(String.format(getResources().getString(R.string.new_verification_tip), newPhoneNum));
    }

    @OnClick({R.id.iv_left_img, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.tv_right_text:
                // The code is read as a string from the PayPsdInputView, and no length or
                // emptiness check is made before it is sent.
                String verificationCode = ppiv_pwd.getPasswordString();
                mPresenter.updateMobile(oldPhoneNum, oldRandom, newPhoneNum, verificationCode);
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
    public void updateMobileSuccess(String msg) {
        // Unlike the earlier steps, success does not finish only this activity; the msg argument
        // is unused.
        CommonUtil.finishActivityToIndex(this);
    }
}
