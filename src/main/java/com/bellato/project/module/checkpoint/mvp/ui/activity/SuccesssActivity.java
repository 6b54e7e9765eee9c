/*
 * Shows the result screen after a checkpoint round is passed. startAction packs the round result,
 * the chapter number and an experience flag into an Intent, and initData reads them back to fill
 * one of two panels: a scored panel with points in normal mode, or, in experience mode, a panel
 * whose buttons depend on whether the user is logged in. Button clicks either post EventBus
 * messages tagged "question_next" or "question_back_first" and finish this screen, or close
 * activities through the app manager. Reading the protected text may first need a password checked
 * by the presenter, which calls back returnIsLockPwdSuccess; sharing goes through the Umeng share
 * board.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.checkpoint.EndExamBean;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.checkpoint.di.component.DaggerSuccesssComponent;
import com.bellato.project.module.checkpoint.di.module.SuccesssModule;
import com.bellato.project.module.checkpoint.mvp.contract.SuccesssContract;
import com.bellato.project.module.checkpoint.mvp.presenter.SuccesssPresenter;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.index.mvp.ui.activity.WebActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.bellato.project.module.user.mvp.ui.activity.PwdShowTextActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 闯关
 */
@EnableDragToClose
public class SuccesssActivity extends BaseActivity<SuccesssPresenter> implements SuccesssContract.View, PermissionUtil.RequestPermission {
    @BindView(R.id.iv_login_left)
    ImageView iv_login_left;
    @BindView(R.id.iv_login_right)
    ImageView iv_login_right;
    @BindView(R.id.tv_right_num)
    TextView tv_right_num;
    @BindView(R.id.tv_wrong_num)
    TextView tv_wrong_num;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.ll_login_content)
    LinearLayout ll_login_content;
    @BindView(R.id.srl_login)
    SmartRefreshLayout srl_login;
    @BindView(R.id.ll_nologin_content)
    LinearLayout ll_nologin_content;
    @BindView(R.id.srl_login_no)
    SmartRefreshLayout srl_login_no;
    @BindView(R.id.iv_nologin_left)
    ImageView iv_nologin_left;
    @BindView(R.id.iv_nologin_right)
    ImageView iv_nologin_right;
    @BindView(R.id.tv_nologin_right_num)
    TextView tv_nologin_right_num;
    @BindView(R.id.tv_nologin_wrong_num)
    TextView tv_nologin_wrong_num;
    @BindView(R.id.tv_nologin_score)
    TextView tv_nologin_score;
    @BindView(R.id.tv_nologin_tip)
    TextView tv_nologin_tip;
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Round result from the Intent, which may be null; then no panel text is filled and the
     * next-question events carry null.
     */
    private EndExamBean.RespData data;
    /**
     * Chapter number; it is 0 when absent, which also keeps the tip screen from opening.
     */
    private int ch_no;
    /**
     * True selects the experience panel and shows the title bar's left image.
     */
    private boolean isExperience;
    /**
     * Set in initData when there is no result or the result has no next chapter.
     */
    private boolean isLastQuestion = false;

    /**
     * Builds the launch Intent. The keys must match those read in initData, and data must be
     * Serializable because it is read back with getSerializableExtra.
     */
    public static void startAction(Context activity, EndExamBean.RespData data, int ch_no, boolean isExperience) {
        Intent intent = new Intent(activity, SuccesssActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("ch_no", ch_no);
        intent.putExtra("isExperience", isExperience);
        CommonUtil.commonStartAction(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view, then injects mPresenter
        // and mRxPermissions; initData relies on mPresenter already being injected.
        DaggerSuccesssComponent
                .builder()
                .appComponent(appComponent)
                .successsModule(new SuccesssModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_successs; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each extra has a fallback when there is no Intent: null data, chapter 0 and experience
        // off.
        data = getIntent() == null ? null : (EndExamBean.RespData) getIntent().getSerializableExtra("data");
        ch_no = getIntent() == null ? 0 : getIntent().getIntExtra("ch_no", 0);
        isExperience = getIntent() == null ? false : getIntent().getBooleanExtra("isExperience", false);
        // Example: a result whose nextChapter is null marks this as the last question, and so does
        // a missing result.
        isLastQuestion = data == null || data.nextChapter == null;
        utb.setLeftImgVisible(isExperience ? View.VISIBLE : View.GONE);
        // The success sound plays on each entry, even when data is null.
        mPresenter.playAssetsAudio(this, R.raw.success, null);
        if (data != null) {
            // Experience mode hides the scored panel and shows the other one; within it, login
            // state picks which pair of buttons is visible.
            if (isExperience) {
                srl_login.setVisibility(View.GONE);
                srl_login_no.setVisibility(View.VISIBLE);
                // Counts and score get a unit suffix; for example, right_num 8 shows as "8题".
                tv_nologin_right_num.setText(data.right_num + "题");
                tv_nologin_wrong_num.setText(data.wrong_num + "题");
                tv_nologin_score.setText(data.score + "分");
                // The font for the tip text is loaded from assets, and createFromAsset throws if
                // that file is missing.
                Typeface mtypeface = Typeface.createFromAsset(getAssets(), "success.ttf");
                tv_nologin_tip.setTypeface(mtypeface);
                // Logged-in users see back and next buttons, while others see a login button and a
                // next button.
                if (UserUtil.isLogin(this)) {
                    ll_nologin_content.setVisibility(View.GONE);
                    ll_login_content.setVisibility(View.VISIBLE);
                    iv_login_left.setImageResource(isLastQuestion ? R.drawable.ic_back : R.drawable.ic_back);
                    iv_login_right.setImageResource(isLastQuestion ? R.drawable.ic_next : R.drawable.ic_next);
                } else {
                    ll_nologin_content.setVisibility(View.VISIBLE);
                    ll_login_content.setVisibility(View.GONE);
                    iv_nologin_left.setImageResource(isLastQuestion ? R.drawable.btn_login : R.drawable.btn_login);
                    iv_nologin_right.setImageResource(isLastQuestion ? R.drawable.ic_next : R.drawable.ic_next);
                }
            } else {
                // Normal mode shows the scored panel and adds the points earned to the right and
                // wrong counts and the score.
                srl_login.setVisibility(View.VISIBLE);
                srl_login_no.setVisibility(View.GONE);
                tv_right_num.setText(data.right_num + "题");
                tv_wrong_num.setText(data.wrong_num + "题");
                tv_score.setText(data.score + "分");
                tv_integral.setText(data.integral + "积分");
            }
        }

        // Every 200th chapter opens the tip screen on top. For example, ch_no 400 gives 400 % 200
        // == 0, so it opens, and 399 does not; 0 is excluded explicitly even though 0 % 200 is 0.
        if (ch_no % 200 == 0 && ch_no != 0) {
            CheckpointTipAlertActivity.startAction(this);
        }
    }

    /**
     * One ButterKnife-bound handler for every button on both panels and for the title bar's left
     * image.
     */
    @OnClick({R.id.tv_nologin_des, R.id.iv_nologin_left, R.id.iv_nologin_right, R.id.iv_login_left, R.id.iv_login_right,
            R.id.ll_restart, R.id.ll_look_text, R.id.ll_back_module, R.id.tv_share, R.id.iv_next, R.id.iv_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nologin_des:
                showLoginInfoDialog();
                break;
            case R.id.iv_nologin_left:
                LoginActivity.startAction(this);
                break;
            case R.id.iv_nologin_right:
                // Posts the result under the tag "question_next", then finishes this screen; the
                // login-right and iv_next buttons repeat the same two steps.
                EventBus.getDefault().post(data, "question_next");
                killMyself();
                break;
            case R.id.iv_login_left:
                // killAll with these classes finishes the other activities and keeps the listed
                // ones; no event is posted first.
                ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(IndexActivity.class, CheckpointExperienceActivity.class, CheckpointModuleActivity.class);
                break;
            case R.id.iv_login_right:
                EventBus.getDefault().post(data, "question_next");
                killMyself();
                break;
            case R.id.ll_restart:
                // Posts an empty Message as the payload under the tag "question_back_first", then
                // finishes this screen.
                EventBus.getDefault().post(Message.obtain(), "question_back_first");
                killMyself();
                break;
            case R.id.ll_look_text:
                // Logged-out users go to login. Logged-in users with a non-empty customer_lock
                // must enter a password first, and the others go straight to PwdShowTextActivity.
                if (UserUtil.isLogin(this)) {
                    GetUserInfoBean userInfo = UserUtil.getUserInfo(this);
                    if (!TextUtils.isEmpty(userInfo.respData.user.customer_lock))
                        showEditTextDialog();
                    else
                        PwdShowTextActivity.startAction(this);
                } else {
                    LoginActivity.startAction(this);
                }
                break;
            case R.id.ll_back_module:
                ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(IndexActivity.class, CheckpointExperienceActivity.class, CheckpointModuleActivity.class);
                break;
            case R.id.tv_share:
                // A new share board is built on each tap, and choosing a platform passes it to
                // ShareWeb.
                shareAction = new ShareAction(this).setDisplayList(share_medias).setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        ShareWeb(share_media);
                    }
                });
                shareAction.open();
                break;
            case R.id.iv_next:
                EventBus.getDefault().post(data, "question_next");
                killMyself();
                break;
            case R.id.iv_left_img:
                ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(IndexActivity.class, CheckpointExperienceActivity.class, CheckpointModuleActivity.class);
                break;
        }
    }

    /**
     * Share board opened most recently; it is reassigned on each share tap.
     */
    private ShareAction shareAction;

    /**
     * Platforms offered on the share board, in display order.
     */
    public SHARE_MEDIA[] share_medias = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources held for this activity after the base cleanup.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK gets the same result next, so platform share callbacks can complete.
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showLoginInfoDialog() {
        // Opens the intro page in the in-app web screen with a fixed title.
        WebActivity.startAction(this, "http://h5.example/mspa/intro", "示例品牌_语言思维培育专家");
    }

    /**
     * Password prompt for locked text. An empty entry keeps the dialog open and shows a message;
     * otherwise the dialog closes and the presenter checks the password, and
     * returnIsLockPwdSuccess is the view callback that then opens the text.
     */
    private void showEditTextDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("提示")
                .setPlaceholder("请输入文本密码")
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        if (text != null && text.length() > 0) {
                            dialog.dismiss();
                            // Appending "" turns the CharSequence into the String the presenter
                            // takes.
                            mPresenter.isLockPassword(text + "");
                        } else {
                            showMessage("请填入文本密码");
                        }
                    }
                })
                .show();
    }

    /**
     * 是否显示加载框
     */
    @Override
    public void showLoading() {
        LodingUtil.loading(this).show();
    }

    @Override
    public void hideLoading() {
        LodingUtil.dismiss();
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any dialog is built.
        Preconditions.checkNotNull(message);
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage(message)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 跳转activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(this, intent);
    }

    /**
     * kill
     */
    @Override
    public void killMyself() {
        CommonUtil.finishActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and ignored, so leaving this screen takes one of the buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了Back返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void returnQuestionResultCount(int countTrue, int countFalse, int countChoose) {

    }

    @Override
    public void returnIsLockPwdSuccess() {
        // Opens the text screen once the presenter has accepted the password from
        // showEditTextDialog.
        LookTextActivity.startAction(this);
    }

    @Override
    public void onRequestPermissionSuccess() {

    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {

    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        // Only the never-ask-again case asks the user to turn on storage permission.
        showMessage("请开启存储空间权限");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Exposes the injected instance through PermissionUtil.RequestPermission.
        return mRxPermissions;
    }

    /**
     * Shares a fixed web link to the chosen platform, with a title, a description and the app icon
     * as thumbnail; only success shows feedback.
     */
    private void ShareWeb(final SHARE_MEDIA share_media) {
        UMWeb web = new UMWeb("http://www.share-site.example/share_ques.jsp");
        web.setTitle("今天我又闯关成功，变身英语小达人！");//标题
        UMImage umImage = new UMImage(this, R.mipmap.ic_icon);//资源文件
        web.setThumb(umImage);  //缩略图
        web.setDescription("单词不用背，语法不用学，快来试试吧～");//描述

        new ShareAction(this).withMedia(web)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {


                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showMessage("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // A failure on QQ or QZone makes the presenter request permissions for
                        // that platform; errors on other platforms get no handling here.
                        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                            mPresenter.requestPermissions(SuccesssActivity.this, share_media);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }
}
