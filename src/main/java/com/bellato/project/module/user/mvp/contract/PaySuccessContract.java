/*
 * Declares the server-info request, made with the user's token, and the View callback that
 * receives the whole GetServerInfoBean response.
 */
package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.checkpoint.GetServerInfoBean;

import io.reactivex.Observable;

public interface PaySuccessContract {
    interface Model extends IModel {
        Observable<GetServerInfoBean> getServerInfo(String token);
    }

    interface View extends IView {
        void returnServerInfo(GetServerInfoBean getServerInfoBean);
    }
}
