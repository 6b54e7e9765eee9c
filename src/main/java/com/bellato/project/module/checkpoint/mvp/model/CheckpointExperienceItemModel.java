/*
 * Fills the trial page contract's Model slot so injection can build the presenter, and makes no
 * requests itself. It keeps the repository manager, Gson and Application it is given and drops the
 * latter two in onDestroy.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceItemContract;

import javax.inject.Inject;

/**
 * Model of the trial page contract, which declares no calls: the trial pages load through
 * CheckpointModuleItemModel.
 */
@ActivityScope
public class CheckpointExperienceItemModel extends BaseModel implements CheckpointExperienceItemContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger builds it with the screen scope's repository manager, Gson and Application.
     */
    @Inject
    public CheckpointExperienceItemModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
