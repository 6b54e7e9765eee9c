package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceContract;

import javax.inject.Inject;

/**
 * Data source for the free trial module pager: the chapter page request of CheckpointModuleItemModel.
 */
@ActivityScope
public class CheckpointExperienceModel extends CheckpointModuleItemModel implements CheckpointExperienceContract.Model {

    @Inject
    public CheckpointExperienceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }
}
