/*
 * Sends the mobile-number change request. updateMobile packs the old and new numbers with their
 * codes into a map and hands it to the UserService obtained from the repository manager. The Gson
 * and Application given to the constructor are kept until onDestroy clears them.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.UpdateMobileBean;
import com.bellato.project.module.user.mvp.contract.NewVerificationCodeContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope

public class NewVerificationCodeModel extends BaseModel implements NewVerificationCodeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewVerificationCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, and then the two references held here are set to
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<UpdateMobileBean> updateMobile(String old_mobile, String old_random, String new_mobile, String new_random) {

        // The keys are snake_case names, unlike the contract's camelCase parameters, so renaming a
        // key changes what UserService.updateMobile receives. HashMap keeps null values as they
        // are.
        Map<String, Object> body = new HashMap<>();
        body.put("old_mobile", old_mobile);
        body.put("old_random", old_random);
        body.put("new_mobile", new_mobile);
        body.put("new_random", new_random);

        return mRepositoryManager.obtainRetrofitService(UserService.class).updateMobile(body);
    }
}
