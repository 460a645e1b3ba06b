/*
 * Maps GEventBoxTable entities to rows of the GEVENT_BOX_TABLE SQLite table through greenDAO. Each
 * row holds a text primary key and two booleans stored as 0/1 integers. createTable and dropTable
 * manage the schema. The bindValues overloads write an entity into insert or update statements,
 * and readKey and readEntity rebuild keys and entities from cursor columns. All of these, and
 * Properties, share one column order: KEY is column 0, CLICKED 1 and SHOW_ON_SWIPE_CARD 2. A
 * statement slot is the column index plus one.
 */
package kr.co.talvatix.android.couple.model.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;

/**
 * The key type parameter is String because the primary key is the KEY text column rather than the
 * SQLite row id.
 */
public class GEventBoxTableDao extends AbstractDao<GEventBoxTable, String> {

    public static final String TABLENAME = "GEVENT_BOX_TABLE";

    public GEventBoxTableDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public GEventBoxTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GEVENT_BOX_TABLE\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"CLICKED\" INTEGER NOT NULL ," + // 1: clicked
                "\"SHOW_ON_SWIPE_CARD\" INTEGER NOT NULL );"); // 2: showOnSwipeCard
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GEVENT_BOX_TABLE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, GEventBoxTable entity) {
        // Clearing first resets every slot to NULL, so a null key leaves slot 1 NULL instead of
        // keeping a key bound by an earlier use of the same statement.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        // Booleans are stored as 1 or 0 in the INTEGER NOT NULL columns, and readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(2, entity.getClicked() ? 1L: 0L);
        stmt.bindLong(3, entity.getShowOnSwipeCard() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GEventBoxTable entity) {
        // Binds exactly as the DatabaseStatement overload above does, so the two must be changed
        // together.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getClicked() ? 1L: 0L);
        stmt.bindLong(3, entity.getShowOnSwipeCard() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key is at offset + 0,
        // and a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GEventBoxTable readEntity(Cursor cursor, int offset) {
        // Column positions here mirror bindValues: statement slot n corresponds to cursor column
        // offset + n - 1.
        GEventBoxTable entity = new GEventBoxTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.getShort(offset + 1) != 0, // clicked
            cursor.getShort(offset + 2) != 0 // showOnSwipeCard
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GEventBoxTable entity, int offset) {
        // Overwrites every field of the given instance from the same columns the constructing
        // readEntity reads.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClicked(cursor.getShort(offset + 1) != 0);
        entity.setShowOnSwipeCard(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(GEventBoxTable entity, long rowId) {
        // The key is the entity's own string, so the row id from the insert is ignored and the
        // existing key is returned unchanged.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(GEventBoxTable entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GEventBoxTable entity) {
        return entity.getKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets stored entities be updated through this DAO.
        return true;
    }
    

    /** Properties of entity GEventBoxTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column index, and only Key is flagged as the
         * primary key.
         */
        public final static org.greenrobot.greendao.Property Key = new org.greenrobot.greendao.Property(0, String.class, "key", true, "KEY");
        public final static org.greenrobot.greendao.Property Clicked = new org.greenrobot.greendao.Property(1, boolean.class, "clicked", false, "CLICKED");
        public final static org.greenrobot.greendao.Property ShowOnSwipeCard = new org.greenrobot.greendao.Property(2, boolean.class, "showOnSwipeCard", false, "SHOW_ON_SWIPE_CARD");
    }

}
