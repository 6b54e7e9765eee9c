/*
 * Shows the result screen after a failed round. It reads the result data, ch_no and the experience
 * flag from the launching intent. It then fills in the right, wrong and score counts, plays the
 * fail sound and picks which button group to show. In experience mode the buttons also depend on
 * whether the user is logged in. Clicks return to the index or checkpoint screens, post a restart
 * event and close, start login, or unlock the text list through a password dialog. The presenter
 * checks that password and answers through returnIsLockPwdSuccess. The hardware back key is
 * swallowed, so the buttons are the way out.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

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
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.checkpoint.EndExamBean;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.checkpoint.di.component.DaggerFailComponent;
import com.bellato.project.module.checkpoint.di.module.FailModule;
import com.bellato.project.module.checkpoint.mvp.contract.FailContract;
import com.bellato.project.module.checkpoint.mvp.presenter.FailPresenter;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.bellato.project.module.user.mvp.ui.activity.PwdShowTextActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.youngfeng.snake.annotations.EnableDragToClose;

import org.simple.eventbus.EventBus;

/**
 * Marked for the Snake library's drag-to-close gesture, which is handled apart from the back-key
 * blocking in onKeyDown.
 */
@EnableDragToClose
public class FailActivity extends BaseActivity<FailPresenter> implements FailContract.View {


    @BindView(R.id.ll_experience)
    LinearLayout ll_experience;

    @BindView(R.id.ll_experience_no)
    LinearLayout ll_experience_no;

    /**
     * Value of the ch_no extra, 0 when absent; it is only read by the multiple-of-200 check in
     * initData.
     */
    private int ch_no;

    /**
     * True selects the experience layout with its login-dependent buttons and shows the title
     * bar's left image.
     */
    private boolean isExperience;

    /**
     * May be null when the launcher passes none; then no counts are written and isLastQuestion
     * becomes true.
     */
    private EndExamBean.RespData data;

    @BindView(R.id.utb)
    UnityTilterBar utb;

