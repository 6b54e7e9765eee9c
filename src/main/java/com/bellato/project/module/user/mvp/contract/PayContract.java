package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.GetPrepayInfoBean;
import com.bellato.project.app.data.entity.user.WxPrepayInfoBean;

import io.reactivex.Observable;

public interface PayContract {
    interface Model extends IModel {
        Observable<GetPrepayInfoBean> getPrepayInfo(String token, String courseId);

        /**
         * Like getPrepayInfo, plus the device's IPv4 address (null when none is found).
         */
        Observable<WxPrepayInfoBean> wxPrepayInfo(String token, String courseId, String ip);
    }

    interface View extends IView {
        /**
         * Success reports only a fixed message text.
         */
        void paySuccess(String msg);
    }
}
