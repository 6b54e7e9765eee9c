/*
 * Declares the check of the old mobile number against the code sent to it, and the View callback
 * run when the check succeeds.
 */
package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.CheckOldMobileBean;

import io.reactivex.Observable;

public interface VerificationCodeContract {
    interface Model extends IModel {
        Observable<CheckOldMobileBean> checkOldMobile(String oldMobile, String oldRandom);
    }

    interface View extends IView {
        /**
         * Success passes a fixed message text, not the CheckOldMobileBean.
         */
        void checkOldMobileSuccess(String msg);
    }
}
