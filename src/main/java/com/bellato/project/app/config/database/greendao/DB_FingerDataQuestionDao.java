/*
 * Maps DB_FingerDataQuestion entities to the DB__FINGER_DATA_QUESTION table for greenDAO. The
 * Properties ordinals, the column order in createTable, the bind positions in both bindValues
 * overloads and the cursor offsets in both readEntity overloads all follow one fixed order of
 * twelve columns. Writes go through bindValues, and reads go through readEntity and readKey. After
 * an insert, updateKeyAfterInsert copies the new row id into the entity. When the DAO is built
 * with a DaoSession, attachEntity hands that session to each attached entity.
 */
package com.bellato.project.app.config.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bellato.project.app.data.db.DB_FingerDataQuestion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB__FINGER_DATA_QUESTION".
*/
public class DB_FingerDataQuestionDao extends AbstractDao<DB_FingerDataQuestion, Long> {

    public static final String TABLENAME = "DB__FINGER_DATA_QUESTION";

    /**
     * Properties of entity DB_FingerDataQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position: the bind index is ordinal plus one and the cursor
         * column is offset plus ordinal. For example, PlayPosition, ordinal 11, binds at 12 and
         * reads at offset + 11. Id is the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Qu_id = new Property(1, Long.class, "qu_id", false, "QU_ID");
        public final static Property Qu_moduleId = new Property(2, int.class, "qu_moduleId", false, "QU_MODULE_ID");
        public final static Property Qu_chapterId = new Property(3, int.class, "qu_chapterId", false, "QU_CHAPTER_ID");
        public final static Property Qu_no = new Property(4, int.class, "qu_no", false, "QU_NO");
        public final static Property Qu_createUser = new Property(5, String.class, "qu_createUser", false, "QU_CREATE_USER");
        public final static Property Qu_createTime = new Property(6, long.class, "qu_createTime", false, "QU_CREATE_TIME");
        public final static Property Qu_updateUser = new Property(7, String.class, "qu_updateUser", false, "QU_UPDATE_USER");
        public final static Property Qu_updateTime = new Property(8, long.class, "qu_updateTime", false, "QU_UPDATE_TIME");
        public final static Property IsChooseed = new Property(9, int.class, "isChooseed", false, "IS_CHOOSEED");
        public final static Property IsTrue = new Property(10, boolean.class, "isTrue", false, "IS_TRUE");
        public final static Property PlayPosition = new Property(11, int.class, "playPosition", false, "PLAY_POSITION");
    }

    /**
     * Stays null when the one-argument constructor is used, so attached entities then receive a
     * null session.
     */
    private DaoSession daoSession;


