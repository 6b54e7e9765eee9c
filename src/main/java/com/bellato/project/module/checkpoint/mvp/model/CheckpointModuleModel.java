/*
 * Reuses the chapter page request unchanged under the module pager's contract, so this pager and
 * the trial pager send identical requests.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleContract;

import javax.inject.Inject;

/**
 * Data source for the module chapter pager: the chapter page request of CheckpointModuleItemModel.
 */
@ActivityScope
public class CheckpointModuleModel extends CheckpointModuleItemModel implements CheckpointModuleContract.Model {

    /**
     * Dagger passes the three dependencies straight to the parent, which holds them and releases
     * them.
     */
    @Inject
    public CheckpointModuleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }
}
