/*
 * Step of changing the phone number where the user types the new number. oldPhoneNum and oldRandom
 * arrive as intent extras and are kept only to be forwarded. The submit action stores the trimmed
 * new number in newMobile and asks NewPhonePresenter.requestNewMobileRandom to handle it. When the
 * presenter reports success through returnNewMobileRandomSuccess, all three values go on to
 * NewVerificationCodeActivity.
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
import com.bellato.project.module.user.di.component.DaggerNewPhoneComponent;
import com.bellato.project.module.user.di.module.NewPhoneModule;
import com.bellato.project.module.user.mvp.contract.NewPhoneContract;
import com.bellato.project.module.user.mvp.presenter.NewPhonePresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class NewPhoneActivity extends BaseActivity<NewPhonePresenter> implements NewPhoneContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * These fields are set in initData and onClick and read later in returnNewMobileRandomSuccess,
     * so they carry state across the asynchronous request.
     */
    private String oldPhoneNum;
    private String oldRandom;
    private String newMobile;

    /**
     * Uses the same key strings that initData reads back; if a key differed, the receiving side
     * would get null.
     */
    public static void startAction(Activity activity, String oldPhoneNum, String oldRandom) {
        Intent intent = new Intent(activity, NewPhoneActivity.class);
        intent.putExtra("oldPhoneNum", oldPhoneNum);
        intent.putExtra("oldRandom", oldRandom);
        CommonUtil.commonStartActionLogin(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newPhoneModule(new NewPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when a key is absent, so these can be null even when an
        // intent exists. The empty-string fallback applies only when there is no intent at all.
        oldPhoneNum = getIntent() != null ? getIntent().getStringExtra("oldPhoneNum") : "";
        oldRandom = getIntent() != null ? getIntent().getStringExtra("oldRandom") : "";
    }

    @OnClick({R.id.iv_left_img, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.tv_right_text:
                //请求验证码
                newMobile = et_phone.getText().toString().trim();
                // newMobile is stored before the request, so the number forwarded on success is
                // the one that was sent, even if the field is edited while waiting. A second tap
                // overwrites it.
                mPresenter.requestNewMobileRandom(newMobile);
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
        killMyself();
    }

    @Override
    public void returnNewMobileRandomSuccess() {
        // Chains to the code entry screen. This activity is not finished here, so it stays on the
        // back stack.
        NewVerificationCodeActivity.startAction(this,oldPhoneNum, oldRandom, newMobile);
    }
}
