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
        void returnQuestionResultCount(int wrong, int correct, int unanswered);
        /**
         * Unlike NewQuestionContract, the list arrives without an examId.
         */
        void returnListQuestionsSuccess(List<DB_FingerDataQuestion> datas);
        void returnEndExamSuccess(EndExamBean.RespData respBeam);
        void returnEndExamFail(EndExamBean.RespData respBeam);
        void startCountDown();
        void endCountDown();
        /**
         * Receives a String, while Model.countdown emits Integer values, so formatting happens
         * before the view.
         */
        void countDowning(String time);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        Observable<ListQuestionsBean> listQuestions(String requestToken, String courseId);
        /**
         * The last parameter here is instrumentPassword, where NewQuestionContract's endExam takes
         * instrumentID in the same position.
         */
        Observable<EndExamBean> endExam(String requestToken, int examTryId, String answersId, String userId,
                                        String instrumentPassword);
        /**
         * Inserts return a boolean result; updates and delAllData return nothing.
         */
        boolean insertDB_FingerDataQuestion(DB_FingerDataQuestion dataQuestion);
        boolean insertDb_ListFingerDataOption(DB_ListFingerDataOption dbListFingerDataOption);
        void updateDB_FingerDataQuestion(DB_FingerDataQuestion dataQuestion);
        void updateDb_ListFingerDataOption(DB_ListFingerDataOption dbListFingerDataOption);
        void delAllData();
        List<DB_FingerDataQuestion> getQuestionData();
        /**
         * time is the starting count.
         */
        Observable<Integer> countdown(int time);
    }
}
