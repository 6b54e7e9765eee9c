package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description：关卡经验的chapter item Contract
 */
public interface CheckpointExperienceItemContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
    }
}
