/*
 * Model for the forgotten-password screen, scoped to one activity. The two code requests each put
 * the phone number under "mobile" and differ only in which UserService endpoint they call.
 * countdown passes the timer on to CountDownUtil, so the presenter can drive the resend delay
 * through the same contract as the network calls. No Observable is subscribed here.
 */
package com.bellato.project.module.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.login.ForgetPwdBean;
import com.bellato.project.app.util.CountDownUtil;
import com.bellato.project.module.login.mvp.contract.PasswordForgetContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for a forgotten password: the code for the login or the lock password, and the resend timer.
 */
@ActivityScope

public class PasswordForgetModel extends BaseModel implements PasswordForgetContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PasswordForgetModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ForgetPwdBean> getLoginPasswordRandom(String phone) {
        // Same request body as getLockRandom; only the endpoint differs.
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLoginPasswordRandom(body);
    }

    @Override
    public Observable<ForgetPwdBean> getLockRandom(String phone) {
        // Same "mobile" body as the login-password request, sent to the lock endpoint instead.
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLockRandom(body);
    }

    @Override
    public Observable<Integer> countdown(int time) {
        // Returns CountDownUtil's Observable for the given time as it is; there is no network call
        // and no repository use.
        return CountDownUtil.countdown(time);
    }
}
