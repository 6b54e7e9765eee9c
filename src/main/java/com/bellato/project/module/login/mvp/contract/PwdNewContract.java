/*
 * Declares the view and model for setting a new password from a phone number, a new password and a
 * verification code. The model has separate calls for the login password and the lock password,
 * and the view has one success callback.
 */
package com.bellato.project.module.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.login.ForgetLoginPasswordBean;

import io.reactivex.Observable;

public interface PwdNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateSuccess(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ForgetLoginPasswordBean> forgetLoginPassword(String phone, String newLoginPassword,String securityCode);

        Observable<ForgetLoginPasswordBean> forgetLock(String phone, String newLockPassword,String securityCode);
    }
}