    @BindView(R.id.tv_right_num)
    TextView tv_right_num;
    @BindView(R.id.tv_wrong_num)
    TextView tv_wrong_num;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_nologin_tip)
    TextView tv_nologin_tip;

    private boolean isLastQuestion = false; //是否是最后一个数据

    /**
     * The extra keys here must match the ones initData reads, and the result object must be
     * Serializable because it is read back with getSerializableExtra. CommonUtil receives only the
     * intent, so the context is used just to build it.
     */
    public static void startAction(Context activity,EndExamBean.RespData data,int ch_no,boolean isExperience) {
        Intent intent = new Intent(activity, FailActivity.class);
        intent.putExtra("data",data);
        intent.putExtra("ch_no",ch_no);
        intent.putExtra("isExperience",isExperience);
        CommonUtil.commonStartAction(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter stays null until this injection has run, so it must happen before initData
        // calls the presenter.
        DaggerFailComponent
            .builder()
            .appComponent(appComponent)
            .failModule(new FailModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each extra is read behind a null-intent guard, falling back to null, 0 and false
        // respectively.
        data = getIntent() == null?null:(EndExamBean.RespData)getIntent().getSerializableExtra("data");
        ch_no =getIntent() == null?0: getIntent().getIntExtra("ch_no",0);
        isExperience =getIntent() == null?false: getIntent().getBooleanExtra("isExperience",false);

        // For example, a non-null result whose nextChapter is null still gives true.
        isLastQuestion = data==null || data.nextChapter==null;
        if(this.isExperience){
            ll_experience_no.setVisibility(View.GONE);
            ll_experience.setVisibility(View.VISIBLE);


            // The font is loaded from the success.ttf asset each time initData runs and is applied
            // only to the tip text.
            Typeface mtypeface=Typeface. createFromAsset(getAssets(), "success.ttf");
            tv_nologin_tip.setTypeface(mtypeface);

            // Login state is read once here; logging in later does not swap the button groups on
            // this open screen.
            if(UserUtil.isLogin(this)){
                ll_nologin_content.setVisibility(View.GONE);
                ll_login_content.setVisibility(View.VISIBLE);
                iv_login_left.setImageResource(isLastQuestion?R.drawable.ic_back:R.drawable.ic_back);
                iv_login_right.setImageResource(isLastQuestion?R.drawable.ic_restart:R.drawable.ic_restart);
            }else{
                ll_nologin_content.setVisibility(View.VISIBLE);
                ll_login_content.setVisibility(View.GONE);
                iv_nologin_left.setImageResource(isLastQuestion?R.drawable.btn_login:R.drawable.btn_login);
                iv_nologin_right.setImageResource(isLastQuestion?R.drawable.ic_restart:R.drawable.ic_restart);
            }


        }else{
            // Outside experience mode the font, the login check and the button images are all
            // skipped.
            ll_experience_no.setVisibility(View.VISIBLE);
            ll_experience.setVisibility(View.GONE);
        }


        // The title bar's left image closes back to the checkpoint screens and is offered only in
        // experience mode.
        utb.setLeftImgVisible(isExperience?View.VISIBLE:View.GONE);

        mPresenter.playAssetsAudio(this,R.raw.fail,null);
        // Counts get unit suffixes. For example, right_num 7 shows as "7题" and score 60 shows as
        // "60分". A null result fills in no counts.
        if (data != null) {
            tv_right_num.setText(data.right_num+"题");
            tv_wrong_num.setText(data.wrong_num+"题");
            tv_score.setText(data.score+"分");
        }


        // The tip screen opens only for a nonzero multiple of 200. So 200 or 400 open it and 150
        // does not. 0 is excluded by the second test even though 0 % 200 is 0.
        if(ch_no%200 == 0 && ch_no !=0){

            CheckpointTipAlertActivity.startAction(this);
        }





    }

    @OnClick({R.id.iv_look_text,R.id.iv_back,R.id.iv_restart,R.id.tv_nologin_des
    ,R.id.iv_nologin_left,R.id.iv_nologin_right
            ,R.id.iv_login_left,R.id.iv_login_right
    ,R.id.iv_left_img})
    public void onClick(View view) {
        // Several ids share an action, so changing one may mean changing its twins. iv_back,
        // iv_login_left and iv_left_img go back, and iv_restart, iv_nologin_right and
        // iv_login_right restart.
        switch (view.getId()) {
            case R.id.iv_look_text:
                // Viewing text needs a login. A logged-in user whose customer_lock is null or
                // empty goes to PwdShowTextActivity; anyone else must pass the password dialog
                // first.
                if(!UserUtil.isLogin(this)){
                    LoginActivity.startAction(this);
                }else{
                    GetUserInfoBean userInfoBean =UserUtil.getUserInfo(this);
                    if(TextUtils.isEmpty(userInfoBean.respData.user.customer_lock)){
                        PwdShowTextActivity.startAction(this);
                    }else{
                        showEditTextDialog();
                    }
                }
                break;
            case R.id.iv_back:
                // killAll closes every activity the app manager tracks except these three classes,
                // which unwinds back to them; this screen is not excluded, so it closes too.
                ArmsUtils.obtainAppComponentFromContext(this).appManager().
                        killAll(IndexActivity.class,CheckpointExperienceActivity.class,CheckpointModuleActivity.class);
                break;
            case R.id.iv_restart:
                // Message.obtain() takes a pooled Message whose content is unused; only the
                // question_back_first tag matters to subscribers. The post is sent before this
                // screen finishes.
                EventBus.getDefault().post(Message.obtain(), "question_back_first");
                this.killMyself();
                break;
            case R.id.tv_nologin_des:
                showLoginInfoDialog();
                break;
            case R.id.iv_nologin_left:
                LoginActivity.startAction(this);
                break;
            case R.id.iv_nologin_right:
                EventBus.getDefault().post(Message.obtain(), "question_back_first");

                this.killMyself();
                break;
            case R.id.iv_login_left:
                ArmsUtils.obtainAppComponentFromContext(this).appManager().
                        killAll(IndexActivity.class,CheckpointExperienceActivity.class,CheckpointModuleActivity.class);
                break;
            case R.id.iv_login_right:
                EventBus.getDefault().post(Message.obtain(), "question_back_first");

                this.killMyself();
                break;
            case R.id.iv_left_img:
                ArmsUtils.obtainAppComponentFromContext(this).appManager().
                        killAll(IndexActivity.class,CheckpointExperienceActivity.class,CheckpointModuleActivity.class);
                break;

        }
    }

    /**
     * 展示登录特权说明
     */
    private void showLoginInfoDialog() {
        // The first action only dismisses. The second dismisses and then opens login, naming
        // FailActivity.this because this inside the listener is the anonymous class.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("登录特权")
                .setMessage("登录特权的文案")
                .addAction("知道了", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("去登陆", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        LoginActivity.startAction(FailActivity.this);
                    }
                })
                .show();
    }

    /**
     * 弹出文本密码输入框
     */
    private void showEditTextDialog() {
        // Kept final so the confirm listener can read the builder's EditText after the dialog is
        // shown.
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
                        CharSequence edittext = builder.getEditText().getText();
                        // Null or empty input keeps this dialog open and shows a message dialog on
                        // top. Otherwise the text is turned into a String and sent to the
                        // presenter, whose success arrives in returnIsLockPwdSuccess.
                        if (edittext != null && edittext.length() > 0) {
                            dialog.dismiss();
                            mPresenter.isLockPassword(""+edittext);
                        } else {
                            showMessage("请填入文本密码");
                        }
                    }
                })
                .show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects null before building; messages here appear as a modal dialog with a single
        // confirm button rather than a toast.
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

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(this,intent);
    }

    @Override
    public void killMyself() {
        // Used after the restart events so this screen closes through the shared CommonUtil finish
        // path.
        CommonUtil.finishActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so back cannot leave this screen. Other keys keep
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty: the counts on this screen come from the intent, not from this callback.
     */
    @Override
    public void returnQuestionResultCount(int countTrue, int countFalse, int countChoose) {

    }

    @Override
    public void returnIsLockPwdSuccess() {
        // Reached once the presenter accepts the text password; opens the text list.
        LookTextActivity.startAction(this);
    }

    /**
     * Buttons of the two experience-mode groups; initData picks their images according to login
     * state.
     */
    @BindView(R.id.iv_nologin_left)
    ImageView iv_nologin_left;
    @BindView(R.id.iv_nologin_right)
    ImageView iv_nologin_right;
    @BindView(R.id.ll_nologin_content)
    LinearLayout ll_nologin_content;
    @BindView(R.id.ll_login_content)
    LinearLayout ll_login_content;

    @BindView(R.id.iv_login_left)
    ImageView iv_login_left;
    @BindView(R.id.iv_login_right)
    ImageView iv_login_right;
}
