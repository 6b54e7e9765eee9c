/*
 * Builds the two prepay requests for one course through UserService: getPrepayInfo and
 * wxPrepayInfo. Each sends the token and course id, and the WeChat one adds the device IP. The
 * caller chooses which to call and subscribes to the Observable returned.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.GetPrepayInfoBean;
import com.bellato.project.app.data.entity.user.WxPrepayInfoBean;
import com.bellato.project.module.user.mvp.contract.PayContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for the Alipay and WeChat prepay requests of one course.
 */
@ActivityScope

public class PayModel extends BaseModel implements PayContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<GetPrepayInfoBean> getPrepayInfo(String token, String course_id) {
        Map<String, Object> body = new HashMap<>();
        // The Alipay body has only these two keys and carries no IP.
        body.put("token", token);
        body.put("course_id", course_id);

        return mRepositoryManager.obtainRetrofitService(UserService.class).getPrepayInfo(body);
    }

    @Override
    public Observable<WxPrepayInfoBean> wxPrepayInfo(String token, String course_id, String ip) {
        // ip is the device's address as PayPresenter found it (null when none).
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("course_id", course_id);
        // Put even when null: HashMap accepts a null value, so the key stays in the map.
        body.put("ip", ip);

        return mRepositoryManager.obtainRetrofitService(UserService.class).wxPrepayInfo(body);
    }
}
