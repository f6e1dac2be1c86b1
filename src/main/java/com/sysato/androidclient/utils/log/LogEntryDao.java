/*
 * Maps LogEntry objects to and from the LOG_ENTRY SQLite table for greenDAO. Each entry in
 * Properties gives a column's ordinal, the position used both when binding statement parameters
 * (ordinal plus one) and when reading cursor columns (offset plus ordinal). createTableSql and
 * dropTableSql set up and remove the schema. The two bindValues overloads do identical binding,
 * one for greenDAO's statement wrapper and one for a raw SQLiteStatement.
 */
package com.sysato.androidclient.utils.log;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LogEntryDao extends AbstractDao<LogEntry, Long> {

    public static final String TABLENAME = "LOG_ENTRY";

    public static class Properties {
        /**
         * Primary key mapped to the _id column; as a Long it may be null before the entity is
         * inserted.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property tag = new Property(2, String.class, "tag", false, "TAG");
        public final static Property message = new Property(3, String.class, "message", false, "MESSAGE");
        public final static Property logLevel = new Property(4, int.class, "logLevel", false, "LOG_LEVEL");
    }


    public LogEntryDao(DaoConfig config, LogDaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * With ifNotExists false, creating a table that already exists makes execSQL fail; TIMESTAMP
     * and LOG_LEVEL are NOT NULL, matching their primitive types.
     */
    public static void createTableSql(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOG_ENTRY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 1: timestamp
                "\"TAG\" TEXT," + // 2: tag
                "\"MESSAGE\" TEXT," + // 3: message
                "\"LOG_LEVEL\" INTEGER NOT NULL );"); // 4: logLevel
    }


    public static void dropTableSql(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_ENTRY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogEntry entity) {
        // Bindings are cleared first because statements are reused; a parameter left unbound is
        // NULL, which is how a null id, tag or message is stored.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next rowid for this INTEGER PRIMARY
        // KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimestamp());

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(3, tag);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
        stmt.bindLong(5, entity.getLogLevel());
    }

    /**
     * Same binding as the overload above; keep the two in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LogEntry entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimestamp());

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(3, tag);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
        stmt.bindLong(5, entity.getLogLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; with offset 0, a NULL _id gives null, otherwise its long value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LogEntry readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, e.g. with offset 2 the tag is column 4;
        // nullable columns are checked with isNull, while the NOT NULL timestamp and level are
        // read directly.
        LogEntry entity = new LogEntry( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // timestamp
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tag
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
                cursor.getInt(offset + 4) // logLevel
        );
        return entity;
    }

    @Override
    protected final Long updateKeyAfterInsert(LogEntry entity, long rowId) {
        // Stores the rowid SQLite assigned on the entity, so later updates and deletes target the
        // same row.
        entity.setId(rowId);
        return rowId;
    }
}
