/*
 * Runs one timed chapter of picture questions, with one ViewPager page per question and the option
 * images shown in random order. The chapter passed in the intent supplies its id, time limit and
 * auto-play flag, and the presenter loads its questions. On each page change, updateView picks a
 * random option of the current question as the voice clip, and a tap on that same option counts as
 * correct. In manual mode each final answer is counted in answerCount, and the exam ends once all
 * are answered. In auto mode each clip plays and the pager advances when it completes, and
 * chapter-end results lead to a result screen or straight into the next chapter.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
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
import com.bellato.project.module.checkpoint.di.component.DaggerQuestionComponent;
import com.bellato.project.module.checkpoint.di.module.QuestionModule;
import com.bellato.project.module.checkpoint.mvp.contract.QuestionContract;
import com.bellato.project.module.checkpoint.mvp.presenter.QuestionPresenter;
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

import timber.log.Timber;

/**
 * @Describe 题目页面
 */

@EnableDragToClose
public class QuestionActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.View {

    private int limitMins, chapter_id, ch_no, answerCount = 0, position = 0; //限制时间 、 模块id、关卡序号、答题计数、游标
    /**
     * Questions of the loaded chapter in page order, so the page index equals the list index. It
     * stays null until returnListQuestionsSuccess, which is why updateView checks it first.
     */
    private List<DB_FingerDataQuestion> questionData;
    /**
     * Created empty in initData, then cleared and refilled with one inflated view per question
     * each time a chapter's questions arrive.
     */
    private CheckpointModuleViewPagerAdapter checkpointModuleViewPagerAdapter;
    private ListChaptersBean.RespData.ListFingerDataChapterBeam listFingerDataChapterBeam; //关卡实体
    private DB_FingerDataQuestion mCurrQuestion; //当前题目 的 资源
    /**
     * The option whose voice belongs to the current page, chosen in updateView. A tap is graded
     * correct only when the tapped option is this same object, compared by reference, so it must
     * be refreshed on every page change.
     */
    private DB_ListFingerDataOption mPlayResources; //语音资源
    private boolean isExperience, isAuto; // 是否为免费体验、是否自动播放

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * The chapter bean travels as a Serializable extra and is read back in initData, which uses
     * its fields directly, so callers have to pass one.
     */
    public static void startAction(Activity jump_activity, ListChaptersBean.RespData.ListFingerDataChapterBeam resultData, boolean isExperience) {
        Intent intent = new Intent(jump_activity, QuestionActivity.class);
        intent.putExtra("listFingerDataChapterBeam", resultData);
        intent.putExtra("isExperience", isExperience);
        CommonUtil.commonStartAction(jump_activity, intent);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view, which injects mPresenter through
        // the members injector.
        DaggerQuestionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .questionModule(new QuestionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_question; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The free-trial flag defaults to false when absent. It later picks the unlock event tag
        // and is passed to endExam and to the result screens.
        isExperience = getIntent() != null ? getIntent().getBooleanExtra("isExperience", false) : false;
        listFingerDataChapterBeam = getIntent() == null ? null : (ListChaptersBean.RespData.ListFingerDataChapterBeam) getIntent().getSerializableExtra("listFingerDataChapterBeam");
        chapter_id = listFingerDataChapterBeam.ch_id;
        ch_no = listFingerDataChapterBeam.ch_no;
        // The time limit in minutes is truncated to int. It sets the initial timer text, seeds the
        // countdown started when questions load, and is sent to endExam as a string.
        limitMins = (int) listFingerDataChapterBeam.ch_limitMins;
        isAuto = listFingerDataChapterBeam.ch_isAuto;
        GetUserInfoBean getUserInfoBean = UserUtil.getUserInfo(this);
        // The score is shown only when every nested level exists and the value is non-empty;
        // otherwise the layout's own text stays.
        if (getUserInfoBean != null && getUserInfoBean.respData != null && getUserInfoBean.respData.user != null && !TextUtils.isEmpty(getUserInfoBean.respData.user.customer_score))
            tv_score.setText(getUserInfoBean.respData.user.customer_score + "");
        tv_time.setText(mPresenter.timeParse(limitMins));
        List<View> views = new ArrayList<>();
        checkpointModuleViewPagerAdapter = new CheckpointModuleViewPagerAdapter(this, views);
        vp_content.setAdapter(checkpointModuleViewPagerAdapter);
        // Does nothing yet, because questionData is still null until the questions load.
        updateView();
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Stops the previous page's clip, then updates the cursor before updateView, which
                // reads position to choose the new page's voice option, and finally starts auto
                // playback for that page.
                MediaPlayer mediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                position = pos;
                updateView();
                autoPlayMode();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                MediaPlayer mediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
                // During a manual drag the playing clip is cut off. In auto mode it is left
                // running, because its completion callback is what turns the page.
                if (mediaPlayer != null && mediaPlayer.isPlaying() && !isAuto) {
                    mediaPlayer.stop();
                }
            }
        });
        // Questions load asynchronously; returnListQuestionsSuccess builds the pages, starts the
        // countdown and begins auto playback.
        mPresenter.listQuestions(chapter_id + "");
    }

    /**
     * 自动播放模式
     */
    private void autoPlayMode() {
        // Plays the current option's voice and registers a completion callback. On COMPLETE it
        // shows the subtitle, then either turns to the next page, whose onPageSelected calls this
        // method again, or ends the exam on the last page. With 3 questions, completions at
        // positions 0 and 1 advance, and the one at position 2 calls endExam.
        if (isAuto) {
            MediaPlayer mediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
            if (mediaPlayer != null) {
                String url = "http://assets.example/" + mPlayResources.getOp_enVoiceUrl();
                MediaPlayerHelper.getInstance().play(url);
                MediaPlayerHelper.getInstance().setMediaPlayerHelperCallBack((state, data, objs) -> {
                    if (state.equals(MediaPlayerHelper.CallBackState.COMPLETE)) {
                        showMessage(mPlayResources.getOp_enSubtitle() + "");
                        if (position < questionData.size() - 1) {
                            vp_content.setCurrentItem(position + 1);
                        } else {
                            mPresenter.endExam(chapter_id, limitMins + "", isExperience, isAuto);
                        }
                    }
                });
            }
        }
    }

    /**
     * 当前题
     */
    private View questionView(DB_FingerDataQuestion dbFingerDataQuestion) {
        // Builds one page: a centered float layout of option tiles, each carrying a mark image
        // that stays hidden until the tile is tapped.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_question_home, null);
        QMUIFloatLayout qfl_imgs = view.findViewById(R.id.qfl_imgs);
        qfl_imgs.setGravity(Gravity.CENTER);
        qfl_imgs.setMaxNumber(2);
        qfl_imgs.setMaxLines(2);
        List<DB_ListFingerDataOption> dbListFingerDataOptions = dbFingerDataQuestion.getDb_listFingerDataOptions();
        // Shuffles the question's own option list in place, so the tiles appear in random order.
        // Grading compares by reference, so this order does not affect which tile is correct.
        Collections.shuffle(dbListFingerDataOptions);
        for (DB_ListFingerDataOption dbListFingerDataOption : dbListFingerDataOptions) {
            View imgView = LayoutInflater.from(this).inflate(R.layout.item_question, null);
            ImageView iv_choose = imgView.findViewById(R.id.iv_choose);
            ImageView iv = imgView.findViewById(R.id.iv);
            iv_choose.setVisibility(View.GONE);
            ImageLoaderUtil.loadImage(this, "http://assets.example/" + dbListFingerDataOption.getOp_pictureUrl(), iv);
            // Each tile is a fixed 140 dp square, converted to pixels for this screen.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(QMUIDisplayHelper.dp2px(this, 140), QMUIDisplayHelper.dp2px(this, 140));
            qfl_imgs.addView(imgView, lp);
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Correct only if this tile's option is the one whose voice is assigned to the
                    // page.
                    boolean isTrue = mPlayResources == dbListFingerDataOption;
                    /**
                     * 非自动模式、尚未答对且作答不足两次时才处理点击；
                     * 选项少于四个时只允许作答一次。
                     */
                    if (!isAuto && !dbFingerDataQuestion.getIsTrue() && dbFingerDataQuestion.getIsChooseed() < 2 &&
                            (dbListFingerDataOptions.size() >= 4 || (dbFingerDataQuestion.getIsTrue() || dbFingerDataQuestion.getIsChooseed() < 1))
                            ) {
                        // The attempt is counted before the checks below, so a first wrong pick on
                        // a four-option question leaves the count at 1, which still allows one
                        // retry.
                        dbFingerDataQuestion.setIsChooseed(dbFingerDataQuestion.getIsChooseed() + 1);
                        iv_choose.setVisibility(View.VISIBLE);
                        iv_choose.setImageResource(isTrue ? R.drawable.btn_buy_checked : R.drawable.ic_unthrough);
                        // A first wrong pick among exactly four options is forgiven: after 500 ms
                        // the mark is hidden and the tiles are reshuffled for one more try. Any
                        // other result is final, whether it is a right pick, a second try, or a
                        // wrong pick on a question with a different option count.
                        if (!isTrue && dbListFingerDataOptions.size() == 4 && dbFingerDataQuestion.getIsChooseed() < 2) {
                            showMessage("选择错误，请重新选择");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    iv_choose.setVisibility(View.GONE);
                                    // Children are collected before removeAllViews so they can be
                                    // re-added in shuffled order. Added without explicit params,
                                    // they keep the 140 dp layout params they already carry.
                                    List<View> views = new ArrayList<>();
                                    for (int i = 0; i < qfl_imgs.getChildCount(); i++) {
                                        views.add(qfl_imgs.getChildAt(i));
                                    }
                                    qfl_imgs.removeAllViews();
                                    Collections.shuffle(views);
                                    for (int i = 0; i < views.size(); i++) {
                                        qfl_imgs.addView(views.get(i));
                                    }
                                }
                            }, 500);
                        } else {
                            // A final answer is stored on the question, saved through the
                            // presenter, and counted once. lastQuestionOperation then uses the
                            // count to decide what happens next.
                            dbFingerDataQuestion.setIsTrue(isTrue);
                            mPresenter.updateDB_FingerDataQuestion(dbFingerDataQuestion);
                            answerCount++;
                            lastQuestionOperation(dbListFingerDataOption, isTrue);
                        }
                    }
                }
            });
        }
        return view;
    }

    /**
     * 用户点击最后一道题,或全部完成题目
     */
    private void lastQuestionOperation(DB_ListFingerDataOption dbListFingerDataOption, boolean isTrue) {
        // The cases are tried in order. On the last page with a question still unanswered, it
        // warns. When every question has a final answer, it ends the exam. Otherwise, after a
        // right answer, it moves to the next page after 500 ms. With 5 questions, answering page 5
        // while answerCount is 4 warns, and answering the last missing question on page 2 ends the
        // exam.
        if (answerCount < questionData.size() && position == questionData.size() - 1) {
            showMessage("有未完成题目");
        } else if (answerCount == questionData.size()) {
            mPresenter.endExam(chapter_id, limitMins + "", isExperience, isAuto);
        } else if (position < questionData.size() && isTrue) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vp_content.setCurrentItem(position + 1);
                }
            }, 500);
        }
    }


    @OnClick({R.id.iv_left_img, R.id.iv_play_audio})
    public void onClick(View v) {
        // The back arrow closes the screen. The play button replays the current option's voice
        // only when nothing is playing, so repeated taps do not restart it.
        switch (v.getId()) {
            case R.id.iv_left_img:
                killMyself();
                break;
            case R.id.iv_play_audio:
                MediaPlayer mediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    String url = "http://assets.example/" + mPlayResources.getOp_enVoiceUrl();
                    MediaPlayerHelper.getInstance().play(url);
                }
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
    protected void onStop() {
        super.onStop();
        // Stops playback when the screen is no longer visible, because the player is shared
        // through a singleton and would otherwise keep sounding.
        if (MediaPlayerHelper.getInstance().getMediaPlayer() != null && MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            MediaPlayerHelper.getInstance().getMediaPlayer().stop();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.delAllData();
        }
        super.onDestroy();
        MediaPlayerHelper.getInstance().getMediaPlayer().stop();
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
    public void returnListQuestionsSuccess(List<DB_FingerDataQuestion> dbFingerDataQuestions) {
        // Also reached when the next chapter is loaded, which calls countDown again with that
        // chapter's limitMins.
        mPresenter.countDown(limitMins);
        questionData = dbFingerDataQuestions;
        // Old pages are removed first, so a next chapter replaces the previous pages instead of
        // being appended to them.
        checkpointModuleViewPagerAdapter.clearAllData();
        List<View> questionViews = new ArrayList<>();
        for (DB_FingerDataQuestion questionDatum : dbFingerDataQuestions) {
            questionViews.add(questionView(questionDatum));
        }
        checkpointModuleViewPagerAdapter.setData(questionViews);
        // A next chapter starts at its first page, not where the last one ended.
        vp_content.setCurrentItem(0);
        updateView();
        autoPlayMode();
    }

    @Override
    public void returnEndExamSuccess(EndExamBean.RespData respData) {
        // Tells listeners that chapter ch_no + 1 is unlocked, on a tag chosen by trial mode. Auto
        // mode then loads the next chapter right here, while manual mode opens the success screen.
        Message msg = Message.obtain();
        msg.obj = ch_no + 1;
        EventBus.getDefault().post(msg, isExperience ? "unlook_checkpoint_experience" : "unlook_checkpoint_module");
        if (isAuto){
            nextChiapters(respData);
        }else {
            SuccesssActivity.startAction(this, respData, ch_no, isExperience);
        }
    }

    @Override
    public void returnEndExamFail(EndExamBean.RespData respData) {
        FailActivity.startAction(this, respData, ch_no, isExperience);
    }

    @Override
    public void returnQuestionResultCount(int resultTrue, int resultFalse, int resultChooseed) {
        // Debug output only; the counts reported by the presenter are logged and not shown.
        Timber.tag("ssss").e("true : " + resultTrue + ", false : " + resultFalse + " , chooseed : " + resultChooseed);
    }

    @Override
    public void startCountDown() {
    }

    /**
     * 倒计时
     */
    @Override
    public void countDowning(String timing) {
        tv_time.setText(timing);
    }

    /**
     * 倒计时结束
     */
    @Override
    public void endCountDown() {
        // The time-out dialog cannot be cancelled by back or by tapping outside it. Its only
        // button restarts the chapter through the same handler as the question_back_first event.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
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
     * 重新开始答题
     */
    @Subscriber(tag = "question_back_first") //onEventBus
    public void onReceive(Message msg) { //接收方法
        // The message content is unused. The answer count is reset and the pager returns to page
        // one before the presenter restarts the questions.
        answerCount = 0;
        vp_content.setCurrentItem(0);
        mPresenter.reStartQuestions();
    }

    /**
     * 开始下一个模块答题
     */
    @Subscriber(tag = "question_next") //onEventBus
    public void nextChiapters(EndExamBean.RespData data) { //接收方法
        // A missing next chapter means the module is finished, so nothing more is loaded. The
        // chapter fields and the answer count are set before listQuestions, because
        // returnListQuestionsSuccess, endExam and the unlock event read them.
        if (data.nextChapter == null) {
            // The chapter fields are left unchanged in this case, so the current chapter stays
            // loaded.
            showMessage("此模块已结束");
        } else {
            answerCount = 0;
            chapter_id = data.nextChapter.ch_id;
            ch_no = data.nextChapter.ch_no;
            limitMins = (int) data.nextChapter.ch_limitMins;
            isAuto = data.nextChapter.ch_isAuto;
            mPresenter.listQuestions(data.nextChapter.ch_id + "");
        }
    }

    /**
     * Refreshes the page counter and picks the voice option for the current page. Numbers under 10
     * get a leading zero, so page 3 of 12 shows 03/12. Because this runs on every page selection,
     * returning to a page may choose a different option than before.
     */
    public void updateView() {
        if (questionData != null && questionData.size() > 0) {
            String currPos, sumPos;
            int pos = position + 1;
            if (pos < 10) {
                currPos = "0" + pos;
            } else {
                currPos = pos + "";
            }
            sumPos = questionData.size() < 10 ? "0" + questionData.size() : questionData.size() + "";
            tv_count.setText(currPos + "/" + sumPos);
            mCurrQuestion = questionData.get(position);
            List<DB_ListFingerDataOption> dbListFingerDataOptions = mCurrQuestion.getDb_listFingerDataOptions();
            Collections.shuffle(dbListFingerDataOptions);
            // Each question needs at least one option for get(0). After the shuffle, the first
            // option becomes the voice to play and the correct answer.
            mPlayResources = dbListFingerDataOptions.get(0);
            // Finds the chosen option's index, which is 0 right after the shuffle, and stores it
            // on the question as its play position before saving it.
            for (int i = 0; i < dbListFingerDataOptions.size(); i++) {
                if (mPlayResources == dbListFingerDataOptions.get(i)) {
                    mCurrQuestion.setPlayPosition(i);
                    mPresenter.updateDB_FingerDataQuestion(mCurrQuestion);
                }
            }
        }
    }

}
