/*
 * Shows the user's courses in a two-column grid with a footer that holds contact details and a
 * link to an introduction page. initData builds the footer and its click handlers, attaches the
 * footer to the adapter and asks the presenter once for the data. The presenter answers through
 * returnMyCourse, which fills the status text, the grid and, when present, the footer's phone and
 * messaging contact. The title bar's right text opens BuyRecordActivity, and showLoading and
 * hideLoading wrap requests in a loading dialog.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.MyCourse;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.index.mvp.ui.activity.WebActivity;
import com.bellato.project.module.user.di.component.DaggerMyCourseComponent;
import com.bellato.project.module.user.di.module.MyCourseModule;
import com.bellato.project.module.user.mvp.contract.MyCourseContract;
import com.bellato.project.module.user.mvp.presenter.MyCoursePresenter;
import com.bellato.project.module.user.mvp.ui.adapter.CourseAdapter;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose
public class MyCourseActivity extends BaseActivity<MyCoursePresenter> implements MyCourseContract.View {

    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * Footer views are kept as fields because returnMyCourse writes into them and their click
     * handlers read their current text.
     */
    private TextView tv_weixin, tv_phone;


    private CourseAdapter courseAdapter;

    public static void startAction(Activity activity) {
        Intent starter = new Intent(activity, MyCourseActivity.class);
        CommonUtil.commonStartActionLogin(activity, starter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCourseComponent
                .builder()
                .appComponent(appComponent)
                .myCourseModule(new MyCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent, since the adapter attaches it as its footer further down.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_mycourse, null);
        TextView tv_detaile = footerView.findViewById(R.id.tv_detaile);
        tv_weixin = footerView.findViewById(R.id.tv_weixin);
        tv_phone = footerView.findViewById(R.id.tv_phone);
        tv_detaile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebActivity on a fixed address with a fixed title; nothing from the loaded
                // data is used.
                WebActivity.startAction(MyCourseActivity.this, "http://promo.example/mspa/intro", "示例课堂_语言思维培育专家");
            }
        });

        tv_weixin.setOnClickListener(v -> {
            // Copies whatever the view shows at click time, trimmed, so the value set by the
            // latest returnMyCourse is used.
            String weixin = tv_weixin.getText().toString().trim();
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("text", weixin));
            showMessage("已复制到剪切板");
        });
        tv_phone.setOnClickListener(v -> {
            String phone = tv_phone.getText().toString().trim();
            // ACTION_CALL places the call directly instead of opening the dialer, which is why the
            // CALL_PHONE permission is checked first.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Without the permission no request dialog appears; the user only gets a message
                // asking them to enable it in system settings.
                showMessage("请到系统设置开启权限");
            } else {
                startActivity(intent);
            }
        });

        courseAdapter = new CourseAdapter(new ArrayList<MyCourse.RespData.FingerDataCourseListBean>());
        // The footer is added once here; setNewData in returnMyCourse swaps the course rows
        // without removing it.
        courseAdapter.addFooterView(footerView);
        rv_content.setLayoutManager(new GridLayoutManager(this, 2));
        rv_content.setAdapter(courseAdapter);
        // Called only here, so the screen loads its data once per creation.
        mPresenter.myCourse();
    }

    @OnClick({R.id.iv_left_img, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img: killMyself();
                break;
            case R.id.tv_right_text:
                BuyRecordActivity.startAction(this);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows a loading dialog, which hideLoading dismisses through the same utility.
        LodingUtil.loading(this).show();
    }

    @Override
    public void hideLoading() {
        LodingUtil.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort( this,message);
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

    /**
     * statusText is rendered as HTML. The contact fields change only when customerInfo is non-null;
     * otherwise their earlier text stays.
     */
    @Override
    public void returnMyCourse(MyCourse.RespData.CustomerInfoBean customerInfo, String statusText, List<MyCourse.RespData.FingerDataCourseListBean> courseList) {
        tv_tip.setText(Html.fromHtml(statusText));
        // Replaces the whole grid; this screen has no paging.
        courseAdapter.setNewData(courseList);
        if(customerInfo != null){
            tv_phone.setText(customerInfo.cc_mobile);
            tv_weixin.setText(customerInfo.cc_WX);

        }
    }
}
