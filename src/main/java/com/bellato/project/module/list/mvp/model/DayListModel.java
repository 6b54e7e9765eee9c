/*
 * Activity-scoped model behind the day and month ranking lists. listRanking puts the token and the
 * ranking type into a request map and returns the Observable from CommonService's listRanking. The
 * caller subscribes to it. Gson and the Application are kept only until onDestroy.
 */
package com.bellato.project.module.list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.data.api.CommonService;
import com.bellato.project.app.data.entity.list.MyLearnRecordBean;
import com.bellato.project.module.list.mvp.contract.DayListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DayListModel extends BaseModel implements DayListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DayListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 排行榜: type is "day" or "month".
     */
    @Override
    public Observable<MyLearnRecordBean> listRanking(String token, String type) {
        // A new map is built on each call; an example call with type "month" sends the token and
        // type = "month", and nothing else.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        // The service is fetched through the repository manager at call time, so no service field
        // has to outlive the model.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listRanking(map);
    }
}
