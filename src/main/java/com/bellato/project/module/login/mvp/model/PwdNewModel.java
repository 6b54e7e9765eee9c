/*
 * Builds the request bodies for resetting a forgotten login password or lock password, passes them
 * to UserService and returns the Retrofit Observable for the caller to subscribe to. Both methods
 * send the same shape: the phone number and the code sent to it, plus the new value under a key
 * that differs per method. The injected Gson and Application are held only until onDestroy clears
 * them.
 */
package com.bellato.project.module.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.login.ForgetLoginPasswordBean;
import com.bellato.project.module.login.mvp.contract.PwdNewContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for setting a new login or lock password with the code sent to the phone.
 */
@ActivityScope

public class PwdNewModel extends BaseModel implements PwdNewContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PwdNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The repository manager goes to BaseModel, which keeps it as mRepositoryManager for the
        // request methods below.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are nulled after the base cleanup, so this model keeps no hold on them
        // once its Activity is gone.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments in the order PwdNewPresenter passes them: (mobile, new_password, random).
     */
    @Override
    public Observable<ForgetLoginPasswordBean> forgetLoginPassword(String phone, String newLoginPassword, String securityCode) {
        // Each call builds a fresh map, so two requests never share a body; the keys, not the
        // parameter order, decide which value goes out as which field.
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        body.put("random", securityCode);
        body.put("new_password", newLoginPassword);
        return mRepositoryManager.obtainRetrofitService(UserService.class).forgetLoginPassword(body);
    }

    /**
     * Arguments in the order PwdNewPresenter passes them: (mobile, new_password, random).
     */
    @Override
    public Observable<ForgetLoginPasswordBean> forgetLock(String phone, String newLockPassword, String securityCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        body.put("random", securityCode);
        // Same body as forgetLoginPassword, except the new value goes under new_lock instead of
        // new_password.
        body.put("new_lock", newLockPassword);
        return mRepositoryManager.obtainRetrofitService(UserService.class).forgetLock(body);
    }
}
