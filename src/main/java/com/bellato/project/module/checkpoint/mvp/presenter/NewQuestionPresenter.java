/*
 * Drives a chapter quiz screen: it fetches a chapter's questions from the server, stores them and
 * their options in the local database, and hands the stored rows to the view. Later calls read and
 * reset those rows, and endExam tallies them into right and wrong counts and submits the result.
 * The class also runs a single countdown timer that reports formatted time to the view. It plays
 * audio through two players: the shared MediaPlayerHelper for remote files, and its own mp field
 * for raw-resource clips. onDestroy cancels the timer and releases mp, so both must be created
 * only through this presenter.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.app.data.entity.checkpoint.EndExamBean;
import com.bellato.project.app.data.entity.checkpoint.ListQuestionsBean;
import com.bellato.project.app.util.MediaPlayerHelper;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.contract.NewQuestionContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewQuestionPresenter extends BasePresenter<NewQuestionContract.Model, NewQuestionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private MediaPlayerHelper mediaPlayerHelper;
    private CountDownTimer timer;

    /**
     * Dagger supplies every argument through NewQuestionPresenter_Factory; the model and view go
     * to BasePresenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public NewQuestionPresenter(NewQuestionContract.Model model, NewQuestionContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from reaching a view that is being torn down.
        stopCountDown();
        if (mp != null) {
            mp.release();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Clears every stored question and option; initQuestion calls this before it writes a fresh
     * chapter.
     */
    public void delAllData() {
        mModel.delAllData();
    }

    public void updateDB_FingerDataQuestion(DB_FingerDataQuestion db_fingerDataQuestion) {
        mModel.updateDB_FingerDataQuestion(db_fingerDataQuestion);
    }

    public void updateDb_ListFingerDataOption(DB_ListFingerDataOption db_listFingerDataOption) {
        mModel.updateDb_ListFingerDataOption(db_listFingerDataOption);
    }

    /**
     * Does nothing unless the helper already holds a MediaPlayer. Playback starts on a new thread,
     * and the callback is attached only after play has been called.
     */
    public void playAudio(final String audioUrl,final MediaPlayerHelper.MediaPlayerHelperCallBack mediaPlayerHelperCallBack) {
        MediaPlayer mediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
        if (mediaPlayer != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url = "http://media-files.example/" + audioUrl;
                    MediaPlayerHelper.getInstance().play(url);
                    MediaPlayerHelper.getInstance().setMediaPlayerHelperCallBack(mediaPlayerHelperCallBack);
                }
            }).start();
        }
    }
    /**
     * Player for raw-resource clips, kept apart from the MediaPlayerHelper singleton;
     * playAssetsAudio replaces it and onDestroy releases it.
     */
    private MediaPlayer mp;
    /**
     * audioResId is a raw resource id passed to MediaPlayer.create. Only one asset player is kept
     * in mp, so a new call replaces whatever clip is still playing.
     */
    public void playAssetsAudio(Context context, int audioResId,MediaPlayerHelper.MediaPlayerHelperCallBack mediaPlayerHelperCallBack){
        Observable.create(e -> {
            try {
                // The old player's listeners are cleared and it is released before a new one is
                // created, so at most one asset player exists at a time.
                if (mp != null) {
                    mp.setOnCompletionListener(null);
                    mp.setOnPreparedListener(null);
                    mp.reset();
                    mp.release();
                    mp = null;
                }
                mp = MediaPlayer.create(context, audioResId);
                mp.start();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }).observeOn(Schedulers.io()).subscribe(o -> {
        });
    }
    /**
     * Stops the shared player only while it is playing; releaseAudio is needed to free it.
     */
    public void stopAudio() {
        MediaPlayer mediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
    public void releaseAudio(){
        MediaPlayerHelper.getInstance().release();
    }
    public void listQuestions(String chapter_id) {
        String token = UserUtil.getToken(mApplication);
        mModel.listQuestions(token, chapter_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())//指定线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(listQuestionsBean -> {
                    // "00" replaces the local data with this chapter and hands the stored rows and
                    // the module number to the view. "C1" shows the server message and closes the
                    // screen. Any other code only shows the message, and falls back to a fixed
                    // text when respData or respMsg is missing.
                    if (listQuestionsBean.respCode.equals("00")){
                        int m_no = listQuestionsBean.respData.fingerDataModule.m_no;
                        List<ListQuestionsBean.RespData.ListFingerDataQuestion> listFingerDataQuestion = listQuestionsBean.respData.listFingerDataQuestion;
                        initQuestion(listFingerDataQuestion);
                        // The view gets the rows read back from the database, not the response
                        // objects.
                        List<DB_FingerDataQuestion> questionData = mModel.getQuestionData();
                        mRootView.returnListQuestionsSuccess(m_no,questionData);
                    }else if (listQuestionsBean.respCode.equals("C1")){
                        mRootView.showMessage(listQuestionsBean.respData == null || TextUtils.isEmpty(listQuestionsBean.respData.respMsg) ? "请求失败" : listQuestionsBean.respData.respMsg);
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(listQuestionsBean.respData == null || TextUtils.isEmpty(listQuestionsBean.respData.respMsg) ? "请求失败" : listQuestionsBean.respData.respMsg);
                    }
                }, mErrorHandler::handleError);
    }

    /**
     * Clears the choice flags on every stored question and on its options, saves each question,
     * then reads the rows again for the view. If there are no stored questions, the view is not
     * called.
     */
    public void reStartQuestions(int m_no) {
        List<DB_FingerDataQuestion> questionData = mModel.getQuestionData();
        if (questionData != null && questionData.size() > 0) {
            for (DB_FingerDataQuestion questionDatum : questionData) {
                questionDatum.setIsChooseed(0);
                questionDatum.setIsTrue(false);
                for (DB_ListFingerDataOption db_listFingerDataOption : questionDatum.getDb_listFingerDataOptions()) {
                    db_listFingerDataOption.setIsChooseed(0);
                    db_listFingerDataOption.setIsTrue(false);
                }
                updateDB_FingerDataQuestion(questionDatum);
            }
            List<DB_FingerDataQuestion> newQuestionData = mModel.getQuestionData();
            mRootView.returnListQuestionsSuccess(m_no,newQuestionData);
        }
    }


    /**
     * Writes each question with its choice state reset and a play position of 0. The question's
     * options are inserted only if that insert succeeds, and each option is linked to it through
     * main_id = qu_id. Options start with isTrue set to true.
     */
    private void initQuestion(List<ListQuestionsBean.RespData.ListFingerDataQuestion> listFingerDataQuestion) {
       delAllData();
        for (ListQuestionsBean.RespData.ListFingerDataQuestion fingerDataQuestion : listFingerDataQuestion) {
            DB_FingerDataQuestion db_fingerDataQuestion = new DB_FingerDataQuestion();
            db_fingerDataQuestion.setQu_id(fingerDataQuestion.qu_id);
            db_fingerDataQuestion.setQu_chapterId(fingerDataQuestion.qu_chapterId);
            db_fingerDataQuestion.setQu_moduleId(fingerDataQuestion.qu_moduleId);
            db_fingerDataQuestion.setQu_no(fingerDataQuestion.qu_no);
            db_fingerDataQuestion.setQu_createUser(fingerDataQuestion.qu_createUser);
            db_fingerDataQuestion.setQu_createTime(fingerDataQuestion.qu_createTime);
            db_fingerDataQuestion.setQu_updateUser(fingerDataQuestion.qu_updateUser);
            db_fingerDataQuestion.setQu_updateTime(fingerDataQuestion.qu_updateTime);
            db_fingerDataQuestion.setIsChooseed(0);
            db_fingerDataQuestion.setIsTrue(false);
            db_fingerDataQuestion.setPlayPosition(0);
            boolean isInsertSuccess = mModel.insertDB_FingerDataQuestion(db_fingerDataQuestion);
            if (isInsertSuccess) {
                List<ListQuestionsBean.RespData.ListFingerDataQuestion.ListFingerDataOptionBean> listFingerDataOption = fingerDataQuestion.listFingerDataOption;
                for (ListQuestionsBean.RespData.ListFingerDataQuestion.ListFingerDataOptionBean listFingerDataOptionBean : listFingerDataOption) {
                    DB_ListFingerDataOption db_listFingerDataOption = new DB_ListFingerDataOption();
                    db_listFingerDataOption.setMain_id(fingerDataQuestion.qu_id);
                    db_listFingerDataOption.setOp_id(listFingerDataOptionBean.op_id);
                    db_listFingerDataOption.setOp_moduleId(listFingerDataOptionBean.op_moduleId);
                    db_listFingerDataOption.setOp_chapterId(listFingerDataOptionBean.op_chapterId);
                    db_listFingerDataOption.setOp_questionId(listFingerDataOptionBean.op_questionId);
                    db_listFingerDataOption.setOp_pictureUrl(listFingerDataOptionBean.op_pictureUrl);
                    db_listFingerDataOption.setOp_enVoiceUrl(listFingerDataOptionBean.op_enVoiceUrl);
                    db_listFingerDataOption.setOp_zhVoiceUrl(listFingerDataOptionBean.op_zhVoiceUrl);
                    db_listFingerDataOption.setOp_enSubtitle(listFingerDataOptionBean.op_enSubtitle);
                    db_listFingerDataOption.setOp_zhSubtitle(listFingerDataOptionBean.op_zhSubtitle);
                    db_listFingerDataOption.setIsChooseed(0);
                    db_listFingerDataOption.setIsTrue(true);
                    mModel.insertDb_ListFingerDataOption(db_listFingerDataOption);
                }
            }
        }

    }

    public List<DB_FingerDataQuestion> getQuestionData() {
        return mModel.getQuestionData();
    }

    /**
     * Elapsed time is whole seconds by integer division, so 95,400 ms since startQuestionTime
     * gives 95.
     */
    public void endExam(int chapter_id, long startQuestionTime, boolean isExperience,boolean isAuto) {
        long endQuestionTime = System.currentTimeMillis();
        long questionTime = (endQuestionTime - startQuestionTime) / 1000;
        List<DB_FingerDataQuestion> questionData = mModel.getQuestionData();
        int right_num = 0;
        int wrong_num = 0;
        // Each option of each question adds one to right_num if its isTrue is set, or to wrong_num
        // if not. For example, 3 questions with 4 options, all true, give right 12 and wrong 0.
        for (DB_FingerDataQuestion questionDatum : questionData) {
            List<Boolean> booleans = new ArrayList<>();
            for (DB_ListFingerDataOption db_listFingerDataOption : questionDatum.getDb_listFingerDataOptions()) {
                booleans.add(db_listFingerDataOption.getIsTrue());
            }
            for (Boolean aBoolean : booleans) {
                if (aBoolean) {
                    right_num += 1;
                } else {
                    wrong_num += 1;
                }
            }
        }
        Observable<EndExamBean> endExamBeanObservable;
        // Experience mode calls testEndExam with only the chapter and counts, sending no token or
        // time. Otherwise an empty token shows a message and returns before any request is made.
        if (isExperience){
            endExamBeanObservable = mModel.testEndExam(chapter_id, "" + right_num, "" + wrong_num);
        }else {
            String token = UserUtil.getToken(mApplication);
            if (TextUtils.isEmpty(token)){
                mRootView.showMessage("登录失效");
                return;
            }
            endExamBeanObservable = mModel.endExam(token,chapter_id,""+right_num,""+wrong_num,""+questionTime);
        }

        endExamBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())//指定线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(endExamBean -> {
                    if (endExamBean.respCode.equals("00")){
                        // passFlag chooses between the pass and fail callbacks. The timer is
                        // stopped only on the "00" code; with any other code the timer keeps
                        // running.
                        if (endExamBean.respData.passFlag){
                            //正确
                            mRootView.returnEndExamSuccess(endExamBean.respData);
                        }else {
                            //错误
                            mRootView.returnEndExamFail(endExamBean.respData);
                        }
                        stopCountDown();
                    }else {
                        mRootView.showMessage(endExamBean.respData == null || TextUtils.isEmpty(endExamBean.respData.respMsg) ? "" : endExamBean.respData.respMsg);
                    }
                }, mErrorHandler::handleError);
    }
    public void stopCountDown(){
        if (timer != null){
            timer.cancel();
        }
    }
    /**
     * Cancels any running timer first, so only one countdown exists. time is in seconds and is
     * multiplied as an int, so it must stay below about 2,147,483 to avoid overflow.
     */
    public void countDown(int time) {
        stopCountDown();
        if (mRootView != null){
            mRootView.startCountDown();
        }
        timer = new CountDownTimer(time*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mRootView != null){
                    // The remainder is truncated to whole seconds, so 59,500 ms shows as 59 and is
                    // formatted as "00:59".
                    long second = millisUntilFinished/1000;
                    String timeText = timeParse(second);
                    mRootView.countDowning(timeText);
                }
            }

            @Override
            public void onFinish() {
                if (mRootView != null){
                    mRootView.endCountDown();
                }
            }
        }.start();
    }
    /**
     * Formats seconds as zero-padded minutes and seconds. 65 gives "01:05" and 605 gives "10:05".
     * Minutes are not wrapped into hours, so 3725 gives "62:05".
     */
    public String timeParse(long duration) {
        String time = "";
        long minute = duration / 60;
        long second = duration % 60;
        if (minute < 10) {
            time = "0" + minute + ":";
        } else {
            time = minute + ":";
        }
        if (second < 10) {
            time += "0" + second;
        } else {
            time += second;
        }
        return time;
    }
}
