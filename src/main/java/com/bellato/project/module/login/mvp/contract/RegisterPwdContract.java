/*
 * Declares the view and model for finishing registration. The model registers a user from phone,
 * inviter, verification code and password, and fetches a user profile by token. The view gets one
 * callback for each of these steps.
 */
package com.bellato.project.module.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.login.RegUserBean;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;

import io.reactivex.Observable;

public interface RegisterPwdContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void regUserSucces(String msg);

        void getUserInfoSuccess(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<GetUserInfoBean> getUserInfoBean(String token);
        Observable<RegUserBean> regUser(String phone, String invitePerson,String randomCode,String password);

    }
}
