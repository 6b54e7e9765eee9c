/*
 * Shows the post-payment screen: a fixed HTML notice, plus a QR code image and contact lines
 * fetched from the server. initData renders the notice and asks the presenter for server info. The
 * presenter answers through returnServerInfo, which fills the ButterKnife-bound views.
 * setupActivityComponent must inject mPresenter before initData runs, because initData calls it
 * directly. The back arrow and the system back key both close the screen through killMyself.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.checkpoint.GetServerInfoBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ImageLoaderUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.user.di.component.DaggerPaySuccessComponent;
import com.bellato.project.module.user.di.module.PaySuccessModule;
import com.bellato.project.module.user.mvp.contract.PaySuccessContract;
import com.bellato.project.module.user.mvp.presenter.PaySuccessPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessContract.View {

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;

    @BindView(R.id.tv_info)
    TextView tv_info;


    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * Holds HTML markup. Html.fromHtml in initData turns the br tag into a line break and colors
     * the font span; set as plain text, the tags would show literally.
     */
    private String TEXT_DESC = "请务必扫描下方二维码联系课程 <br/> 老师赠送您线下<font color=\"#FF6630\">外教课程</font>";

    /**
     * Takes no extras, because everything shown either comes from the layout or from the server
     * request.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, PaySuccessActivity.class);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPaySuccessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .paySuccessModule(new PaySuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_success; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The notice is rendered before the request goes out, so the screen already has text while
        // the server reply is pending.
        tv_desc.setText(Html.fromHtml(TEXT_DESC));
        mPresenter.getServerInfo();
    }
    @OnClick({R.id.iv_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_img: {
                killMyself();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this,message);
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
        // Default back handling runs first, then the same killMyself path as the back arrow.
        super.onBackPressed();
        killMyself();
    }

    @Override
    public void returnServerInfo(GetServerInfoBean getServerInfoBean) {
        // Does nothing unless both respData and serverInfo are present; otherwise the views keep
        // their layout defaults.
        if(getServerInfoBean.respData!=null&&getServerInfoBean.respData.serverInfo!=null){
            // The image loads only for a non-empty server_qrcode, which is appended to a fixed
            // base address; for example, "a.png" yields that address followed by a.png.
            if(!TextUtils.isEmpty(getServerInfoBean.respData.serverInfo.server_qrcode)){
                //server_qrcode
                String  url="http://qrcode-files.example/"+getServerInfoBean.respData.serverInfo.server_qrcode;
                ImageLoaderUtil.loadImage(this, url, iv_qrcode);
            }

            // Written whenever serverInfo exists, even with no QR code, putting the WeChat ID and
            // the phone on separate lines.
            tv_info.setText("微信号"+getServerInfoBean.respData.serverInfo.server_wechat+"\n "+"联系电话："+getServerInfoBean.respData.serverInfo.server_mobile);

        }
    }
}
