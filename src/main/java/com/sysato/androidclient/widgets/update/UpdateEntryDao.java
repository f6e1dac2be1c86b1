/*
 * Maps UpdateEntry objects to and from the UPDATE_ENTRY SQLite table through greenDAO. createTable
 * defines nine columns, bindValues writes an entity's fields into statement parameters 1 to 9 in
 * that same order, and readEntity reads them back from cursor positions offset+0 to offset+8, so
 * the three must stay aligned. Widget type, source, update result and error pass through converter
 * fields that turn them into integers on write and back on read. A null field is left unbound and
 * stored as SQL NULL, and a NULL column is read back as null. After an insert,
 * updateKeyAfterInsert copies the generated row id into the entity.
 */
package com.sysato.androidclient.widgets.update;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.WidgetType;
import com.sysato.androidclient.persistence.WidgetTypeConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "UPDATE_ENTRY".
*/
public class UpdateEntryDao extends AbstractDao<UpdateEntry, Long> {

    /**
     * Table name used by createTable and dropTable; the SQL there repeats it as a literal, so both
     * must change together.
     */
    public static final String TABLENAME = "UPDATE_ENTRY";

    /**
     * Properties of entity UpdateEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column position, matching the bind and cursor
         * order below; the true flag marks Id as the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as primitive int, so it can never be null, which matches the NOT NULL column.
         */
        public final static Property WidgetId = new Property(1, int.class, "widgetId", false, "WIDGET_ID");
        public final static Property WidgetType = new Property(2, Integer.class, "widgetType", false, "WIDGET_TYPE");
        public final static Property UpdateStartedMs = new Property(3, long.class, "updateStartedMs", false, "UPDATE_STARTED_MS");
        public final static Property UpdateFinishedMs = new Property(4, long.class, "updateFinishedMs", false, "UPDATE_FINISHED_MS");
        public final static Property Source = new Property(5, Integer.class, "source", false, "SOURCE");
        public final static Property UpdateResult = new Property(6, Integer.class, "updateResult", false, "UPDATE_RESULT");
        public final static Property Error = new Property(7, Integer.class, "error", false, "ERROR");
        public final static Property AdditionalInfo = new Property(8, String.class, "additionalInfo", false, "ADDITIONAL_INFO");
    }

    /**
     * One converter per mapped type, shared by both bindValues overloads and both readEntity
     * overloads, so stored integers round-trip to the same values.
     */
    private final WidgetTypeConverter widgetTypeConverter = new WidgetTypeConverter();
    private final WidgetUpdateSourceConverter updateSourceConverter = new WidgetUpdateSourceConverter();
    private final UpdateResultConverter updateResultConverter = new UpdateResultConverter();
    private final DataFetchingErrorConverter errorConverter = new DataFetchingErrorConverter();

    /**
     * The session is handed to the base class, which uses the config for table and column
     * metadata.
     */
    public UpdateEntryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "UPDATE_ENTRY"
        // (...), so a second call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets an insert with a NULL _id get a fresh row id; only the primitive
        // fields are NOT NULL, so every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"UPDATE_ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WIDGET_ID\" INTEGER NOT NULL ," + // 1: widgetId
                "\"WIDGET_TYPE\" INTEGER," + // 2: widgetType
                "\"UPDATE_STARTED_MS\" INTEGER NOT NULL ," + // 3: updateStartedMs
                "\"UPDATE_FINISHED_MS\" INTEGER NOT NULL ," + // 4: updateFinishedMs
                "\"SOURCE\" INTEGER," + // 5: source
                "\"UPDATE_RESULT\" INTEGER," + // 6: updateResult
                "\"ERROR\" INTEGER," + // 7: error
                "\"ADDITIONAL_INFO\" TEXT);"); // 8: additionalInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an error from the database.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPDATE_ENTRY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UpdateEntry entity) {
        // Reset all parameters to NULL first; a reused statement would otherwise keep the previous
        // entity's values in any parameter skipped below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the database assigns the id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally because they cannot be null.
        stmt.bindLong(2, entity.getWidgetId());
 
        WidgetType widgetType = entity.getWidgetType();
        if (widgetType != null) {
            // Only non-null values are converted; null skips the converter and stays NULL.
            stmt.bindLong(3, widgetTypeConverter.convertToDatabaseValue(widgetType));
        }
        stmt.bindLong(4, entity.getUpdateStartedMs());
        stmt.bindLong(5, entity.getUpdateFinishedMs());
 
        WidgetUpdateSource source = entity.getSource();
        if (source != null) {
            stmt.bindLong(6, updateSourceConverter.convertToDatabaseValue(source));
        }
 
        UpdateResult updateResult = entity.getUpdateResult();
        if (updateResult != null) {
            stmt.bindLong(7, updateResultConverter.convertToDatabaseValue(updateResult));
        }
 
        DataFetchingError error = entity.getError();
        if (error != null) {
            stmt.bindLong(8, errorConverter.convertToDatabaseValue(error));
        }
 
        String additionalInfo = entity.getAdditionalInfo();
        if (additionalInfo != null) {
            stmt.bindString(9, additionalInfo);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UpdateEntry entity) {
        // Same binding as the overload above but for a raw Android SQLiteStatement; any change in
        // parameter order must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWidgetId());
 
        WidgetType widgetType = entity.getWidgetType();
        if (widgetType != null) {
            stmt.bindLong(3, widgetTypeConverter.convertToDatabaseValue(widgetType));
        }
        stmt.bindLong(4, entity.getUpdateStartedMs());
        stmt.bindLong(5, entity.getUpdateFinishedMs());
 
        WidgetUpdateSource source = entity.getSource();
        if (source != null) {
            stmt.bindLong(6, updateSourceConverter.convertToDatabaseValue(source));
        }
 
        UpdateResult updateResult = entity.getUpdateResult();
        if (updateResult != null) {
            stmt.bindLong(7, updateResultConverter.convertToDatabaseValue(updateResult));
        }
 
        DataFetchingError error = entity.getError();
        if (error != null) {
            stmt.bindLong(8, errorConverter.convertToDatabaseValue(error));
        }
 
        String additionalInfo = entity.getAdditionalInfo();
        if (additionalInfo != null) {
            stmt.bindString(9, additionalInfo);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's range, null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpdateEntry readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so an entity can start mid-row; with offset 3,
        // widgetId comes from cursor column 4 and additionalInfo from column 11.
        UpdateEntry entity = new UpdateEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // widgetId
            cursor.isNull(offset + 2) ? null : widgetTypeConverter.convertToEntityProperty(cursor.getInt(offset + 2)), // widgetType
            cursor.getLong(offset + 3), // updateStartedMs
            cursor.getLong(offset + 4), // updateFinishedMs
            cursor.isNull(offset + 5) ? null : updateSourceConverter.convertToEntityProperty(cursor.getInt(offset + 5)), // source
            cursor.isNull(offset + 6) ? null : updateResultConverter.convertToEntityProperty(cursor.getInt(offset + 6)), // updateResult
            cursor.isNull(offset + 7) ? null : errorConverter.convertToEntityProperty(cursor.getInt(offset + 7)), // error
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // additionalInfo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpdateEntry entity, int offset) {
        // Refills an existing object instead of creating one, using the same column order and null
        // handling as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWidgetId(cursor.getInt(offset + 1));
        entity.setWidgetType(cursor.isNull(offset + 2) ? null : widgetTypeConverter.convertToEntityProperty(cursor.getInt(offset + 2)));
        entity.setUpdateStartedMs(cursor.getLong(offset + 3));
        entity.setUpdateFinishedMs(cursor.getLong(offset + 4));
        entity.setSource(cursor.isNull(offset + 5) ? null : updateSourceConverter.convertToEntityProperty(cursor.getInt(offset + 5)));
        entity.setUpdateResult(cursor.isNull(offset + 6) ? null : updateResultConverter.convertToEntityProperty(cursor.getInt(offset + 6)));
        entity.setError(cursor.isNull(offset + 7) ? null : errorConverter.convertToEntityProperty(cursor.getInt(offset + 7)));
        entity.setAdditionalInfo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpdateEntry entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it lets later updates and deletes
        // find this row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpdateEntry entity) {
        // A null entity yields a null key instead of an exception, unlike hasKey, which
        // dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UpdateEntry entity) {
        // True only once an id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows rows with an existing key to be updated in place through this DAO.
        return true;
    }

}