    public DB_FingerDataQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public DB_FingerDataQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Wrapper-typed fields (Long, String) become nullable columns, while primitive fields
        // become NOT NULL, so those always get a value in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__FINGER_DATA_QUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"QU_ID\" INTEGER," + // 1: qu_id
                "\"QU_MODULE_ID\" INTEGER NOT NULL ," + // 2: qu_moduleId
                "\"QU_CHAPTER_ID\" INTEGER NOT NULL ," + // 3: qu_chapterId
                "\"QU_NO\" INTEGER NOT NULL ," + // 4: qu_no
                "\"QU_CREATE_USER\" TEXT," + // 5: qu_createUser
                "\"QU_CREATE_TIME\" INTEGER NOT NULL ," + // 6: qu_createTime
                "\"QU_UPDATE_USER\" TEXT," + // 7: qu_updateUser
                "\"QU_UPDATE_TIME\" INTEGER NOT NULL ," + // 8: qu_updateTime
                "\"IS_CHOOSEED\" INTEGER NOT NULL ," + // 9: isChooseed
                "\"IS_TRUE\" INTEGER NOT NULL ," + // 10: isTrue
                "\"PLAY_POSITION\" INTEGER NOT NULL );"); // 11: playPosition
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that isn't there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__FINGER_DATA_QUESTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DB_FingerDataQuestion entity) {
        // Clearing first matters because null fields are skipped below: without it, a statement
        // reused for another entity would keep the previous entity's value in that slot instead of
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which lets SQLite choose the INTEGER PRIMARY
            // KEY on insert.
            stmt.bindLong(1, id);
        }
 
        Long qu_id = entity.getQu_id();
        if (qu_id != null) {
            stmt.bindLong(2, qu_id);
        }
        stmt.bindLong(3, entity.getQu_moduleId());
        stmt.bindLong(4, entity.getQu_chapterId());
        stmt.bindLong(5, entity.getQu_no());
 
        String qu_createUser = entity.getQu_createUser();
        if (qu_createUser != null) {
            stmt.bindString(6, qu_createUser);
        }
        stmt.bindLong(7, entity.getQu_createTime());
 
        String qu_updateUser = entity.getQu_updateUser();
        if (qu_updateUser != null) {
            stmt.bindString(8, qu_updateUser);
        }
        stmt.bindLong(9, entity.getQu_updateTime());
        stmt.bindLong(10, entity.getIsChooseed());
        // Booleans are stored as 1 or 0 and read back with a non-zero test in readEntity.
        stmt.bindLong(11, entity.getIsTrue() ? 1L: 0L);
        stmt.bindLong(12, entity.getPlayPosition());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DB_FingerDataQuestion entity) {
        // Same binding as the DatabaseStatement overload above, for the Android SQLiteStatement;
        // both must change together whenever a column changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long qu_id = entity.getQu_id();
        if (qu_id != null) {
            stmt.bindLong(2, qu_id);
        }
        stmt.bindLong(3, entity.getQu_moduleId());
        stmt.bindLong(4, entity.getQu_chapterId());
        stmt.bindLong(5, entity.getQu_no());
 
        String qu_createUser = entity.getQu_createUser();
        if (qu_createUser != null) {
            stmt.bindString(6, qu_createUser);
        }
        stmt.bindLong(7, entity.getQu_createTime());
 
        String qu_updateUser = entity.getQu_updateUser();
        if (qu_updateUser != null) {
            stmt.bindString(8, qu_updateUser);
        }
        stmt.bindLong(9, entity.getQu_updateTime());
        stmt.bindLong(10, entity.getIsChooseed());
        stmt.bindLong(11, entity.getIsTrue() ? 1L: 0L);
        stmt.bindLong(12, entity.getPlayPosition());
    }

    @Override
    protected final void attachEntity(DB_FingerDataQuestion entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity, so the entity ends up holding the
        // session this DAO was built with.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row. It is 0 for a plain query
        // and larger when other columns come before it; for example, offset 12 reads the key from
        // column 12.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DB_FingerDataQuestion readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order. Nullable columns are tested
        // with isNull first because the primitive getters can't return null.
        DB_FingerDataQuestion entity = new DB_FingerDataQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // qu_id
            cursor.getInt(offset + 2), // qu_moduleId
            cursor.getInt(offset + 3), // qu_chapterId
            cursor.getInt(offset + 4), // qu_no
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // qu_createUser
            cursor.getLong(offset + 6), // qu_createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // qu_updateUser
            cursor.getLong(offset + 8), // qu_updateTime
            cursor.getInt(offset + 9), // isChooseed
            cursor.getShort(offset + 10) != 0, // isTrue
            cursor.getInt(offset + 11) // playPosition
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DB_FingerDataQuestion entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQu_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setQu_moduleId(cursor.getInt(offset + 2));
        entity.setQu_chapterId(cursor.getInt(offset + 3));
        entity.setQu_no(cursor.getInt(offset + 4));
        entity.setQu_createUser(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQu_createTime(cursor.getLong(offset + 6));
        entity.setQu_updateUser(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQu_updateTime(cursor.getLong(offset + 8));
        entity.setIsChooseed(cursor.getInt(offset + 9));
        entity.setIsTrue(cursor.getShort(offset + 10) != 0);
        entity.setPlayPosition(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DB_FingerDataQuestion entity, long rowId) {
        // Example: when an entity with a null id is inserted and SQLite assigns row id 7, the
        // entity's id becomes 7 and 7 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DB_FingerDataQuestion entity) {
        // A null entity yields a null key here, whereas hasKey below dereferences the entity and
        // so needs a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DB_FingerDataQuestion entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update methods write changes to existing rows of this
        // table.
        return true;
    }
    
}
