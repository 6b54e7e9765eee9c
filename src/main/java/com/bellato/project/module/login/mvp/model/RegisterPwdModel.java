/*
 * Handles the second registration step. regUser posts the phone, the code, the chosen password and
 * an inviter, and getUserInfoBean fetches the profile for a token. Each call builds its own map
 * and returns the Retrofit Observable without subscribing, so the caller decides the order and
 * threading.
 */
package com.bellato.project.module.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.login.RegUserBean;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.module.login.mvp.contract.RegisterPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for registration step 2: the new account, then the user info of its token.
 */
@ActivityScope

public class RegisterPwdModel extends BaseModel implements RegisterPwdContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        // The token is the only field; this is the same body the user tab's profile request sends.
        body.put("token", token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(body);
    }

    /**
     * Arguments in the order RegisterPwdPresenter passes them: (phone, invitePerson, random, pwd),
     * where invitePerson is the inviter ("" from the screen).
     */
    @Override
    public Observable<RegUserBean> regUser(String phone, String invitePerson, String randomCode, String password) {
        // All four keys are always put, so an empty inviter stays in the map as an empty string
        // instead of being left out.
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        body.put("password", password);
        body.put("random", randomCode);
        body.put("invite_person", invitePerson);
        return mRepositoryManager.obtainRetrofitService(UserService.class).regUser(body);
    }
}
