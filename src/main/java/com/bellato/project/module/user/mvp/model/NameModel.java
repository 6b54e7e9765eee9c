/*
 * Sends a new customer name for a token through UserService's updateUserInfo and returns the
 * Observable of UpdateUserInfoBean. The text-password and photo models use the same endpoint; only
 * the field key differs.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.UpdateUserInfoBean;
import com.bellato.project.module.user.mvp.contract.NameContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for changing the user's name.
 */
@ActivityScope

public class NameModel extends BaseModel implements NameContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public NameModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<UpdateUserInfoBean> updateUserInfo(String token, String customer_name) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        // Only customer_name is set, so this request names no other profile field.
        body.put("customer_name", customer_name);

        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(body);
    }
}
