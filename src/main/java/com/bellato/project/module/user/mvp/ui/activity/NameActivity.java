/*
 * Screen for editing the user's display name. initData pre-fills the text field with customer_name
 * from the user info cached by UserUtil. The save action hands the trimmed text to NamePresenter,
 * which reports back through the NameContract.View methods: showLoading and hideLoading around the
 * request, showMessage for toasts, and updataSuccess to close the screen. mPresenter, used on
 * save, is set by the Dagger injection in setupActivityComponent.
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
import com.bellato.project.module.user.di.component.DaggerNameComponent;
import com.bellato.project.module.user.di.module.NameModule;
import com.bellato.project.module.user.mvp.contract.NameContract;
import com.bellato.project.module.user.mvp.presenter.NamePresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class NameActivity extends BaseActivity<NamePresenter> implements NameContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.et_name)
    EditText et_name;

    /**
     * Opens the screen with no extras, through commonStartActionLogin rather than
     * commonStartAction, so the current name comes from the cache and not from the intent.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, NameActivity.class);
        CommonUtil.commonStartActionLogin(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a NameModule that holds this
        // view; inject then fills mPresenter, which onClick relies on.
        DaggerNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .nameModule(new NameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        GetUserInfoBean getUserInfoBean = UserUtil.getUserInfo(this);
        String name = "";
        // Each link of respData.user is checked because any of them may be null in the cached
        // info. A missing or empty customer_name leaves the field blank instead of showing null.
        if (getUserInfoBean != null && getUserInfoBean.respData != null && getUserInfoBean.respData.user != null
                && !TextUtils.isEmpty(getUserInfoBean.respData.user.customer_name)) {
            name = getUserInfoBean.respData.user.customer_name;
        }
        et_name.setText(name);
    }

    @OnClick({R.id.iv_left_img, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.tv_right_text:
                // Trimming drops surrounding spaces, so "  Ann " is sent as "Ann". An empty result
                // is still passed on, because no check is made here.
                String name = et_name.getText().toString().trim();
                mPresenter.updateUserInfo(name);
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
        // Back, the left icon and a successful update all end in CommonUtil.finishActivity.
        killMyself();
    }

    @Override
    public void updataSuccess(String msg) {
        // The msg argument is unused; success only closes the screen.
        killMyself();
    }
}
