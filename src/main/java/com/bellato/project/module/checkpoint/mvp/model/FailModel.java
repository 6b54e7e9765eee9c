package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.config.database.GreenDaoManager;
import com.bellato.project.app.data.api.CheckPointService;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.entity.checkpoint.IsLockPasswordBean;
import com.bellato.project.module.checkpoint.mvp.contract.FailContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Data source for the fail screen: the stored questions and the text password check.
 */
@ActivityScope
public class FailModel extends BaseModel implements FailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Every question the quiz screen stored, with no filter; empty when nothing is stored.
     */
    @Override
    public List<DB_FingerDataQuestion> getQuestionData() {
        return GreenDaoManager.getInstance(mApplication).getDaoSession().getDB_FingerDataQuestionDao()
                .queryBuilder().list();
    }

    /**
     * The server compares the text password with the one stored for the user.
     */
    @Override
    public Observable<IsLockPasswordBean> isLockPassword(String token, String customer_lock) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("customer_lock", customer_lock);
        return mRepositoryManager.obtainRetrofitService(CheckPointService.class).isLockPassword(map);
    }
}
