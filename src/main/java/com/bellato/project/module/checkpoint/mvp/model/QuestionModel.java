/*
 * Model for the question screen. It turns token, chapter and score values into parameter maps for
 * CheckPointService calls, and it keeps question and option rows in the GreenDao tables reached
 * through GreenDaoManager. Network results come back as Observables, and database work runs
 * synchronously on the caller's thread. The Application set in the constructor is nulled by
 * onDestroy, so database methods are meant to run before teardown.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bellato.project.app.config.database.GreenDaoManager;
import com.bellato.project.app.data.api.CheckPointService;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.app.data.entity.checkpoint.EndExamBean;
import com.bellato.project.app.data.entity.checkpoint.ListQuestionsBean;
import com.bellato.project.app.util.CountDownUtil;
import com.bellato.project.module.checkpoint.mvp.contract.QuestionContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class QuestionModel extends BaseModel implements QuestionContract.Model {
    private Gson mGson;
    /**
     * Used for every database call to obtain the GreenDaoManager instance.
     */
    private Application mApplication;


    @Inject
    public QuestionModel(IRepositoryManager repositoryManager, Gson gson, Application application) { // 这里是使用dagger注入的构造函数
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
     * 用retrofit请求题目列表
     * */
    @Override
    public Observable<ListQuestionsBean> listQuestions(String token, String chapter_id) {
        // A null token or chapter id is stored in the HashMap as null.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("chapter_id", chapter_id);
        return mRepositoryManager.obtainRetrofitService(CheckPointService.class).listQuestions(map);
    }

    @Override
    public Observable<EndExamBean> endExam(String token, int chapter_id, String right_num, String wrong_num, String exam_time) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("chapter_id", chapter_id);
        map.put("right_num",right_num);
        map.put("wrong_num",wrong_num);
        map.put("exam_time",exam_time);
        return mRepositoryManager.obtainRetrofitService(CheckPointService.class).endExam(map);
    }



    @Override
    public boolean insertDB_FingerDataQuestion(DB_FingerDataQuestion db_fingerDataQuestion) {
        // true means the returned row id is greater than zero, for example id 5 after four earlier
        // rows.
        return GreenDaoManager.getInstance(mApplication).getDaoSession().getDB_FingerDataQuestionDao().insert(db_fingerDataQuestion)>0;
    }

    @Override
    public boolean insertDb_ListFingerDataOption(DB_ListFingerDataOption db_listFingerDataOption) {
        return GreenDaoManager.getInstance(mApplication).getDaoSession().getDB_ListFingerDataOptionDao().insert(db_listFingerDataOption)>0;
    }

    @Override
    public List<DB_FingerDataQuestion> getQuestionData() {
        // Returns all stored questions without any condition; the list is empty when nothing has
        // been inserted.
        return GreenDaoManager.getInstance(mApplication).getDaoSession().getDB_FingerDataQuestionDao()
                .queryBuilder().list();
    }

    @Override
    public void delAllData() {
        // Questions are cleared before options, and each deleteAll is its own call.
        GreenDaoManager.getInstance(mApplication).getDaoSession().getDB_FingerDataQuestionDao().deleteAll();
        GreenDaoManager.getInstance(mApplication).getDaoSession().getDB_ListFingerDataOptionDao().deleteAll();
    }

    @Override
    public void updateDB_FingerDataQuestion(DB_FingerDataQuestion db_fingerDataQuestion) {
        GreenDaoManager.getInstance(mApplication).getDaoSession().getDB_FingerDataQuestionDao().update(db_fingerDataQuestion);
    }

    @Override
    public void updateDb_ListFingerDataOption(DB_ListFingerDataOption db_listFingerDataOption) {
        // The option must already carry its stored key for the update to match a row.
        GreenDaoManager.getInstance(mApplication).getDaoSession().getDB_ListFingerDataOptionDao().update(db_listFingerDataOption);
    }

    @Override
    public Observable<Integer> countdown(int time) {
        return CountDownUtil.countdown(time);
    }
}
