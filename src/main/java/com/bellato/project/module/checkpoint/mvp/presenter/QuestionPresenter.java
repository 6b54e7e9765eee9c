/*
 * Runs a chapter quiz screen. It fetches the chapter's questions from the server, stores them and
 * their answer options in the local database through the model, and hands the stored rows to the
 * view. While the user answers, the view writes choice state back through the update methods, and
 * isNoChooseQuestion, reStartQuestions and endExam each read that state again from the model.
 * endExam counts right and wrong answers, then either scores them locally and opens the success or
 * fail screen, or posts the counts to the server and reports its verdict. A single CountDownTimer
 * drives the on-screen clock.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;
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
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.contract.QuestionContract;
import com.bellato.project.module.checkpoint.mvp.ui.activity.FailActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.SuccesssActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class QuestionPresenter extends BasePresenter<QuestionContract.Model, QuestionContract.View>
{
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The one active countdown. countDown cancels the old timer before replacing it, and
     * stopCountDown cancels it but keeps the reference, so later calls still reach it.
     */
    private CountDownTimer timer;


    @Inject
    public QuestionPresenter(QuestionContract.Model model, QuestionContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager)
    {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The timer is cancelled here so no further onTick or onFinish arrives once the presenter
        // is torn down.
        stopCountDown();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 删除数据库数据
     */
    public void delAllData()
    {
        // Clears the stored quiz data; initQuestion calls this first so the database holds only
        // the chapter just fetched.
        mModel.delAllData();
    }

    /**
     * 更新每道题选择的状态
     *
     * @param db_fingerDataQuestion
     */
    public void updateDB_FingerDataQuestion(DB_FingerDataQuestion db_fingerDataQuestion)
    {
        // Persists one question's choice state (isChooseed, isTrue); reStartQuestions also routes
        // its resets through here.
        mModel.updateDB_FingerDataQuestion(db_fingerDataQuestion);
    }

    /**
     * 更新答案状态
     *
     * @param db_listFingerDataOption
     */
    public void updateDb_ListFingerDataOption(DB_ListFingerDataOption db_listFingerDataOption)
    {
        // Persists one option row's state; reStartQuestions resets question rows only, not these
        // option rows.
        mModel.updateDb_ListFingerDataOption(db_listFingerDataOption);
    }

    /**
     * 返回没选择的题目的题号
     *
     * @return
     */
    public List<Integer> isNoChooseQuestion()
    {
        // Collects the question numbers (qu_no) of rows whose isChooseed is below 1, in the order
        // the model returns them; an empty list means every question has a choice. Example: rows
        // with qu_no 1, 2, 3 and isChooseed 1, 0, 2 give [2].
        List<Integer> isNoChooseQuestion = new ArrayList<>();
        List<DB_FingerDataQuestion> questionData = mModel.getQuestionData();
        for (DB_FingerDataQuestion questionDatum : questionData)
        {
            if (questionDatum.getIsChooseed() < 1)
            {
                isNoChooseQuestion.add(questionDatum.getQu_no());
            }
        }
        return isNoChooseQuestion;
    }

    /**
     * 查询答题列表
     *
     * @param chapter_id
     */
    public void listQuestions(String chapter_id)
    {
        // The token is sent as read, even when empty; the server's respCode decides the outcome.
        String token = UserUtil.getToken(mApplication);

        // The loading spinner shows on subscribe and hides in doFinally, so it clears on success,
        // error and disposal alike; bindToLifecycle drops the result if the view's lifecycle ends
        // first.
        mModel.listQuestions(token, chapter_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                {
                    mRootView.hideLoading();//隐藏进度条
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(listQuestionsBean ->
                {
                    if (listQuestionsBean.respCode.equals("00"))
                    {
                        List<ListQuestionsBean.RespData.ListFingerDataQuestion> listFingerDataQuestion =
                                listQuestionsBean.respData.listFingerDataQuestion;

                        // The server list replaces whatever the database held, and the view then
                        // gets the rows read back from the database rather than the server beans,
                        // so it holds the same kind of objects later saved through
                        // updateDB_FingerDataQuestion.
                        initQuestion(listFingerDataQuestion);

                        List<DB_FingerDataQuestion> questionData = mModel.getQuestionData();
                        mRootView.returnListQuestionsSuccess(questionData);

                    } else if (listQuestionsBean.respCode.equals("C1"))
                    {
                        // Code C1 shows the server message, or a default when none is given, and
                        // closes the screen; any other non-00 code only shows the message.
                        mRootView.showMessage(listQuestionsBean.respData == null ||
                                TextUtils.isEmpty(listQuestionsBean.respData.respMsg) ? "请求失败" : listQuestionsBean.respData.respMsg);
                        mRootView.killMyself();
                    } else
                    {
                        mRootView.showMessage(listQuestionsBean.respData == null ||
                                TextUtils.isEmpty(listQuestionsBean.respData.respMsg) ? "请求失败" : listQuestionsBean.respData.respMsg);
                    }
                }, mErrorHandler::handleError);
    }

    /**
     * 再做一遍
     */
    public void reStartQuestions()
    {
        // Clears every question's choice and correctness, saves each row, then re-reads and
        // resends the list so the view redraws from stored state. With no stored questions,
        // nothing is sent to the view.
        List<DB_FingerDataQuestion> questionData = mModel.getQuestionData();
        if (questionData != null && questionData.size() > 0)
        {
            for (DB_FingerDataQuestion questionDatum : questionData)
            {
                questionDatum.setIsChooseed(0);
                questionDatum.setIsTrue(false);
                updateDB_FingerDataQuestion(questionDatum);
            }
            List<DB_FingerDataQuestion> newQuestionData = mModel.getQuestionData();
            mRootView.returnListQuestionsSuccess(newQuestionData);
        }
    }

    /**
     * 初始化答题数据保存到数据库
     *
     * @param listFingerDataQuestion
     */
    private void initQuestion(List<ListQuestionsBean.RespData.ListFingerDataQuestion> listFingerDataQuestion)
    {
        // Wiping first means repeated fetches never mix two question sets.
        delAllData();
        for (ListQuestionsBean.RespData.ListFingerDataQuestion fingerDataQuestion : listFingerDataQuestion)
        {
            /** 保存问题*/
            DB_FingerDataQuestion db_fingerDataQuestion = new DB_FingerDataQuestion();
            db_fingerDataQuestion.setQu_id(fingerDataQuestion.qu_id);
            db_fingerDataQuestion.setQu_chapterId(fingerDataQuestion.qu_chapterId);
            db_fingerDataQuestion.setQu_moduleId(fingerDataQuestion.qu_moduleId);
            db_fingerDataQuestion.setQu_no(fingerDataQuestion.qu_no);
            db_fingerDataQuestion.setQu_createUser(fingerDataQuestion.qu_createUser);
            db_fingerDataQuestion.setQu_createTime(fingerDataQuestion.qu_createTime);
            db_fingerDataQuestion.setQu_updateUser(fingerDataQuestion.qu_updateUser);
            db_fingerDataQuestion.setQu_updateTime(fingerDataQuestion.qu_updateTime);
            // Every fresh question starts unanswered, not correct and at play position 0, which is
            // the state isNoChooseQuestion and endExam count from.
            db_fingerDataQuestion.setIsChooseed(0);
            db_fingerDataQuestion.setIsTrue(false);
            db_fingerDataQuestion.setPlayPosition(0);

            /** 将数据保存到数据库*/
            boolean isInsertSuccess = mModel.insertDB_FingerDataQuestion(db_fingerDataQuestion);
            // Options are saved only when their question row was inserted, so a failed question
            // insert leaves none of its options stored.
            if (isInsertSuccess)
            {
                List<ListQuestionsBean.RespData.ListFingerDataQuestion.ListFingerDataOptionBean> listFingerDataOption =
                        fingerDataQuestion.listFingerDataOption;
                /** 保存答案*/
                for (ListQuestionsBean.RespData.ListFingerDataQuestion.ListFingerDataOptionBean listFingerDataOptionBean : listFingerDataOption)
                {
                    DB_ListFingerDataOption db_listFingerDataOption = new DB_ListFingerDataOption();
                    // main_id ties each option to its question through the question's qu_id.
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
                    mModel.insertDb_ListFingerDataOption(db_listFingerDataOption);
                }
            }
        }
    }

    /**
     * 提交答案
     *
     * @param chapter_id 章节id
     * @param exam_time  答题时间
     */
    public void endExam(int chapter_id, String exam_time, boolean isExperience, boolean isAuto)
    {
        List<DB_FingerDataQuestion> questionData = mModel.getQuestionData();

        int right_num = 0;
        int wrong_num = 0;

        // Only answered questions are counted; unanswered ones fall into neither total. Example:
        // 10 questions with 6 right, 2 wrong and 2 skipped give right_num 6 and wrong_num 2.
        for (DB_FingerDataQuestion questionDatum : questionData)
        {
            if (questionDatum.getIsChooseed() > 0)
            {
                if (questionDatum.getIsTrue())
                {
                    right_num++;
                } else
                {
                    wrong_num++;
                }
            }
        }

        Timber.tag("答题结果").d("正确：" + right_num + ", 错误：" + wrong_num);

        // The experience mode scores locally and never contacts the server.
        if (isExperience)//快速答题
        {
            EndExamBean.RespData respData = new EndExamBean.RespData();//自定义对象
            // isAuto forces full marks: right_num becomes the question count and score becomes
            // 100, while wrong_num keeps the counted value.
            respData.right_num = isAuto ? questionData.size() : right_num;//正确个数
            respData.wrong_num = wrong_num;//错误个数
            // The percentage is taken over all questions, not just answered ones. For example, 9
            // right of 10 gives 90.0, cast to a score of 90, which passes, while 8 of 10 gives 80
            // and fails. With no questions the division yields NaN, which casts to 0.
            float pressent = (float) respData.right_num / questionData.size() * 100;
            respData.score = isAuto ? 100 : (int) pressent;//分值

            // 90 is the pass mark; both result screens are started from the Application context
            // with the locally built RespData.
            if (respData.score >= 90)//成功
            {
                SuccesssActivity.startAction(mApplication, respData, 0, isExperience);
            } else
            {
                FailActivity.startAction(mApplication, respData, 0, isExperience);
            }

            // The clock is stopped only after the result screen has been launched.
            stopCountDown();
        } else
        {
            /** 发送请求到服务器*/
            String token = UserUtil.getToken(mApplication);
            // Without a token, nothing is posted and the countdown keeps running.
            if (TextUtils.isEmpty(token))
            {
                mRootView.showMessage("登录失效");
            } else
            {
                // The counts go to the server as decimal strings, and exam_time is passed through
                // unchanged.
                mModel.endExam(token, chapter_id, right_num + "", wrong_num + "", exam_time)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable ->
                        {
                            mRootView.showLoading();//显示进度条
                        })
                        .doFinally(() ->
                        {
                            mRootView.hideLoading();//隐藏进度条
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(endExamBean ->
                        {
                            if (endExamBean.respCode.equals("00"))
                            {
                                // The server's passFlag, not the local counts, decides whether the
                                // view gets the success or the fail callback.
                                if (endExamBean.respData.passFlag)
                                {
                                    mRootView.returnEndExamSuccess(endExamBean.respData);
                                } else
                                {
                                    mRootView.returnEndExamFail(endExamBean.respData);
                                }
                                // The countdown stops only on a 00 reply; other codes show the
                                // server message (empty when none) and leave the clock running.
                                stopCountDown();
                            } else
                            {
                                mRootView.showMessage(endExamBean.respData == null ||
                                        TextUtils.isEmpty(endExamBean.respData.respMsg) ? "" : endExamBean.respData.respMsg);
                            }
                        }, mErrorHandler::handleError);
            }
        }
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown()
    {
        // Does nothing when no countdown was ever started.
        if (timer != null)
        {
            timer.cancel();
        }
    }

    /**
     * 倒计时
     */
    public void countDown(int time)
    {
        // Cancelling first keeps a single timer running when countDown is called again.
        stopCountDown();
        if (mRootView != null)
        {
            mRootView.startCountDown();
        }
        // time is in seconds; ticks arrive about once a second, and onFinish fires when the total
        // has elapsed.
        timer = new CountDownTimer(time * 1000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Both callbacks check the view first. Remaining milliseconds are floored to whole
                // seconds before formatting, so 59,400 ms shows as 00:59.
                if (mRootView != null)
                {
                    /**
                     * 转化时间
                     */
                    String timeText = timeParse(millisUntilFinished/1000);

                    mRootView.countDowning(timeText);
                }
            }

            @Override
            public void onFinish()
            {
                if (mRootView != null)
                {
                    // endCountDown only tells the view that time is up; the presenter does not
                    // submit anything itself.
                    mRootView.endCountDown();
                }
            }
        }.start();
    }

    /**
     * 时间格式化
     *
     * @param duration
     * @return
     */
    public String timeParse(long duration)
    {
        // Splits whole seconds into minutes and seconds and pads each part below 10 with a zero.
        // For example, 125 gives 02:05 and 3600 gives 60:00. Minutes have no upper limit, so 6000
        // gives 100:00.
        long minute = duration / 60;
        long second = duration % 60;

        StringBuilder timeStr = new StringBuilder();

        if (minute < 10)
        {
            timeStr.append("0").append(minute);
        } else
        {
            timeStr.append("").append(minute);
        }

        timeStr.append(":");

        if (second < 10)
        {
            timeStr.append("0").append(second);
        } else
        {
            timeStr.append("").append(second);
        }

        return timeStr.toString();
    }
}
