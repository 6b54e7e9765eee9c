package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description：关卡练兵的chapter item Contract
 */
public interface CheckpointModuleItemContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * The reached chapter number and the page's jigsaw image come back with the list.
         */
        void returnListChaptersSuccess(String chapterNo, String jigsawImage,
                                             List<ListChaptersBean.RespData.ListFingerDataChapterBeam> listFingerDataChapter);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        /**
         * Six Strings in a fixed order; the compiler cannot catch a swapped pair.
         */
        Observable<ListChaptersBean> listChapters(String module_id, String page, String page_size,
                                                  String type, String token, String module_no);
    }
}
