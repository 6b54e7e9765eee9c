/*
 * Supplies the tip alert's two streams: a network lookup of service info through CommonService,
 * and a local per-second countdown that needs no server. The presenter subscribes to each. The
 * held Gson and Application are released in onDestroy.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.CommonService;
import com.bellato.project.app.data.entity.checkpoint.GetServerInfoBean;
import com.bellato.project.app.util.CountDownUtil;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointTipAlertContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Data source for the service tip shown every 200 chapters: the service contact and the close countdown.
 */
@ActivityScope
public class CheckpointTipAlertModel extends BaseModel implements CheckpointTipAlertContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CheckpointTipAlertModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<GetServerInfoBean> getServerInfo(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // This uses the shared common service, not the checkpoint one, and sends only the token.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getServerInfo(map);
    }

    @Override
    public Observable<Integer> countdown(int second) {
        // A second value of 5 emits 5, 4, 3, 2, 1, 0 on the main thread and then completes, while
        // a negative value emits a single 0, so the presenter can update the view directly.
        return CountDownUtil.countdown(second);
    }
}
