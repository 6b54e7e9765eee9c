/*
 * Declares two requests that change a secret, the lock and the password. Each takes the token plus
 * the old and new values and has its own success callback on the View.
 */
package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.UpdatePasswordBean;

import io.reactivex.Observable;

public interface PwdLoginContract {
    interface Model extends IModel {
        /**
         * Both requests return UpdatePasswordBean. PwdLoginPresenter reports the success of either
         * through updatePasswordSuccess.
         */
        Observable<UpdatePasswordBean> updateCustomerLock(String token, String oldLock, String newLock);

        /**
         * Takes its arguments in the same order as updateCustomerLock: token, old value, new
         * value.
         */
        Observable<UpdatePasswordBean> updatePassword(String token, String oldPassword, String newPassword);
    }

    interface View extends IView {
        void updateCustomerLockSuccess();

        void updatePasswordSuccess();
    }
}
