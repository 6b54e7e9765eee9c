/*
 * Each call builds a fresh request map and asks the repository manager for UserService. It returns
 * that service's Observable without subscribing, so no request is sent until the caller
 * subscribes. The login call and the user-info call are independent; chaining them, by passing the
 * token from the login result to getUserInfoBean, is up to the caller.
 */
package com.bellato.project.module.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.login.LoginBean;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.module.login.mvp.contract.LoginContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for login: the login request, then the user info of the token it returns.
 */
@ActivityScope

public class LoginModel extends BaseModel implements LoginContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        // Sends only the token, under the key "token".
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(body);
    }

    @Override
    public Observable<LoginBean> login(String phone, String pwd) {
        // The keys are "mobile" and "password"; for example, login with a phone number and a
        // password sends a map with exactly those two entries.
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        body.put("password", pwd);
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(body);
    }
}
