/*
 * Data layer for the index screen. It fetches version information from the backend through a
 * Retrofit service obtained from the repository manager, and it opens a download stream through
 * RxDownload. Both methods return reactive streams without subscribing to them, so the presenter
 * chooses the threads and the lifetime.
 */
package com.bellato.project.module.index.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.CommonService;
import com.bellato.project.app.data.entity.GetVersionInfoBean;
import com.bellato.project.module.index.mvp.contract.IndexContract;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Status;

/**
 * @description  This is Index Model
 */
@ActivityScope
public class IndexModel extends BaseModel implements IndexContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public IndexModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After the base teardown both fields are null, so this model must not be used again once
     * onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取版本信息
     */
    @Override
    public Observable<GetVersionInfoBean> getVersionInfo(String version) {

        // The request map carries a fixed platform tag plus the caller's version string, for
        // example source=ANDROID and version=1.2.0.
        Map<String, Object> params = new HashMap<>();
        params.put("source", "ANDROID");
        params.put("version", version);

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getVersionInfo(params);
    }

    /**
     * The returned Flowable emits the Status updates for this URL, and the presenter turns them
     * into labels for the view.
     */
    @Override
    public Flowable<Status> download(String url) {
        return RxDownload.INSTANCE.create(url);
    }
}
