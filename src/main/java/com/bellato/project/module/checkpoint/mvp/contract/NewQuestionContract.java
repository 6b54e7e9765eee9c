/*
 * Defines the answering flow for a chapter. The model loads questions over the network and keeps
 * them and their options in a local store through insert, update, read and delete calls. It then
 * ends the exam through endExam or testEndExam. The view receives the question list, the result
 * counts, a success or failure callback for each end call, and countdown events. Calls that return
 * an Observable deliver later, while the store calls return their value at once.
 */
package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.app.data.entity.checkpoint.EndExamBean;
import com.bellato.project.app.data.entity.checkpoint.ListQuestionsBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description：答题Contract
 */
public interface NewQuestionContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void returnQuestionResultCount(int countTrue, int countFalse, int countChoose);
        /**
         * Unlike QuestionContract, the question list arrives together with the module number.
         */
        void returnListQuestionsSuccess(int m_no, List<DB_FingerDataQuestion> questionData);
        /**
         * Success and failure of testEndExam each have their own callback, and both carry
         * EndExamBean.RespData rather than the whole bean.
         */
        void returnTestEndExamSuccess(EndExamBean.RespData respBeam);
        void returnTestEndExamFail(EndExamBean.RespData respBeam);
        /**
         * These two mirror the test callbacks, but for the full endExam call.
         */
        void returnEndExamSuccess(EndExamBean.RespData respBeam);
        void returnEndExamFail(EndExamBean.RespData respBeam);
        void startCountDown();
        void endCountDown();
        /**
         * The tick is a String, while the model's countdown emits Integer, so each value must be
         * converted before it reaches the view.
         */
        void countDowning(String time);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        /**
         * chapter_id is a String here but an int in endExam and testEndExam.
         */
        Observable<ListQuestionsBean> listQuestions(String token, String chapter_id);
        /**
         * endExam needs token and exam_time; testEndExam below takes neither, only the chapter id
         * and the right and wrong counts.
         */
        Observable<EndExamBean> endExam(String token, int chapter_id, String right_num, String wrong_num,
                                        String exam_time);
        Observable<EndExamBean> testEndExam(int chapter_id, String right_num, String wrong_num);
        /**
         * The insert methods report a boolean, while the update methods return nothing.
         */
        boolean insertDB_FingerDataQuestion(DB_FingerDataQuestion dataQuestion);
        boolean insertDb_ListFingerDataOption(DB_ListFingerDataOption dbListFingerDataOption);
        void updateDB_FingerDataQuestion(DB_FingerDataQuestion dataQuestion);
        void updateDb_ListFingerDataOption(DB_ListFingerDataOption dbListFingerDataOption);
        /**
         * It takes no argument, so it cannot be limited to a single chapter or question.
         */
        void delAllData();
        List<DB_FingerDataQuestion> getQuestionData();
        /**
         * The parameter is named time here and second in the tip-alert model.
         */
        Observable<Integer> countdown(int time);
    }
}
