/*
 * Maps AnalyticsEntry objects to rows of the ANALYTICS_ENTRY SQLite table through greenDAO's
 * AbstractDao, with a Long key. Column order is fixed by the Properties ordinals. The bind indexes
 * must match them as ordinal plus one, and the cursor reads as offset plus ordinal. Two converters
 * store the entry type as an integer and the content Bundle as a blob. Null fields are left
 * unbound, so they are written as NULL.
 */
package com.sysato.androidclient.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;

import com.sysato.androidclient.tracking.testing.AnalyticsEntry;
import com.sysato.androidclient.tracking.testing.BundleConverter;
import com.sysato.androidclient.tracking.testing.EntryType;
import com.sysato.androidclient.tracking.testing.EntryTypeConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ANALYTICS_ENTRY".
*/
public class AnalyticsEntryDao extends AbstractDao<AnalyticsEntry, Long> {

    public static final String TABLENAME = "ANALYTICS_ENTRY";

    /**
     * Properties of entity AnalyticsEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column. Each property's ordinal is the
         * index that the read methods add to the cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TimestampMs = new Property(1, long.class, "timestampMs", false, "TIMESTAMP_MS");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property EntryType = new Property(3, Integer.class, "entryType", false, "ENTRY_TYPE");
        public final static Property Content = new Property(4, byte[].class, "content", false, "CONTENT");
    }

    /**
     * Each DAO instance holds its own converters, which are used both for binding and for reading.
     */
    private final EntryTypeConverter entryTypeConverter = new EntryTypeConverter();
    private final BundleConverter contentConverter = new BundleConverter();


    public AnalyticsEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does not
        // fail when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so SQLite assigns increasing ids and does not reuse them.
        // TIMESTAMP_MS is the only column declared NOT NULL, matching its primitive long type.
        db.execSQL("CREATE TABLE " + constraint + "\"ANALYTICS_ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIMESTAMP_MS\" INTEGER NOT NULL ," + // 1: timestampMs
                "\"TITLE\" TEXT," + // 2: title
                "\"ENTRY_TYPE\" INTEGER," + // 3: entryType
                "\"CONTENT\" BLOB);"); // 4: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANALYTICS_ENTRY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AnalyticsEntry entity) {
        // The statement is reused across entities. Clearing first stops a value bound for the
        // previous entity from staying in a slot that a null check below skips.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimestampMs());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        EntryType entryType = entity.getEntryType();
        if (entryType != null) {
            // Slot 4 receives the converter's integer for the type, matching the ENTRY_TYPE
            // column.
            stmt.bindLong(4, entryTypeConverter.convertToDatabaseValue(entryType));
        }
 
        Bundle content = entity.getContent();
        if (content != null) {
            stmt.bindBlob(5, contentConverter.convertToDatabaseValue(content));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnalyticsEntry entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimestampMs());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        EntryType entryType = entity.getEntryType();
        if (entryType != null) {
            stmt.bindLong(4, entryTypeConverter.convertToDatabaseValue(entryType));
        }
 
        Bundle content = entity.getContent();
        if (content != null) {
            stmt.bindBlob(5, contentConverter.convertToDatabaseValue(content));
        }
    }

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// Reads the key from the first column of this entity's block in the cursor, which starts
		// at offset.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public AnalyticsEntry readEntity(Cursor cursor, int offset) {
		// Reads each column at offset plus its property ordinal; for example, with offset 3 the
		// title comes from cursor column 5. Nullable columns are tested with isNull, so a NULL
		// becomes a Java null and not 0 or an empty value.
		AnalyticsEntry entity = new AnalyticsEntry( //
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
			cursor.getLong(offset + 1), // timestampMs
			cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
			cursor.isNull(offset + 3) ? null : entryTypeConverter.convertToEntityProperty(cursor.getInt(offset + 3)), // entryType
			cursor.isNull(offset + 4) ? null : contentConverter.convertToEntityProperty(cursor.getBlob(offset + 4)) // content
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, AnalyticsEntry entity, int offset) {
		// Fills an existing instance in place, using the same column positions as the constructing
		// variant.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setTimestampMs(cursor.getLong(offset + 1));
		entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setEntryType(cursor.isNull(offset + 3) ? null : entryTypeConverter.convertToEntityProperty(cursor.getInt(offset + 3)));
		entity.setContent(cursor.isNull(offset + 4) ? null : contentConverter.convertToEntityProperty(cursor.getBlob(offset + 4)));
	}

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AnalyticsEntry entity, long rowId) {
        // Copies the row id returned by the insert into the entity, so a new entity gets its key
        // after insertion.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnalyticsEntry entity) {
        // A null entity yields a null key and does not throw.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AnalyticsEntry entity) {
        // Dereferences the entity directly, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
