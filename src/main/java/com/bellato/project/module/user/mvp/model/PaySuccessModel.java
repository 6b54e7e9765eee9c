/*
 * Loads the service contact for the payment-success screen by posting the token to CommonService's
 * getServerInfo. It is the only model in this set that uses CommonService rather than UserService.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.CommonService;
import com.bellato.project.app.data.entity.checkpoint.GetServerInfoBean;
import com.bellato.project.module.user.mvp.contract.PaySuccessContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for the service contact shown after payment.
 */
@ActivityScope

public class PaySuccessModel extends BaseModel implements PaySuccessContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PaySuccessModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<GetServerInfoBean> getServerInfo(String token) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);

        // CommonService comes from the same repository manager as UserService, so only the set of
        // endpoints changes, not how the Retrofit service is obtained.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getServerInfo(body);
    }
}
