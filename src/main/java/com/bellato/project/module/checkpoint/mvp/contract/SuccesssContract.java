/*
 * Declares a result screen. The model reads stored questions and checks a lock with a token and
 * customer_lock. The view gets the counts and a lock callback, and it hands out its RxPermissions
 * and Activity.
 */
package com.bellato.project.module.checkpoint.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.entity.checkpoint.IsLockPasswordBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description：成功登陆密码Contract
 */
public interface SuccesssContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void returnQuestionResultCount(int countTrue, int countFalse, int countChoose);
        void returnIsLockPwdSuccess();
        /**
         * These two let code that holds only the View interface reach its RxPermissions instance
         * and its host Activity.
         */
        RxPermissions getRxPermissions();
        Activity getActivity();
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        List<DB_FingerDataQuestion> getQuestionData();
        Observable<IsLockPasswordBean> isLockPassword(String token, String customer_lock);
    }
}
