/*
 * Sends password changes for a token through UserService: updatePassword for the login password
 * and updateCustomerLock for the text password. Both send the old and the new value and return
 * UpdatePasswordBean. They differ only in the key names and the endpoint.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.UpdatePasswordBean;
import com.bellato.project.module.user.mvp.contract.PwdLoginContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for changing the login password or the text password.
 */
@ActivityScope

public class PwdLoginModel extends BaseModel implements PwdLoginContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PwdLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<UpdatePasswordBean> updateCustomerLock(String token, String old_lock, String new_lock) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        // The old and new values go under the lock keys; passing them to updatePassword instead
        // would send them as the login password.
        body.put("old_lock", old_lock);
        body.put("new_lock", new_lock);

        return mRepositoryManager.obtainRetrofitService(UserService.class).updateCustomerLock(body);
    }

    @Override
    public Observable<UpdatePasswordBean> updatePassword(String token, String old_password, String new_password) {
        // Same order as updateCustomerLock: token, old value, new value. Swapping old and new at
        // the call site would not be caught here.
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("old_password", old_password);
        body.put("new_password", new_password);

        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePassword(body);
    }
}
