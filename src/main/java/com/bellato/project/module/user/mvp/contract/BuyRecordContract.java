/*
 * Pairs the request for one page of the user's purchase records with the View callback that
 * receives the unpacked order list.
 */
package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.MyPayRecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface BuyRecordContract {
    interface Model extends IModel {
        /**
         * Page and page size go as strings, before the token.
         */
        Observable<MyPayRecordBean> myPayRecord(String page, String pageSize, String token);
    }

    interface View extends IView {
        void returnMyPayRecord(List<MyPayRecordBean.RespData.ListFingerMemberOrderBean> listFingerMemberOrder);

    }
}
