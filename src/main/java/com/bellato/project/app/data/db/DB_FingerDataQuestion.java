/*
 * Stores one question as a greenDAO entity and loads its answer options lazily. The qu_* fields
 * have the same names and types as ListQuestionsBean.RespData.ListFingerDataQuestion, while id,
 * isChooseed, isTrue and playPosition exist only here. A session must first be bound through
 * __setDaoSession. After that, getDb_listFingerDataOptions queries and caches the
 * DB_ListFingerDataOption rows for qu_id, resetDb_listFingerDataOptions clears that cache, and
 * delete, refresh and update forward to this entity's DAO. Without a bound session, the relation
 * getter and those three methods throw DaoException.
 */
package com.bellato.project.app.data.db;

import com.bellato.project.app.config.database.greendao.DB_FingerDataQuestionDao;
import com.bellato.project.app.config.database.greendao.DB_ListFingerDataOptionDao;
import com.bellato.project.app.config.database.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class DB_FingerDataQuestion {
    /**
     * Kept apart from qu_id: only qu_id, never this field, is passed to the option query in
     * getDb_listFingerDataOptions.
     */
    private Long id;
    private Long qu_id;
    private int qu_moduleId;
    private int qu_chapterId;
    private int qu_no;
    private String qu_createUser;
    private long qu_createTime;
    private String qu_updateUser;
    private long qu_updateTime;
    /**
     * isChooseed is an int and isTrue is a boolean, and neither has a counterpart in the response
     * bean; with the no-argument constructor they start at 0 and false.
     */
    private int isChooseed;
    private boolean isTrue;
    private int playPosition;  //视频做题中断跳过而存储的观看位置

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DB_FingerDataQuestionDao myDao;

    /**
     * Cache for the options relation: null means it has not been loaded yet or was reset, and the
     * getter fills it on the next call.
     */
    private List<DB_ListFingerDataOption> db_listFingerDataOptions;

    /**
     * Sets every column field in one call, argument order matching field order; daoSession, myDao
     * and the option cache stay unset, so the entity is detached until a session is bound.
     */
    public DB_FingerDataQuestion(Long id, Long qu_id, int qu_moduleId,
            int qu_chapterId, int qu_no, String qu_createUser,
            long qu_createTime, String qu_updateUser, long qu_updateTime,
            int isChooseed, boolean isTrue, int playPosition) {
        this.id = id;
        this.qu_id = qu_id;
        this.qu_moduleId = qu_moduleId;
        this.qu_chapterId = qu_chapterId;
        this.qu_no = qu_no;
        this.qu_createUser = qu_createUser;
        this.qu_createTime = qu_createTime;
        this.qu_updateUser = qu_updateUser;
        this.qu_updateTime = qu_updateTime;
        this.isChooseed = isChooseed;
        this.isTrue = isTrue;
        this.playPosition = playPosition;
    }

    /**
     * Leaves every field at its default (null ids, 0, false, null strings) and the entity
     * detached.
     */
    public DB_FingerDataQuestion() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getQu_id() {
        return this.qu_id;
    }

    public void setQu_id(Long qu_id) {
        this.qu_id = qu_id;
    }

    public int getQu_moduleId() {
        return this.qu_moduleId;
    }

    public void setQu_moduleId(int qu_moduleId) {
        this.qu_moduleId = qu_moduleId;
    }

    public int getQu_chapterId() {
        return this.qu_chapterId;
    }

    public void setQu_chapterId(int qu_chapterId) {
        this.qu_chapterId = qu_chapterId;
    }

    public int getQu_no() {
        return this.qu_no;
    }

    public void setQu_no(int qu_no) {
        this.qu_no = qu_no;
    }

    public String getQu_createUser() {
        return this.qu_createUser;
    }

    public void setQu_createUser(String qu_createUser) {
        this.qu_createUser = qu_createUser;
    }

    public long getQu_createTime() {
        return this.qu_createTime;
    }

    public void setQu_createTime(long qu_createTime) {
        this.qu_createTime = qu_createTime;
    }

    public String getQu_updateUser() {
        return this.qu_updateUser;
    }

    public void setQu_updateUser(String qu_updateUser) {
        this.qu_updateUser = qu_updateUser;
    }

    public long getQu_updateTime() {
        return this.qu_updateTime;
    }

    public void setQu_updateTime(long qu_updateTime) {
        this.qu_updateTime = qu_updateTime;
    }

    public int getIsChooseed() {
        return this.isChooseed;
    }

    public void setIsChooseed(int isChooseed) {
        this.isChooseed = isChooseed;
    }

    public boolean getIsTrue() {
        return this.isTrue;
    }

    public void setIsTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }

    public int getPlayPosition() {
        return this.playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<DB_ListFingerDataOption> getDb_listFingerDataOptions() {
        // Queries only when the cache is empty; a loaded list, even an empty one, is returned as
        // is until resetDb_listFingerDataOptions is called.
        if (db_listFingerDataOptions == null) {
            final DaoSession daoSession = this.daoSession;
            // Throws instead of returning null when no session was ever bound or it was cleared
            // with null.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DB_ListFingerDataOptionDao targetDao = daoSession.getDB_ListFingerDataOptionDao();
            // The query runs outside the lock, so two threads racing here may both query the
            // database.
            List<DB_ListFingerDataOption> db_listFingerDataOptionsNew = targetDao
                    ._queryDB_FingerDataQuestion_Db_listFingerDataOptions(
                            qu_id);
            // Checking again under the lock means that when two threads race, the first list
            // stored wins and the later result is discarded, so every caller shares one list.
            synchronized (this) {
                if (db_listFingerDataOptions == null) {
                    db_listFingerDataOptions = db_listFingerDataOptionsNew;
                }
            }
        }
        return db_listFingerDataOptions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDb_listFingerDataOptions() {
        // Only clears the cache, and lists already handed out stay with their callers; the next
        // getter call queries again with whatever qu_id holds then.
        db_listFingerDataOptions = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is non-null only after __setDaoSession received a non-null session; update and
        // refresh guard the same way.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Keeps myDao in step with daoSession; passing null detaches both, so later relation
        // loading, delete, refresh and update throw.
        myDao = daoSession != null ? daoSession.getDB_FingerDataQuestionDao() : null;
    }
}
