/*
 * Runs one chapter's timed question session. The chapter passed in the intent supplies its id,
 * number, time limit and mode, the presenter loads its questions, and each question becomes a
 * ViewPager page of option images. Control alternates between updateView, which picks into
 * mPlayResources the option whose English voice plays next, and playMode, which plays it. In
 * manual mode the learner taps the image matching that voice, while in auto mode each option is
 * marked right and played in turn. Both modes call the presenter's endExam after the last option
 * of the last page. A countdown timeout and the restart and next-chapter events ask the presenter
 * for questions again.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.app.data.entity.checkpoint.EndExamBean;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ImageLoaderUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.MediaPlayerHelper;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.app.weight.CustomViewPager;
import com.bellato.project.app.weight.UnityTilterBar;
import com.bellato.project.module.checkpoint.di.component.DaggerNewQuestionComponent;
import com.bellato.project.module.checkpoint.di.module.NewQuestionModule;
import com.bellato.project.module.checkpoint.mvp.contract.NewQuestionContract;
import com.bellato.project.module.checkpoint.mvp.presenter.NewQuestionPresenter;
import com.bellato.project.module.checkpoint.mvp.ui.adapter.CheckpointModuleViewPagerAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@EnableDragToClose
public class NewQuestionActivity extends BaseActivity<NewQuestionPresenter> implements NewQuestionContract.View {
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.utb)
    UnityTilterBar utb;
    @BindView(R.id.vp_content)
    CustomViewPager vp_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    @BindView(R.id.tv_score)
    TextView tv_score;

    private int limitMins;//这个关卡的总时间
    private boolean isExperience;//这个关卡是否是体验关
    /**
     * Id of the chapter being played; it is sent to listQuestions and endExam and is replaced by
     * nextChiapters.
     */
    private int chapter_id;
    /**
     * Chapter number shown in the title bar and passed to the success and fail screens.
     */
    private int ch_no;
    private ListChaptersBean.RespData.ListFingerDataChapterBeam listFingerDataChapterBeam;//关卡数据
    /**
     * Index of the current pager page, kept in step by onPageSelected; every lookup into
     * questionData uses it.
     */
    private int position;
    /**
     * One page view per question, built in returnListQuestionsSuccess in the same order as
     * questionData.
     */
    List<View> questionViews;

    private List<DB_FingerDataQuestion> questionData;
    /**
     * Unit number from the presenter's question list; shown in the title and passed back when
     * restarting.
     */
    private int m_no;
    private CheckpointModuleViewPagerAdapter checkpointModuleViewPagerAdapter;
    private boolean isCanClick = true;//能否点击选择
    private long startQuestionTime = 0;//开始答题的时间戳
    private boolean isAuto; //是否是自动播放模式
    private boolean auto_isNextPage = false;//自动模式是否翻页
    /**
     * Option whose voice is playing or was last played; a tap counts as right only if it is this
     * same object, and its choose counter records the attempts.
     */
    private DB_ListFingerDataOption mPlayResources;
    /**
     * Question of the current page, set by updateView and rebuilt by playMode in auto mode.
     */
    private DB_FingerDataQuestion mCurrQuestion;
    /**
     * Whether the last pick was right; updateView walks past already chosen options only while
     * this is true.
     */
    private boolean isLastPickTrue = false;

    /**
     * Puts the chapter bean and the experience flag under the keys that initData reads back.
     */
    public static void startAction(Activity activity, ListChaptersBean.RespData.ListFingerDataChapterBeam listFingerDataChapterBeam, boolean isExperience) {
        Intent intent = new Intent(activity, NewQuestionActivity.class);
        intent.putExtra("listFingerDataChapterBeam", listFingerDataChapterBeam);
        intent.putExtra("isExperience", isExperience);
        CommonUtil.commonStartAction(activity, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewQuestionComponent
                .builder()
                .appComponent(appComponent)
                .newQuestionModule(new NewQuestionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra reads as a normal, non-experience chapter.
        isExperience = getIntent() == null ? false : getIntent().getBooleanExtra("isExperience", false);
        listFingerDataChapterBeam = getIntent() == null ? null : (ListChaptersBean.RespData.ListFingerDataChapterBeam) getIntent().getSerializableExtra("listFingerDataChapterBeam");
        chapter_id = listFingerDataChapterBeam.ch_id;
        ch_no = listFingerDataChapterBeam.ch_no;
        limitMins = (int) listFingerDataChapterBeam.ch_limitMins;

        isAuto = listFingerDataChapterBeam.ch_isAuto;

        //体验关隐藏积分
        ll_score.setVisibility(isExperience ? View.GONE : View.VISIBLE);
        GetUserInfoBean userInfo = UserUtil.getUserInfo(this);
        // The score label is set only when every level of the user info down to a non-empty score
        // exists; otherwise the layout's text stays.
        if (userInfo != null && userInfo.respData != null && userInfo.respData.user != null && !TextUtils.isEmpty(userInfo.respData.user.customer_score))
            tv_score.setText("" + userInfo.respData.user.customer_score);

        // Shows the full limit before the countdown is started in returnListQuestionsSuccess.
        tv_time.setText(mPresenter.timeParse(limitMins));
        initViewPager();

    }

    /**
     * Starts the pager with an empty adapter, then asks the presenter for the chapter's questions;
     * the pages are filled in returnListQuestionsSuccess.
     */
    private void initViewPager() {
        List<View> views = new ArrayList<>();
        checkpointModuleViewPagerAdapter = new CheckpointModuleViewPagerAdapter(this, views);
        vp_content.setAdapter(checkpointModuleViewPagerAdapter);

        //监听viewpager 翻页
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Any voice still playing for the previous page is stopped before the position
                // changes.
                mPresenter.stopAudio();
                position = pos;
                // In manual mode a page change, by swipe or by setCurrentItem after the last right
                // answer, picks and plays the new page's first prompt; in auto mode the playback
                // callback does this itself after turning the page.
                if (!isAuto) {
                    updateView();
                    playMode();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        mPresenter.listQuestions("" + chapter_id);
    }


    @Override
    public void showLoading() {
        LodingUtil.loading(this)
                .show();
    }

    @Override
    public void hideLoading() {
        LodingUtil.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback stops when the screen is hidden; the player is released only in onDestroy.
        mPresenter.stopAudio();
    }

    @Override
    protected void onDestroy() {
        //页面销毁删除当前的所有数据
        if (mPresenter != null) {
            // Audio is released and the stored question data deleted before the base class tears
            // down.
            mPresenter.releaseAudio();
            mPresenter.delAllData();
        }
        super.onDestroy();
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

    @OnClick({R.id.iv_play_audio, R.id.iv_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_audio:
                // The replay button picks the prompt for the current page again and replays it,
                // which also locks choices until playback completes.
                updateView();
                playMode();
                break;
            case R.id.iv_left_img:
                killMyself();
                break;
        }
    }

    /**
     * 题目的视图
     */
    private View questionView(DB_FingerDataQuestion db_fingerDataQuestion) {
        final RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_question_home, null);
        final QMUIFloatLayout qfl_imgs = view.findViewById(R.id.qfl_imgs);
        qfl_imgs.setGravity(Gravity.CENTER);
        qfl_imgs.setMaxNumber(2);
        qfl_imgs.setMaxLines(2);

        final List<DB_ListFingerDataOption> db_ListFingerDataOptions = db_fingerDataQuestion.getDb_listFingerDataOptions();
        for (int i = 0; i < db_ListFingerDataOptions.size(); i++) {
            final int optionIndex = i;

            final DB_ListFingerDataOption db_listFingerDataOption = db_ListFingerDataOptions.get(i);
            final View imgView = LayoutInflater.from(this).inflate(R.layout.item_question, null);
            final RelativeLayout rv_content = imgView.findViewById(R.id.rv_content);
            final ImageView iv_choose = imgView.findViewById(R.id.iv_choose);
            final ImageView iv = imgView.findViewById(R.id.iv);

            rv_content.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_question));
            iv_choose.setVisibility(View.GONE);

            // The image URL is the fixed host plus the option's stored picture path.
            ImageLoaderUtil.loadImage(this, "http://oss.example/" + db_listFingerDataOption.getOp_pictureUrl(), iv);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(QMUIDisplayHelper.dp2px(this, 145), QMUIDisplayHelper.dp2px(this, 145));
            qfl_imgs.addView(imgView, lp);

            // In auto mode the choice logic runs at once for every option while the page is built;
            // on the first build mPlayResources is still null so it returns immediately, and on
            // the rebuild from playMode it highlights the option being played.
            if (isAuto) {
                itemViewClick(db_listFingerDataOption, rv_content, iv_choose, optionIndex, db_ListFingerDataOptions, qfl_imgs, db_fingerDataQuestion);
            } else {
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemViewClick(db_listFingerDataOption, rv_content, iv_choose, optionIndex, db_ListFingerDataOptions, qfl_imgs, db_fingerDataQuestion);
                    }
                });
            }
        }
        return view;
    }

    /**
     * 两种模式下item点击的方法
     */
    private void itemViewClick(final DB_ListFingerDataOption db_listFingerDataOption, final RelativeLayout rv_content, final ImageView iv_choose, final int optionIndex, final List<DB_ListFingerDataOption> db_ListFingerDataOptions, final QMUIFloatLayout qfl_imgs, DB_FingerDataQuestion db_fingerDataQuestion) {
        // Nothing is judged until updateView has chosen a prompt.
        if (mPlayResources == null) return;
        // In manual mode taps stay locked from playMode until the voice finishes; a locked tap
        // only plays a warning sound and shows a toast.
        if (!isCanClick && !isAuto) {
            mPresenter.playAssetsAudio(NewQuestionActivity.this, R.raw.no_click, null);
            ToastUtil.showShort(NewQuestionActivity.this, "请待语音播放完毕再选择");
        } else {
            isCanClick = false;
            // Right means the tapped option is the very object whose voice was played, compared by
            // reference.
            final boolean isTrue = mPlayResources == db_listFingerDataOption ? true : false;
            iv_choose.setVisibility(View.VISIBLE);
            // The right or wrong result is stored only on the first attempt at this prompt, while
            // the counter below counts every attempt.
            if (mPlayResources.getIsChooseed() == 0) {
                mPlayResources.setIsTrue(isTrue);
            }
            mPlayResources.setIsChooseed(mPlayResources.getIsChooseed() + 1);
            //修改点击状态
            mPresenter.updateDb_ListFingerDataOption(mPlayResources);
            if (!isAuto) {//提示模式
                isLastPickTrue = isTrue;
                if (isTrue) {
                    mPresenter.playAssetsAudio(NewQuestionActivity.this, R.raw.right, null);
                    iv_choose.setImageResource(R.drawable.btn_buy_checked);
                    // Only a right answer on the last option finishes the page: after 500 ms the
                    // pager moves on and its onPageSelected plays the next page's first prompt, or
                    // on the last page the exam ends. With 3 questions of 4 options, a right tap
                    // on option index 3 of page 2 calls endExam.
                    if (optionIndex == db_ListFingerDataOptions.size() - 1) {
                        if (position < questionData.size() - 1) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    vp_content.setCurrentItem(position + 1);
                                }
                            }, 500);
                        } else {
                            mPresenter.endExam(chapter_id, startQuestionTime, isExperience, isAuto);
                        }
                    }
                } else {
                    mPresenter.playAssetsAudio(NewQuestionActivity.this, R.raw.error, null);
                    iv_choose.setImageResource(R.drawable.ic_unthrough);
                }
            } else {//自动模式
                // Auto picks always count as right, so updateView advances to the next option.
                isLastPickTrue = true;
                if (isTrue) {
                    rv_content.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_question_selector));
                }
            }
            //选择图片后的刷新图片
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    iv_choose.setVisibility(View.GONE);

                    List<View> views = new ArrayList<>();
                    for (int i = 0; i < qfl_imgs.getChildCount(); i++) {
                        views.add(qfl_imgs.getChildAt(i));
                    }
                    qfl_imgs.removeAllViews();
                    // After one second the tick is hidden and the same images are re-added; their
                    // order is shuffled only after a wrong pick on a four-option question.
                    if (db_ListFingerDataOptions.size() == 4 && !isTrue)
                        Collections.shuffle(views);

                    for (int i = 0; i < views.size(); i++) {
                        qfl_imgs.addView(views.get(i));
                    }
                }
            }, 1000);

            // Unless the page is finished, manual mode plays the next prompt after one second;
            // after a wrong pick updateView keeps the same option, so the missed voice is
            // repeated.
            if (!isAuto && (db_ListFingerDataOptions.size() - 1 != optionIndex || !isTrue)) {

                //播放下一个提示音
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        updateView();
                        playMode();
                    }
                }, 1000);

            }
            // The question is saved after every judged pick.
            mPresenter.updateDB_FingerDataQuestion(db_fingerDataQuestion);
        }
    }

    @Override
    public void returnListQuestionsSuccess(int m_no, List<DB_FingerDataQuestion> questionData) {
        this.m_no = m_no;
        utb.setMidText("Unit " + m_no + "  Lesson " + ch_no);
        // The countdown starts each time a question list arrives.
        mPresenter.countDown(limitMins);
        this.questionData = questionData;
        checkpointModuleViewPagerAdapter.clearAllData();
        // The old prompt is cleared before the pages are built, so itemViewClick does nothing
        // during this build in auto mode.
        mPlayResources = null;//当前播放音频
        auto_isNextPage = false;//自动模式是否翻页
        tv_tip.setVisibility(View.INVISIBLE);
        questionViews = new ArrayList<>();

        for (DB_FingerDataQuestion questionDatum : questionData) {
            questionViews.add(questionView(questionDatum));
        }
        checkpointModuleViewPagerAdapter.setData(questionViews);

        // An empty list leaves the pager unmoved; updateView and playMode then return without
        // work.
        if (checkpointModuleViewPagerAdapter.getCount() > 0)
            vp_content.setCurrentItem(0);

        updateView();
        // The start time is taken after the pages are built and is later passed to endExam.
        startQuestionTime = System.currentTimeMillis();
        playMode();
    }

    @Override
    public void returnEndExamSuccess(EndExamBean.RespData data) {
        // The next chapter's number is posted under a tag chosen by the experience flag; with no
        // next chapter nothing is posted, but the success screen still opens.
        Message msg = Message.obtain();
        if (data != null && data.nextChapter != null) {
            msg.obj = data.nextChapter.ch_no;
            EventBus.getDefault().post(msg, isExperience ? "unlook_checkpoint_experience" : "unlook_checkpoint_module");
        }
        SuccesssActivity.startAction(this, data, ch_no, isExperience);
    }

    @Override
    public void returnTestEndExamSuccess(EndExamBean.RespData data) {

    }

    @Override
    public void returnEndExamFail(EndExamBean.RespData data) {
        FailActivity.startAction(this, data, ch_no, isExperience);
    }

    @Override
    public void returnTestEndExamFail(EndExamBean.RespData data) {

    }

    @Override
    public void returnQuestionResultCount(int countTrue, int countFalse, int countChoose) {

    }

    @Override
    public void startCountDown() {

    }

    @Override
    public void countDowning(String time) {
        tv_time.setText(time);
    }

    @Override
    public void endCountDown() {
        // The dialog cannot be cancelled; confirming restarts the questions through onReceive with
        // an empty message.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("提示")
                .setMessage("对不起，关卡限制时间到，请重新开始")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        onReceive(Message.obtain());
                    }
                }).show().setCancelable(false);
    }

    /**
     * 跟新界面状态
     */
    public void updateView() {

        // Nothing to do until questions have loaded.
        if (questionData == null || questionData.size() <= 0) return;
        // The counter is one-based and padded to two digits: position 2 of 12 questions shows
        // 03/12, position 0 of 5 shows 01/05.
        int pos = position + 1;
        String currPos;//当前第几个
        if (pos < 10)
            currPos = "0" + pos;
        else
            currPos = "" + pos;

        String sumPos;//总共
        if (questionData.size() < 10) {
            sumPos = "0" + questionData.size();
        } else
            sumPos = "" + questionData.size();
        if (tv_count != null) {
            tv_count.setText(currPos + "/" + sumPos);
        }
        mCurrQuestion = questionData.get(position);
        List<DB_ListFingerDataOption> db_listFingerDataOptions = mCurrQuestion.getDb_listFingerDataOptions();
        // Options are played in list order, and the first not yet chosen becomes the prompt. After
        // a wrong pick the loop stops at the first chosen option, leaving mPlayResources unchanged
        // so the missed voice plays again. If all options are chosen and the last pick was right,
        // the prompt ends as the last option.
        for (DB_ListFingerDataOption db_listFingerDataOption : db_listFingerDataOptions) {
            if (db_listFingerDataOption.getIsChooseed() <= 0) {
                mPlayResources = db_listFingerDataOption;
                break;
            } else {
                if (isLastPickTrue) {
                    mPlayResources = db_listFingerDataOption;
                } else
                    break;
            }
        }

    }


    private void playMode() {
        // Does nothing without a prompt that has a voice URL; otherwise choices stay locked until
        // playback completes.
        if (mPlayResources == null || mPresenter == null || TextUtils.isEmpty(mPlayResources.getOp_enVoiceUrl()))
            return;
        isCanClick = false;

        // Auto mode shows the prompt's subtitle, marks it chosen and right in memory, and rebuilds
        // the current page so the new views highlight it, then plays the voice as in manual mode.
        if (isAuto) {//自动播放模式
            tv_tip.setText("" + mPlayResources.getOp_enSubtitle());
            tv_tip.setVisibility(View.VISIBLE);
            isCanClick = false;
            mPlayResources.setIsChooseed(1);
            mPlayResources.setIsTrue(true);
            //更新视图

            View newItemView = questionView(mCurrQuestion);
            checkpointModuleViewPagerAdapter.replaceView(position, newItemView);
        }

        mPresenter.playAudio(mPlayResources.getOp_enVoiceUrl(), new MediaPlayerHelper.MediaPlayerHelperCallBack() {
            @Override
            public void onCallBack(MediaPlayerHelper.CallBackState state, MediaPlayerHelper mediaPlayerHelper, Object... args) {
                // Only the COMPLETE state is handled; other callback states are ignored.
                if (state.toString().equals(MediaPlayerHelper.CallBackState.COMPLETE.toString())) {//播放完毕
                    if (isAuto) {//是自动模式
                        List<DB_ListFingerDataOption> page_db_listFingerDataOptions = questionData.get(position).getDb_listFingerDataOptions();
                        Long playResId = mPlayResources.getId();
                        Long lastResId = page_db_listFingerDataOptions.get(page_db_listFingerDataOptions.size() - 1).getId();
                        // The played option is the page's last one when their ids match, with two
                        // null ids also counting as equal.
                        boolean isLastRes = playResId == null ? lastResId == null : playResId.equals(lastResId);
                        auto_isNextPage = isLastRes;
                        // After a one-second pause auto mode ends the exam on the last option of
                        // the last page, turns to the next page and plays its first prompt, or
                        // plays the next option of this page.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (auto_isNextPage) {//当前是最后一个
                                    if (position == questionData.size() - 1 && isLastRes) {//已经是最后一页了
                                        mPresenter.endExam(chapter_id, startQuestionTime, isExperience, isAuto);
                                    } else if (vp_content != null) {//进行翻页
                                        vp_content.setCurrentItem(position + 1);
                                        updateView();
                                        playMode();
                                    }
                                } else {
                                    updateView();
                                    playMode();
                                }
                            }
                        }, 1000);


                    } else
                        isCanClick = true;
                }
            }
        });
    }

    /**
     * 重玩
     */
    @Subscriber(tag = "question_back_first")
    public void onReceive(Message message) {
        // Returns to the first page and asks the presenter to restart this unit's questions; the
        // countdown's timeout dialog uses it too.
        vp_content.setCurrentItem(0);
        mPresenter.reStartQuestions(m_no);
    }

    /**
     * 下一关
     */
    @Subscriber(tag = "question_next")
    public void nextChiapters(EndExamBean.RespData data) {
        // Switches this screen to the next chapter in place: its id, number, limit and mode
        // replace the current ones before its questions are requested.
        if (data.nextChapter == null)
            showMessage("此模块已结束");
        else {
            chapter_id = data.nextChapter.ch_id;
            ch_no = data.nextChapter.ch_no;
            limitMins = (int) data.nextChapter.ch_limitMins;
            isAuto = data.nextChapter.ch_isAuto;
            mPresenter.listQuestions("" + data.nextChapter.ch_id);
        }
    }

}
