/*
 * Declares the request that moves the account from the old mobile number to the new one using the
 * codes for both, and the callback for its success.
 */
package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.UpdateMobileBean;

import io.reactivex.Observable;

public interface NewVerificationCodeContract {
    interface Model extends IModel {
        Observable<UpdateMobileBean> updateMobile(String oldMobile, String oldRandom, String newMobile, String newRandom);
    }

    interface View extends IView {
        void updateMobileSuccess(String msg);
    }
}
