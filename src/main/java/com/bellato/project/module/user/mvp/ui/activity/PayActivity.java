/*
 * Checkout screen for one course. startAction passes a course id and a whole-number cost, and
 * initData shows the cost and an agreement line rendered from HTML. The user picks one of two
 * payment methods; the click handler keeps their radio buttons mutually exclusive. The agreement
 * box must be ticked before the pay button asks PayPresenter for getPrepayInfo or wxPrepayInfo.
 * The presenter reports completion through paySuccess, which opens PaySuccessActivity and closes
 * this screen.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldetro.rxpay_annotation.WX;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.index.mvp.ui.activity.WebActivity;
import com.bellato.project.module.user.di.component.DaggerPayComponent;
import com.bellato.project.module.user.di.module.PayModule;
import com.bellato.project.module.user.mvp.contract.PayContract;
import com.bellato.project.module.user.mvp.presenter.PayPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@WX(packageName = "com.damuzhi.android")
@EnableDragToClose
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.rb_type_wechat)
    RadioButton rb_type_wechat;
    @BindView(R.id.rb_type_alipay)
    RadioButton rb_type_alipay;
    @BindView(R.id.tv_deal)
    TextView tv_deal;
    @BindView(R.id.cb_deal)
    CheckBox cb_deal;
    @BindView(R.id.ll_type_wechat)
    LinearLayout ll_type_wechat;
    @BindView(R.id.ll_type_alipay)
    LinearLayout ll_type_alipay;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    /**
     * Both come from the intent in initData; course_cost is only displayed, while course_id is
     * what the presenter receives.
     */
    private String course_id;
    private int course_cost;
    /**
     * Passed through Html.fromHtml in initData so the font tag colours the agreement title; plain
     * setText would show the tags literally.
     */
    private String TEXT_DEAL = "我已经阅读并同意<font color=\"#FF6630\">《示例学堂付费协议》</font>";

    public static void startAction(Activity activity, String course_id, int course_cost) {
        Intent intent = new Intent(activity, PayActivity.class);
        // course_cost is put as an int, so it must be read back with getIntExtra; reading it with
        // getStringExtra would give null.
        intent.putExtra("course_cost", course_cost);
        intent.putExtra("course_id", course_id);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing course_cost extra gives 0, while a missing course_id gives null from
        // getStringExtra. The empty string is used only when there is no intent.
        course_cost = getIntent() != null ? getIntent().getIntExtra("course_cost", 0) : 0;
        course_id = getIntent() == null ? "" : getIntent().getStringExtra("course_id");
        tv_deal.setText(Html.fromHtml(TEXT_DEAL));
        // The cost is shown as an integer after the currency sign, so 99 becomes ￥99 with no
        // decimal places added.
        tv_amount.setText("￥" + course_cost);
    }

    @OnClick({R.id.iv_left_img, R.id.ll_type_wechat, R.id.ll_type_alipay, R.id.rb_type_wechat, R.id.rb_type_alipay, R.id.tv_deal, R.id.bt_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each row shares a case with its own radio button, so tapping either one checks that
            // method and unchecks the other. The buttons are toggled by hand here, not by a
            // RadioGroup.
            case R.id.ll_type_alipay:
            case R.id.rb_type_alipay:
                rb_type_alipay.setChecked(true);
                rb_type_wechat.setChecked(false);
                break;
            case R.id.ll_type_wechat:
            case R.id.rb_type_wechat:
                rb_type_alipay.setChecked(false);
                rb_type_wechat.setChecked(true);
                break;
            case R.id.tv_deal:
                WebActivity.startAction(this, "http://www.school.example/pay_issue.html", "示例学堂付费协议");
                break;
            case R.id.bt_pay:
                // The break leaves the switch, so no payment call is made until the box is ticked.
                if (!cb_deal.isChecked()) {
                    showMessage("请阅读《示例学堂付费协议》");
                    break;
                }
                // These are two independent ifs. Because the cases above keep at most one button
                // checked, at most one request is sent. If neither button is checked, nothing is
                // sent.
                if (rb_type_alipay.isChecked()) {
                    mPresenter.getPrepayInfo(this, course_id);
                }
                if (rb_type_wechat.isChecked()) {
                    mPresenter.wxPrepayInfo(this, course_id);
                }
                break;
            case R.id.iv_left_img:
                killMyself();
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
    public void paySuccess(String msg) {
        // Starting the success screen and then finishing this one means pressing back there does
        // not return to checkout.
        PaySuccessActivity.startAction(this);
        killMyself();
    }
}
