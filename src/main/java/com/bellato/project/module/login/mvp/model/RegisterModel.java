/*
 * Supplies the two inputs of the first registration step: a request that sends a code to the given
 * phone through UserService, and a countdown stream for the resend button. Neither call keeps
 * state in this model; the caller subscribes to each Observable.
 */
package com.bellato.project.module.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.login.RegRandomBean;
import com.bellato.project.app.util.CountDownUtil;
import com.bellato.project.module.login.mvp.contract.RegisterContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for registration step 1: the registration code and its resend timer.
 */
@ActivityScope

public class RegisterModel extends BaseModel implements RegisterContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<RegRandomBean> getRegRandom(String phone) {
        Map<String, Object> body = new HashMap<>();
        // Only the mobile is sent; no token exists yet at this step.
        body.put("mobile", phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRegRandom(body);
    }

    @Override
    public Observable<Integer> countdown(int time) {
        // Hands the start value straight to CountDownUtil, so the tick values and their timing
        // come from there, not from this model.
        return CountDownUtil.countdown(time);
    }
}
