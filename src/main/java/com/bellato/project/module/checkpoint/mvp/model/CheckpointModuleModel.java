package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.CheckPointService;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Data source for the module chapter pager.
 */
@ActivityScope
public class CheckpointModuleModel extends BaseModel implements CheckpointModuleContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CheckpointModuleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * One page of a module's chapters. The keys are the ones the server reads; the values go as
     * the caller passes them.
     */
    @Override
    public Observable<ListChaptersBean> listChapters(String module_id, String page, String page_size, String type, String token, String module_no) {
        Map<String, Object> map = new HashMap<>();
        map.put("module_id", module_id);
        map.put("page", page);
        map.put("page_size", page_size);
        map.put("type", type);
        map.put("token", token);
        map.put("module_no", module_no);
        return mRepositoryManager.obtainRetrofitService(CheckPointService.class).listChapters(map);
    }
}
