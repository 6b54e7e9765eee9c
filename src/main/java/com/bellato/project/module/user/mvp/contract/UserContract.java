package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.data.entity.user.UpdateUserInfoBean;
import com.bellato.project.app.data.entity.user.UploadPictureBean;

import io.reactivex.Observable;

public interface UserContract {
    interface Model extends IModel {
        Observable<GetUserInfoBean> getUserInfoBean(String token);

        /**
         * Takes the path of the picture file; its content goes as a single base64 string.
         */
        Observable<UploadPictureBean> uploadPicture(String path);

        Observable<UpdateUserInfoBean> updateUserInfo(String token, String photoUrl);
    }

    interface View extends IView {
        /**
         * Failure and success each pass a fixed message string; the profile itself is stored.
         */
        void getUserInfoFail(String msg);

        void getUserInfoSuccess(String msg);

        void returnUploadPictureUrl(String url);

        void updataSuccess(String photoUrl);
    }
}
