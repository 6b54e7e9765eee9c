/*
 * Fetches one page of the learning record through UserService's myLearnRecord, sending the token,
 * page, page size and a date filter. The date is passed through unchanged, so any per-day
 * selection happens on the server, not here.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.UserService;
import com.bellato.project.app.data.entity.user.MyLearnRecordBean;
import com.bellato.project.module.user.mvp.contract.LearnTrackContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model for the learning record list.
 */
@ActivityScope

public class LearnTrackModel extends BaseModel implements LearnTrackContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LearnTrackModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<MyLearnRecordBean> myLearnRecord(String token, String page, String page_size, String date) {
        // date is "" for all days or yyyy-MM-dd for one day.
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("page", page);
        body.put("page_size", page_size);
        // date is always put, even when empty, so the key is present in every request's map.
        body.put("date", date);

        return mRepositoryManager.obtainRetrofitService(UserService.class).myLearnRecord(body);
    }
}
