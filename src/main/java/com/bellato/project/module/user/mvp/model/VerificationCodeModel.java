/*
 * Builds the request that checks a mobile number against the random code sent to it and passes it
 * to UserService, obtained through the repository manager. The method returns the Observable
 * without subscribing, so the caller chooses when the request runs and on which scheduler.
 * onDestroy runs the base clean-up and then drops the injected Gson and Application references.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.CheckOldMobileBean;
import com.bellato.project.module.user.mvp.contract.VerificationCodeContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model that checks the code sent to the current number.
 */
@ActivityScope

public class VerificationCodeModel extends BaseModel implements VerificationCodeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public VerificationCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<CheckOldMobileBean> checkOldMobile(String mobile, String random) {
        // A fresh map is built on each call, so values never carry over between checks; its keys
        // are the field names the service call receives.
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("random", random);

        // With Retrofit's RxJava adapter, nothing is sent until the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkOldMobile(body);
    }
}
