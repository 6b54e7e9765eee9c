/*
 * Backs the user tab's requests: loading the profile by token, uploading a picture file, and
 * saving a photo value to the profile. uploadPicture is the only method that reads local state. It
 * takes the token from UserUtil and the file from disk before its request is made, while the other
 * two take the token from the caller. Each returns an Observable that sends nothing until it is
 * subscribed.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.data.entity.user.UpdateUserInfoBean;
import com.bellato.project.app.data.entity.user.UploadPictureBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.mvp.contract.UserContract;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model of the user tab: profile, picture upload and the photo change.
 */
@ActivityScope

public class UserModel extends BaseModel implements UserContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<GetUserInfoBean> getUserInfoBean(String token) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);

        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(body);
    }

    /**
     * UserPresenter passes the path of the compressed picture; the file is read and sent as one
     * Base64 string, on the thread the caller subscribes on, with the stored token.
     */
    @Override
    public Observable<UploadPictureBean> uploadPicture(String path) {
        // The token is read when uploadPicture is called, not on subscribe, and this needs
        // mApplication, so the call must come before onDestroy clears it.
        String token = UserUtil.getToken(mApplication);
        // fromCallable puts off the file read until subscription; an IOException from readBase64
        // reaches the subscriber as onError, and no upload is sent.
        return Observable.fromCallable(() -> readBase64(path))
                .flatMap(picture -> {
                    // The map is built only after the file has been read, so each subscription
                    // sends one upload request carrying that one picture.
                    Map<String, Object> body = new HashMap<>();
                    body.put("token", token);
                    body.put("picture", picture);
                    return mRepositoryManager.obtainRetrofitService(UserService.class).uploadPicture(body);
                });
    }

    private static String readBase64(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from the length at this moment. A missing file reports length 0 and
        // then fails when it is opened below.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop repeats until the
            // buffer is full; for example, a 10,000-byte file could arrive as 8,192 and then 1,808
            // bytes.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // A result of -1 means the file ended before the buffer filled, as when it shrank
                // after its length was taken.
                if (n < 0) throw new IOException("short read: " + path);
                read += n;
            }
        }
        // NO_WRAP keeps the Base64 on one line, with no newline every 76 characters, so it goes
        // out as a single value. Every 3 bytes become 4 characters, so 9,000 bytes become 12,000.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    @Override
    public Observable<UpdateUserInfoBean> updateUserInfo(String token, String customer_photo) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("customer_photo", customer_photo);

        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(body);
    }
}
