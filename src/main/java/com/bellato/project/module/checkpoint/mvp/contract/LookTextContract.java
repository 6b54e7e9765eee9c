/*
 * Feeds the answer view from stored data. The model returns DB_FingerDataQuestion rows directly
 * rather than through an Observable.
 */
package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;

import java.util.List;

/**
 * Description：看答案Contract
 */
public interface LookTextContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * The view receives option rows, not the question rows that the model returns.
         */
        void returnQuestionTitle(List<DB_ListFingerDataOption> datas);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        List<DB_FingerDataQuestion> getQuestionData();
    }
}
