/*
 * Starts a phone verification flow. The screen prefills the stored account number, sends the
 * entered number to the presenter's requestOldMobileRandom, and on success opens
 * VerificationCodeActivity with that number. initData reads the stored user through UserUtil. The
 * right title-bar text is the submit trigger. showLoading and hideLoading wrap LodingUtil for the
 * presenter to call while the request runs, and returnOldMobileRanomSuccess is the only forward
 * exit.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.user.di.component.DaggerPhoneComponent;
import com.bellato.project.module.user.di.module.PhoneModule;
import com.bellato.project.module.user.mvp.contract.PhoneContract;
import com.bellato.project.module.user.mvp.presenter.PhonePresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class PhoneActivity extends BaseActivity<PhonePresenter> implements PhoneContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;

    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * Started through commonStartActionLogin, so a logged-out user gets the login screen instead.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, PhoneActivity.class);
        CommonUtil.commonStartActionLogin(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .phoneModule(new PhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any link in the chain of user info, respData and user may be null, as may the number. In
        // all those cases the field is set to an empty string, so the user types the number in.
        GetUserInfoBean getUserInfoBean = UserUtil.getUserInfo(this);
        String mobile = "";
        if (getUserInfoBean != null && getUserInfoBean.respData != null && getUserInfoBean.respData.user != null) {
            if (!TextUtils.isEmpty(getUserInfoBean.respData.user.customer_mobile))
                mobile = getUserInfoBean.respData.user.customer_mobile;
        }
        et_phone.setText(mobile);
    }

    @OnClick({R.id.iv_left_img, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img: {
                killMyself();
                break;
            }
            case R.id.tv_right_text: {
                // Trimmed, so stray spaces around the typed number are not sent; an empty field
                // still reaches the presenter as an empty string.
                String phone = et_phone.getText().toString().trim();
                mPresenter.requestOldMobileRandom(phone);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created against this activity, while hideLoading closes it through
        // LodingUtil.dismiss, which takes no reference.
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
        // Default back handling runs first, then the killMyself path shared with the back arrow,
        // so both exits end in CommonUtil.finishActivity.
        super.onBackPressed();
        killMyself();
    }


    @Override
    public void returnOldMobileRanomSuccess() {
        VerificationCodeActivity.startAction(this, et_phone.getText().toString().trim());
    }
}
