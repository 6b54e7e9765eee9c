package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.MyLearnRecordBean;
import com.bellato.project.module.user.mvp.ui.adapter.entity.LearnTrackMultipleItem;

import io.reactivex.Observable;

import java.util.List;

public interface LearnTrackContract {
    interface Model extends IModel {
        /**
         * The token comes before the paging arguments, and all of them are strings; date is "" for
         * all days or yyyy-MM-dd for one day.
         */
        Observable<MyLearnRecordBean> myLearnRecord(String token, String page, String pageSize, String date);
    }

    interface View extends IView {
        /**
         * Takes adapter items, so MyLearnRecordBean data is mapped to LearnTrackMultipleItem
         * before this call.
         */
        void returnMyLearnRecord(List<LearnTrackMultipleItem> dataList);
    }
}
