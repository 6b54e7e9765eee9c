package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.MyCourse;

import io.reactivex.Observable;

import java.util.List;

public interface MyCourseContract {
    interface Model extends IModel {
        Observable<MyCourse> myCourse(String token);
    }

    interface View extends IView {
        /**
         * Customer info, the status text (HTML) and the course list arrive as separate pieces, not as
         * the whole MyCourse response.
         */
        void returnMyCourse(MyCourse.RespData.CustomerInfoBean customerInfo, String statusText, List<MyCourse.RespData.FingerDataCourseListBean> data);
    }
}
