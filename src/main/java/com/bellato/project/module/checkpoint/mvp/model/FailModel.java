package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.bellato.project.module.checkpoint.mvp.contract.FailContract;

import javax.inject.Inject;

/**
 * Data source for the fail screen: the stored questions and the text password check, as SuccesssModel reads them.
 */
@ActivityScope
public class FailModel extends SuccesssModel implements FailContract.Model {

    @Inject
    public FailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }
}
