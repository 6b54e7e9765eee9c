package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;

import io.reactivex.Observable;

/**
 * Description：关卡经验的chapterContract
 */
public interface CheckpointExperienceContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * page and pageNum are two ints in that order; swapping them compiles without error.
         */
        void returnListChaptersSuccess(int page, int pageNum);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        /**
         * Six String parameters in a fixed order; a misplaced argument is not caught by the
         * compiler.
         */
        Observable<ListChaptersBean> listChapters(String module_id, String page, String page_size,
                                                  String type, String token, String module_no);
    }
}
