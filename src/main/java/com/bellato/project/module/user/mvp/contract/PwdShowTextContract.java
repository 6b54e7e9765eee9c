package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.UpdateUserInfoBean;

import io.reactivex.Observable;

public interface PwdShowTextContract {

    interface Model extends IModel {
        /**
         * Same shape as NameContract.updateUserInfo, but the second argument is the text password
         * rather than a name.
         */
        Observable<UpdateUserInfoBean> updateUserInfo(String token, String customerLock);

    }

    interface View extends IView {
        void updataSuccess(String msg);
    }
}
