/*
 * Declares the request that changes the customer's name and the View callback that is told when it
 * succeeds.
 */
package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.UpdateUserInfoBean;

import io.reactivex.Observable;

public interface NameContract {
    interface Model extends IModel {
        /**
         * The token comes first, then the new name.
         */
        Observable<UpdateUserInfoBean> updateUserInfo(String token, String customerName);
    }

    interface View extends IView {
        /**
         * Hands back a fixed message text, not the UpdateUserInfoBean response.
         */
        void updataSuccess(String msg);
    }
}
