package com.bellato.project.app.config.database;

import android.content.Context;

import com.bellato.project.app.config.database.greendao.DaoMaster;
import com.bellato.project.app.config.database.greendao.DaoSession;

/**
 * Opens the app's database once and hands out its one DaoSession.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "lessons.db";

    private static GreenDaoManager instance;

    private final Context context;
    private final DaoSession daoSession;

    private GreenDaoManager(Context context) {
        this.context = context;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * The database belongs to the application: a new application (a new process, or a new test
     * run) opens it again.
     */
    public static synchronized GreenDaoManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new GreenDaoManager(appContext);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
