package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.checkpoint.ContinueStudyBean;
import com.bellato.project.app.data.entity.checkpoint.ListModulesBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description：关卡Contract
 */
public interface CheckPointContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Both ids are Strings, so swapping them at a call site compiles silently; keep the parent
         * chapter id first.
         */
        void returnContinueStudySuccess(String parentChapterId, String chapterId);
        void returnListModuleSuccess(String courseId, List<ListModulesBean.RespData.ListModule> parentDatas);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        /**
         * responseType is an int, unlike the String ids.
         */
        Observable<ContinueStudyBean> continueStudy(String courseId, int responseType);
        Observable<ListModulesBean> listModules(String courseId);
    }
}
