package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.entity.checkpoint.IsLockPasswordBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description：失败登陆密码Contract
 */
public interface FailContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Counts arrive in the order right, not right (unanswered included), answered, the same
         * order the question contracts use.
         */
        void returnQuestionResultCount(int countTrue, int countFalse, int countChoose);
        void returnIsLockPwdSuccess();
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        /**
         * Returns a List directly rather than an Observable, so it runs on the calling thread.
         */
        List<DB_FingerDataQuestion> getQuestionData();
        Observable<IsLockPasswordBean> isLockPassword(String token, String customer_lock);
    }
}
