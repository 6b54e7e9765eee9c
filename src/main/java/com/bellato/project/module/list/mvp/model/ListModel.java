/*
 * Activity-scoped model for the ranking tab that hosts the day and month lists. It makes no
 * requests itself, since each list has its own model. It only keeps Gson and the Application until
 * onDestroy clears them after the base cleanup.
 */
package com.bellato.project.module.list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.module.list.mvp.contract.ListContract;

import javax.inject.Inject;

@ActivityScope
public class ListModel extends BaseModel implements ListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
