/*
 * Declares the view and model for the registration code step. The model requests a verification
 * code for a phone and supplies a countdown stream. The view gets success and failure callbacks
 * plus countdown start, tick and end callbacks.
 */
package com.bellato.project.module.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.login.RegRandomBean;

import io.reactivex.Observable;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getRegRandomSuccess(String msg);

        void getRegRandomFail(String msg);

        void startCountDown();

        void countDowning(int seconds);

        void endCountDown();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<RegRandomBean> getRegRandom(String phone);

        Observable<Integer> countdown(int seconds);
    }
}
