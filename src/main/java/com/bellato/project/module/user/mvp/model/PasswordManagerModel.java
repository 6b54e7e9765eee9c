/*
 * Holds the injected repository manager, Gson and Application for the password menu and releases
 * them in onDestroy; it declares no request methods.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.bellato.project.module.user.mvp.contract.PasswordManagerContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model of the password menu; the screen sends no request.
 */
@ActivityScope

public class PasswordManagerModel extends BaseModel implements PasswordManagerContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PasswordManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After onDestroy the two references are null, so the model must not be used once its
        // Activity is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
