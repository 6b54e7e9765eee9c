/*
 * Builds the greenDAO session for three entity types. Each DAO gets its own cloned config with an
 * identity scope of the requested type, is created with this session, and is registered under its
 * entity class. clear() empties those identity scopes, and the getters hand out the single DAO
 * instance held for each type.
 */
package com.bellato.project.app.config.database.greendao;

import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.app.data.db.TestDbBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dB_FingerDataQuestionDaoConfig;
    private final DaoConfig dB_ListFingerDataOptionDaoConfig;
    private final DaoConfig testDbBeanDaoConfig;

    private final DB_FingerDataQuestionDao dB_FingerDataQuestionDao;
    private final DB_ListFingerDataOptionDao dB_ListFingerDataOptionDao;
    private final TestDbBeanDao testDbBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope per session instead of on the shared config in
        // daoConfigMap. The map must contain all three DAO classes, or get() returns null and
        // clone() throws.
        dB_FingerDataQuestionDaoConfig = daoConfigMap.get(DB_FingerDataQuestionDao.class).clone();
        dB_FingerDataQuestionDaoConfig.initIdentityScope(type);

        dB_ListFingerDataOptionDaoConfig = daoConfigMap.get(DB_ListFingerDataOptionDao.class).clone();
        dB_ListFingerDataOptionDaoConfig.initIdentityScope(type);

        testDbBeanDaoConfig = daoConfigMap.get(TestDbBeanDao.class).clone();
        testDbBeanDaoConfig.initIdentityScope(type);

        // The configs are prepared first because each DAO is constructed from its config, and
        // passing this lets attachEntity hand the session to loaded entities.
        dB_FingerDataQuestionDao = new DB_FingerDataQuestionDao(dB_FingerDataQuestionDaoConfig, this);
        dB_ListFingerDataOptionDao = new DB_ListFingerDataOptionDao(dB_ListFingerDataOptionDaoConfig, this);
        testDbBeanDao = new TestDbBeanDao(testDbBeanDaoConfig, this);

        // Registration lets the session's generic entity methods find the right DAO from an
        // entity's class.
        registerDao(DB_FingerDataQuestion.class, dB_FingerDataQuestionDao);
        registerDao(DB_ListFingerDataOption.class, dB_ListFingerDataOptionDao);
        registerDao(TestDbBean.class, testDbBeanDao);
    }
    
    public void clear() {
        // After clearing, entities cached by the identity scopes are forgotten, so later loads
        // build fresh objects from the database.
        dB_FingerDataQuestionDaoConfig.clearIdentityScope();
        dB_ListFingerDataOptionDaoConfig.clearIdentityScope();
        testDbBeanDaoConfig.clearIdentityScope();
    }

    public DB_FingerDataQuestionDao getDB_FingerDataQuestionDao() {
        return dB_FingerDataQuestionDao;
    }

    public DB_ListFingerDataOptionDao getDB_ListFingerDataOptionDao() {
        return dB_ListFingerDataOptionDao;
    }

    public TestDbBeanDao getTestDbBeanDao() {
        return testDbBeanDao;
    }

}
