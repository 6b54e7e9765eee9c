/*
 * Requests a verification code for the new phone number through UserService's getNewMobileRandom.
 * It returns GetOldMobileRandomBean, the same reply type PhoneModel gets for the current number,
 * so both screens read the code reply the same way.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.GetOldMobileRandomBean;
import com.bellato.project.module.user.mvp.contract.NewPhoneContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model that asks for a code sent to the new number.
 */
@ActivityScope

public class NewPhoneModel extends BaseModel implements NewPhoneContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<GetOldMobileRandomBean> getNewMobileRandom(String mobile) {
        Map<String, Object> body = new HashMap<>();
        // The number is sent as given; no format check happens here.
        body.put("mobile", mobile);

        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMobileRandom(body);
    }
}
