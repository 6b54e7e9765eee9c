package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.data.entity.user.UpdateUserInfoBean;
import com.bellato.project.app.data.entity.user.UploadPictureBean;

import io.reactivex.Observable;

public interface UserContract {
    interface Model extends IModel {
        Observable<GetUserInfoBean> getUserInfoBean(String customerId);

        /**
         * The picture goes as a single base64 string. Its result reaches the view through
         * returnUploadPictureUrl.
         */
        Observable<UploadPictureBean> uploadPicture(String imgBase645);

        Observable<UpdateUserInfoBean> updateUserInfo(String customerId, String headPortrait);
    }

    interface View extends IView {
        /**
         * Failure passes a message string, and success passes only the nickname.
         */
        void getUserInfoFail(String get_data_failed);

        void getUserInfoSuccess(String nickname);

        void returnUploadPictureUrl(String data);

        void updataSuccess(String headPortrait);
    }
}
