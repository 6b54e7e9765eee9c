/*
 * Declares the day-list screen's contract: a view that receives built ranking rows and a model
 * that fetches ranking data as an Observable from a token and type.
 */
package com.bellato.project.module.list.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.list.MyLearnRecordBean;
import com.bellato.project.module.list.mvp.ui.adapter.entity.ListMultipleItem;

import io.reactivex.Observable;

import java.util.List;

public interface DayListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Called by the presenter only after a successful response, with rows already assembled in
         * display order.
         */
        void returnListRankingSuccess(List<ListMultipleItem> list);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * 排行榜
         */
        Observable<MyLearnRecordBean> listRanking(String token, String type);
    }
}
