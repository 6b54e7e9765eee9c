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
         * Both values are Strings, so swapping them at a call site compiles silently; keep the
         * module id first.
         */
        void returnContinueStudySuccess(String module_id, String page);
        void returnListModuleSuccess(String moduleNo, List<ListModulesBean.RespData.ListModule> listModule);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        /**
         * page_size is an int, unlike the String token.
         */
        Observable<ContinueStudyBean> continueStudy(String token, int page_size);
        Observable<ListModulesBean> listModules(String token);
    }
}
