/*
 * Declares the same question flow without a test end call. Stored questions and options are
 * written, updated, read and cleared through the model, and the exam is closed with endExam. The
 * view receives results, end outcomes and countdown ticks.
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
public interface QuestionContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void returnQuestionResultCount(int countTrue, int countFalse, int countChoose);
        /**
         * Only the question list arrives here, with no module number beside it.
         */
        void returnListQuestionsSuccess(List<DB_FingerDataQuestion> questionData);
        /**
         * Success and failure both carry EndExamBean.RespData, so which method is called, not the
         * payload type, tells the outcome.
         */
        void returnEndExamSuccess(EndExamBean.RespData respBeam);
        void returnEndExamFail(EndExamBean.RespData respBeam);
        void startCountDown();
        void endCountDown();
        /**
         * The tick is a String, although countdown emits Integer.
         */
        void countDowning(String time);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        /**
         * chapter_id is a String here but an int in endExam.
         */
        Observable<ListQuestionsBean> listQuestions(String token, String chapter_id);
        /**
         * The last parameter here is exam_time, as in NewQuestionContract's endExam, and it is
         * sent as a String.
         */
        Observable<EndExamBean> endExam(String token, int chapter_id, String right_num, String wrong_num,
                                        String exam_time);
        /**
         * Inserts return a boolean, while updates return nothing.
         */
        boolean insertDB_FingerDataQuestion(DB_FingerDataQuestion dataQuestion);
        boolean insertDb_ListFingerDataOption(DB_ListFingerDataOption dbListFingerDataOption);
        void updateDB_FingerDataQuestion(DB_FingerDataQuestion dataQuestion);
        void updateDb_ListFingerDataOption(DB_ListFingerDataOption dbListFingerDataOption);
        /**
         * It takes no argument, so it cannot be narrowed to one record.
         */
        void delAllData();
        List<DB_FingerDataQuestion> getQuestionData();
        Observable<Integer> countdown(int time);
    }
}
