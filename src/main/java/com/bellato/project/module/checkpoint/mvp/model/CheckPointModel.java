/*
 * Builds the request maps for the levels tab and passes them to CheckPointService, which it gets
 * from the repository manager. Each call returns the Retrofit observable, and the request runs
 * when the presenter subscribes. The injected Gson and Application are held for the screen's life
 * and dropped in onDestroy.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.CheckPointService;
import com.bellato.project.app.data.entity.checkpoint.ContinueStudyBean;
import com.bellato.project.app.data.entity.checkpoint.ListModulesBean;
import com.bellato.project.module.checkpoint.mvp.contract.CheckPointContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Data source for the levels home tab: the module list and where to continue studying.
 */
@ActivityScope
public class CheckPointModel extends BaseModel implements CheckPointContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CheckPointModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this the model must not be used again, since both references are gone.
        this.mApplication = null;
    }

    /**
     * page_size is the number of chapters per page of the module pager, so the answer's page
     * matches the pages CheckpointModuleActivity builds.
     */
    @Override
    public Observable<ContinueStudyBean> continueStudy(String token, int page_size) {
        // page_size goes in as an Integer beside the String token, which is why the map holds
        // Object values.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page_size", page_size);
        // The service is looked up through the repository manager on every call rather than kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(CheckPointService.class).continueStudy(map);
    }

    @Override
    public Observable<ListModulesBean> listModules(String token) {
        Map<String, Object> map = new HashMap<>();
        // Only the token is sent, because module listing has no paging parameters.
        map.put("token", token);
        return mRepositoryManager.obtainRetrofitService(CheckPointService.class).listModules(map);
    }
}
