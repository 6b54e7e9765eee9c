/*
 * Shows a countdown notice with a QR code and contact details, and keeps the user on it until the
 * countdown ends. initData starts the presenter's countdown from COUNT_TIME and requests the
 * server info. The view callbacks startCountDown, countDowning and endCountDown drive the timer
 * text, and returnServerInfo fills the image and the contact text. endCountDown sets isClose; the
 * close button and the back key both go through killMyself, which does nothing until then.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.bellato.project.module.checkpoint.di.component.DaggerCheckpointTipAlertComponent;
import com.bellato.project.module.checkpoint.di.module.CheckpointTipAlertModule;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointTipAlertContract;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointTipAlertPresenter;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class CheckpointTipAlertActivity extends BaseActivity<CheckpointTipAlertPresenter> implements CheckpointTipAlertContract.View {

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;


    @BindView(R.id.tv_count_time)
    TextView tv_count_time;

    @BindView(R.id.tv_info)
    TextView tv_info;

    /**
     * Starting value passed to the presenter's countdown and shown by startCountDown and
     * endCountDown.
     */
    public static final int COUNT_TIME=10;

    /**
     * Set only by endCountDown and never cleared, so once the countdown has ended the screen stays
     * closable.
     */
    private boolean isClose=false;


    public static void startAction(Activity mActivity) {
        Intent intent = new Intent(mActivity, CheckpointTipAlertActivity.class);
        CommonUtil.commonStartActionLogin(mActivity, intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckpointTipAlertComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .checkpointTipAlertModule(new CheckpointTipAlertModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_checkpoint_tip_alert;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.countDown(COUNT_TIME);
        mPresenter.getServerInfo();
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                killMyself();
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
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(CheckpointTipAlertActivity.this, intent);
    }

    // Closing is only allowed once the countdown has finished
    @Override
    public void killMyself() {
        if(isClose)
            finish();
    }

    /**
     * The back key always returns true, so it is never passed on. Before the countdown ends, back
     * is swallowed; after it, killMyself finishes the screen. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag=false;
        if(keyCode== KeyEvent.KEYCODE_BACK){
            killMyself();
            flag= true;
        }else{
            flag= super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void startCountDown() {
        tv_count_time.setText(String.format(getResources().getString(R.string.tip_200_time),COUNT_TIME+""));
    }

    /**
     * time is the remaining value the countdown reports, shown through the same tip_200_time
     * format string as the start value.
     */
    @Override
    public void countDowning(int time) {
        tv_count_time.setText(String.format(getResources().getString(R.string.tip_200_time),time+""));
    }

    @Override
    public void endCountDown() {
        // This flag is what lets killMyself finish the screen.
        isClose=true;
        tv_count_time.setVisibility(View.GONE);
        tv_count_time.setText(String.format(getResources().getString(R.string.tip_200_time),COUNT_TIME+""));
    }

    @Override
    public void returnServerInfo(GetServerInfoBean getServerInfoBean) {
        // respData and serverInfo are both checked first, so a response without them leaves the
        // image and text unchanged. The QR image is requested only for a non-empty file name,
        // which is appended to a fixed base address. The contact text is set whether or not an
        // image was requested.
        if(getServerInfoBean.respData!=null&&getServerInfoBean.respData.serverInfo!=null){
            if(!TextUtils.isEmpty(getServerInfoBean.respData.serverInfo.server_qrcode)){
                ImageLoaderUtil.loadImage(this,"http://media-bucket.example/"+getServerInfoBean.respData.serverInfo.server_qrcode,iv_qrcode);
            }

            tv_info.setText("微信号"+getServerInfoBean.respData.serverInfo.server_wechat+"\n 联系电话："+getServerInfoBean.respData.serverInfo.server_mobile);
        }
    }
}
