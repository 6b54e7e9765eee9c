/*
 * Posts the token, page number and page size to UserService's myPayRecord and returns the Retrofit
 * Observable of MyPayRecordBean. The paging values arrive as strings and are sent as given, with
 * no check or conversion here.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.MyPayRecordBean;
import com.bellato.project.module.user.mvp.contract.BuyRecordContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for the purchase record list.
 */
@ActivityScope

public class BuyRecordModel extends BaseModel implements BuyRecordContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuyRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<MyPayRecordBean> myPayRecord(String page, String page_size, String token) {
        // Arguments come in the order BuyRecordPresenter passes them: page, page size, token.
        Map<String, Object> body = new HashMap<>();
        // The keys, not the order of the parameters, decide which value the server reads as which
        // field.
        body.put("token", token);
        body.put("page", page);
        body.put("page_size", page_size);

        return mRepositoryManager.obtainRetrofitService(UserService.class).myPayRecord(body);
    }
}
