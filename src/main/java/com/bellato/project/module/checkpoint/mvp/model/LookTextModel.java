package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.config.database.GreenDaoManager;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.module.checkpoint.mvp.contract.LookTextContract;

import java.util.List;

import javax.inject.Inject;

/**
 * Data source for the text list: the questions the quiz screen stored.
 */
@ActivityScope
public class LookTextModel extends BaseModel implements LookTextContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LookTextModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
