/*
 * Declares the contract for a module's chapter list screen. The model returns an RxJava Observable
 * of ListChaptersBean, and the view receives page counts with a chapter number, plus message
 * callbacks.
 */
package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;

import io.reactivex.Observable;

/**
 * Description：关卡练兵的chapterContract
 */
public interface CheckpointModuleContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showMessage(String message);
        /**
         * Same counts as the experience view, plus a trailing chapter number.
         */
        void returnListChaptersSuccess(int page, int pageNum, int cNo);
        void F3(String msg);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        /**
         * All six arguments are Strings, page and page_size included, so numbers must be turned
         * into text before the call, and the argument order must follow the declaration.
         */
        Observable<ListChaptersBean> listChapters(String module_id, String page, String page_size,
                                                  String type, String token, String module_no);
    }
}
