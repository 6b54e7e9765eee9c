package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.GetPrepayInfoBean;
import com.bellato.project.app.data.entity.user.WxPrepayInfoBean;

import io.reactivex.Observable;

public interface PayContract {
    interface Model extends IModel {
        /**
         * oder_no is spelled as it stands here and in paySuccess.
         */
        Observable<GetPrepayInfoBean> getPrepayInfo(String oder_no, String payChannel);

        /**
         * This request takes an app id, imei and body instead of an order number.
         */
        Observable<WxPrepayInfoBean> wxPrepayInfo(String appId, String imei, String body);
    }

    interface View extends IView {
        /**
         * Success reports only the order number.
         */
        void paySuccess(String oder_no);
    }
}
