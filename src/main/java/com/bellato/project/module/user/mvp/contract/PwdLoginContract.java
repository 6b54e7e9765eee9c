package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.UpdatePasswordBean;

import io.reactivex.Observable;

public interface PwdLoginContract {
    interface Model extends IModel {
        /**
         * Both requests return UpdatePasswordBean. Each one has its own success callback on the
         * view.
         */
        Observable<UpdatePasswordBean> updateCustomerLock(String customer_id, String password, String id_card);

        Observable<UpdatePasswordBean> updatePassword(String customer_id, String oldPasswrod, String newPasswrod);
    }

    interface View extends IView {
        void updateCustomerLockSuccess();

        void updatePasswordSuccess();
    }
}
