/*
 * Maps DB_ListFingerDataOption entities to rows of the option table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues methods write an entity into an
 * insert or update statement, and readKey and the two readEntity methods turn cursor rows back
 * into entities. One column order runs through all of them: the Property ordinals, the CREATE
 * TABLE columns, the 1-based bind positions (ordinal plus one) and the cursor offsets must stay in
 * step, so adding or moving a field means editing every one of these places together. The _id key
 * is the second column, not the first. The options of one question are fetched by main_id through
 * a query that is built once and then reused.
 */
package com.bellato.project.app.config.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bellato.project.app.data.db.DB_ListFingerDataOption;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "DB__LIST_FINGER_DATA_OPTION".
*/
public class DB_ListFingerDataOptionDao extends AbstractDao<DB_ListFingerDataOption, Long> {

    /**
     * Must match the table name written into the createTable and dropTable SQL below.
     */
    public static final String TABLENAME = "DB__LIST_FINGER_DATA_OPTION";

    /**
     * Properties of entity DB_ListFingerDataOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals follow the entity's fields and constructor; Id is the "_id" key, Main_id the
         * question's qu_id that ties an option to its question.
         */
        public final static Property Main_id = new Property(0, Long.class, "main_id", false, "MAIN_ID");
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        public final static Property Op_id = new Property(2, Long.class, "op_id", false, "OP_ID");
        public final static Property Op_moduleId = new Property(3, int.class, "op_moduleId", false, "OP_MODULE_ID");
        public final static Property Op_chapterId = new Property(4, int.class, "op_chapterId", false, "OP_CHAPTER_ID");
        public final static Property Op_questionId = new Property(5, int.class, "op_questionId", false, "OP_QUESTION_ID");
        public final static Property Op_pictureUrl = new Property(6, String.class, "op_pictureUrl", false, "OP_PICTURE_URL");
        public final static Property Op_enVoiceUrl = new Property(7, String.class, "op_enVoiceUrl", false, "OP_EN_VOICE_URL");
        public final static Property Op_zhVoiceUrl = new Property(8, String.class, "op_zhVoiceUrl", false, "OP_ZH_VOICE_URL");
        public final static Property Op_enSubtitle = new Property(9, String.class, "op_enSubtitle", false, "OP_EN_SUBTITLE");
        public final static Property Op_zhSubtitle = new Property(10, String.class, "op_zhSubtitle", false, "OP_ZH_SUBTITLE");
        public final static Property IsChooseed = new Property(11, int.class, "isChooseed", false, "IS_CHOOSEED");
        /**
         * A boolean has no SQLite type, so it is stored as INTEGER 1 or 0; bindValues writes it
         * that way and readEntity reads it back.
         */
        public final static Property IsTrue = new Property(12, boolean.class, "isTrue", false, "IS_TRUE");
    }

    /**
     * Cached query for the to-many relation, null until the first call of
     * _queryDB_FingerDataQuestion_Db_listFingerDataOptions builds it, then shared by every later
     * call on any thread.
     */
    private Query<DB_ListFingerDataOption> dB_FingerDataQuestion_Db_listFingerDataOptionsQuery;

    /**
     * Builds the DAO without a session; the two-argument form below ties it to a DaoSession.
     */
    public DB_ListFingerDataOptionDao(DaoConfig config) {
        super(config);
    }
    
    public DB_ListFingerDataOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if the table already exists;
        // DaoMaster.OpenHelper.onCreate passes false, since the database is new there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB__LIST_FINGER_DATA_OPTION\" (" + //
                "\"MAIN_ID\" INTEGER," + // 0: main_id
                "\"_id\" INTEGER PRIMARY KEY ," + // 1: id
                "\"OP_ID\" INTEGER," + // 2: op_id
                "\"OP_MODULE_ID\" INTEGER NOT NULL ," + // 3: op_moduleId
                "\"OP_CHAPTER_ID\" INTEGER NOT NULL ," + // 4: op_chapterId
                "\"OP_QUESTION_ID\" INTEGER NOT NULL ," + // 5: op_questionId
                "\"OP_PICTURE_URL\" TEXT," + // 6: op_pictureUrl
                "\"OP_EN_VOICE_URL\" TEXT," + // 7: op_enVoiceUrl
                "\"OP_ZH_VOICE_URL\" TEXT," + // 8: op_zhVoiceUrl
                "\"OP_EN_SUBTITLE\" TEXT," + // 9: op_enSubtitle
                "\"OP_ZH_SUBTITLE\" TEXT," + // 10: op_zhSubtitle
                "\"IS_CHOOSEED\" INTEGER NOT NULL ," + // 11: isChooseed
                "\"IS_TRUE\" INTEGER NOT NULL );"); // 12: isTrue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // DevOpenHelper.onUpgrade passes true, so the drop succeeds even when the table was never
        // created.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__LIST_FINGER_DATA_OPTION\"";
        db.execSQL(sql);
    }

    /**
     * Bind positions are the Property ordinal plus one, because SQLite parameters start at 1:
     * main_id is 1, _id is 2 and isTrue is 13.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DB_ListFingerDataOption entity) {
        // Clearing first matters because nullable fields are bound only when non-null: anything
        // skipped below must go in as NULL, not as a value left over from an earlier use of the
        // statement.
        stmt.clearBindings();
 
        Long main_id = entity.getMain_id();
        if (main_id != null) {
            stmt.bindLong(1, main_id);
        }
 
        // A null id leaves parameter 2 NULL, so SQLite picks the INTEGER PRIMARY KEY itself on
        // insert. For example, an entity with main_id 7 and id null is inserted under a new rowid,
        // which updateKeyAfterInsert then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long op_id = entity.getOp_id();
        if (op_id != null) {
            stmt.bindLong(3, op_id);
        }
        // The three int fields, and isChooseed further down, are primitives bound without a null
        // check, which matches their NOT NULL columns.
        stmt.bindLong(4, entity.getOp_moduleId());
        stmt.bindLong(5, entity.getOp_chapterId());
        stmt.bindLong(6, entity.getOp_questionId());
 
        String op_pictureUrl = entity.getOp_pictureUrl();
        if (op_pictureUrl != null) {
            stmt.bindString(7, op_pictureUrl);
        }
 
        String op_enVoiceUrl = entity.getOp_enVoiceUrl();
        if (op_enVoiceUrl != null) {
            stmt.bindString(8, op_enVoiceUrl);
        }
 
        String op_zhVoiceUrl = entity.getOp_zhVoiceUrl();
        if (op_zhVoiceUrl != null) {
            stmt.bindString(9, op_zhVoiceUrl);
        }
 
        String op_enSubtitle = entity.getOp_enSubtitle();
        if (op_enSubtitle != null) {
            stmt.bindString(10, op_enSubtitle);
        }
 
        String op_zhSubtitle = entity.getOp_zhSubtitle();
        if (op_zhSubtitle != null) {
            stmt.bindString(11, op_zhSubtitle);
        }
        stmt.bindLong(12, entity.getIsChooseed());
        // true becomes 1 and false becomes 0; readEntity maps any nonzero value back to true.
        stmt.bindLong(13, entity.getIsTrue() ? 1L: 0L);
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, for the plain Android statement
     * type. Both must be changed together, or the two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DB_ListFingerDataOption entity) {
        stmt.clearBindings();
 
        Long main_id = entity.getMain_id();
        if (main_id != null) {
            stmt.bindLong(1, main_id);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long op_id = entity.getOp_id();
        if (op_id != null) {
            stmt.bindLong(3, op_id);
        }
        stmt.bindLong(4, entity.getOp_moduleId());
        stmt.bindLong(5, entity.getOp_chapterId());
        stmt.bindLong(6, entity.getOp_questionId());
 
        String op_pictureUrl = entity.getOp_pictureUrl();
        if (op_pictureUrl != null) {
            stmt.bindString(7, op_pictureUrl);
        }
 
        String op_enVoiceUrl = entity.getOp_enVoiceUrl();
        if (op_enVoiceUrl != null) {
            stmt.bindString(8, op_enVoiceUrl);
        }
 
        String op_zhVoiceUrl = entity.getOp_zhVoiceUrl();
        if (op_zhVoiceUrl != null) {
            stmt.bindString(9, op_zhVoiceUrl);
        }
 
        String op_enSubtitle = entity.getOp_enSubtitle();
        if (op_enSubtitle != null) {
            stmt.bindString(10, op_enSubtitle);
        }
 
        String op_zhSubtitle = entity.getOp_zhSubtitle();
        if (op_zhSubtitle != null) {
            stmt.bindString(11, op_zhSubtitle);
        }
        stmt.bindLong(12, entity.getIsChooseed());
        stmt.bindLong(13, entity.getIsTrue() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the second column ("_id"); the first is main_id.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /**
     * offset is the cursor index of this entity's first column, so the same code can read rows in
     * which other columns come first. The argument order must follow the entity constructor, which
     * is the Property ordinal order.
     */
    @Override
    public DB_ListFingerDataOption readEntity(Cursor cursor, int offset) {
        DB_ListFingerDataOption entity = new DB_ListFingerDataOption( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // main_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // op_id
            cursor.getInt(offset + 3), // op_moduleId
            cursor.getInt(offset + 4), // op_chapterId
            cursor.getInt(offset + 5), // op_questionId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // op_pictureUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // op_enVoiceUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // op_zhVoiceUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // op_enSubtitle
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // op_zhSubtitle
            cursor.getInt(offset + 11), // isChooseed
            cursor.getShort(offset + 12) != 0 // isTrue
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of building a new one,
     * using the same offsets as the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, DB_ListFingerDataOption entity, int offset) {
        entity.setMain_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOp_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setOp_moduleId(cursor.getInt(offset + 3));
        entity.setOp_chapterId(cursor.getInt(offset + 4));
        entity.setOp_questionId(cursor.getInt(offset + 5));
        entity.setOp_pictureUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOp_enVoiceUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOp_zhVoiceUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOp_enSubtitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOp_zhSubtitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsChooseed(cursor.getInt(offset + 11));
        entity.setIsTrue(cursor.getShort(offset + 12) != 0);
     }
    
    /**
     * Runs after an insert: in SQLite an INTEGER PRIMARY KEY column holds the rowid, so the rowid
     * becomes both the entity's id and the returned key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DB_ListFingerDataOption entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose id is still unset.
     */
    @Override
    public Long getKey(DB_ListFingerDataOption entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity whose id is null counts as having no key.
     */
    @Override
    public boolean hasKey(DB_ListFingerDataOption entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true because this entity has setters: updateKeyAfterInsert and the in-place
     * readEntity both change fields of an object that already exists.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "db_listFingerDataOptions" to-many relationship of DB_FingerDataQuestion. */
    public List<DB_ListFingerDataOption> _queryDB_FingerDataQuestion_Db_listFingerDataOptions(Long main_id) {
        // The lock ensures that only one thread builds the shared query, and the null check inside
        // it lets later calls skip the build.
        synchronized (this) {
            if (dB_FingerDataQuestion_Db_listFingerDataOptionsQuery == null) {
                QueryBuilder<DB_ListFingerDataOption> queryBuilder = queryBuilder();
                // The value is a query parameter, set per call below.
                queryBuilder.where(Properties.Main_id.eq(null));
                dB_FingerDataQuestion_Db_listFingerDataOptionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here cannot
        // change the value that another thread's call is using.
        Query<DB_ListFingerDataOption> query = dB_FingerDataQuestion_Db_listFingerDataOptionsQuery.forCurrentThread();
        // Parameter 0 is the single placeholder from the Main_id condition, so the result holds
        // the options whose main_id equals the given value.
        query.setParameter(0, main_id);
        return query.list();
    }

}
