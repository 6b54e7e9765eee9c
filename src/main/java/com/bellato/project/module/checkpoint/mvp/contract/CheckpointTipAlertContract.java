/*
 * Pairs a server-info request with a countdown for a dialog. The model supplies both as
 * Observables, and the view gets start, tick, end and server-info callbacks.
 */
package com.bellato.project.module.checkpoint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.checkpoint.GetServerInfoBean;

import io.reactivex.Observable;

/**
 * Description：关卡提示Dialog的Contract
 */
public interface CheckpointTipAlertContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void startCountDown();
        void endCountDown();
        /**
         * Each tick arrives as an int here, while the question contracts pass it as a String.
         */
        void countDowning(int time);
        void returnServerInfo(GetServerInfoBean serverInfo);
    }

    //使用框架请务必继承IModel
    interface Model extends IModel {
        Observable<GetServerInfoBean> getServerInfo(String requestToken);
        Observable<Integer> countdown(int second);
    }
}
