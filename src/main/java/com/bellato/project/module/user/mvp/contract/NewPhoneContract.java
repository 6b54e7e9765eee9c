/*
 * Declares the request for a code sent to the new mobile number, and the View callback, which
 * takes no arguments, for its success.
 */
package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.GetOldMobileRandomBean;

import io.reactivex.Observable;

public interface NewPhoneContract {
    interface Model extends IModel {
        Observable<GetOldMobileRandomBean> getNewMobileRandom(String mobile);
    }

    interface View extends IView {
        void returnNewMobileRandomSuccess();
    }
}
