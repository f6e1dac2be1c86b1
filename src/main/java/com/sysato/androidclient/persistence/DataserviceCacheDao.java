/*
 * greenDAO DAO that maps DataserviceCache entities to the DATASERVICE_CACHE table. createTable
 * creates the table and an index on CACHE_IDENTIFIER. bindValues writes an entity into a reused
 * insert or update statement. readEntity and readKey rebuild values from a cursor row that starts
 * at a given offset. After an insert, the row id SQLite assigns is copied back onto the entity.
 */
package com.sysato.androidclient.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * Columns 0 to 7 appear in the same order in Properties, createTable, the binds in bindValues and
 * the reads in readEntity; a new column must take the same position in all four.
 */
public class DataserviceCacheDao extends AbstractDao<DataserviceCache, Long> {

    /**
     * Must match the table name used in createTable's SQL.
     */
    public static final String TABLENAME = "DATASERVICE_CACHE";

    /**
     * Properties of entity DataserviceCache.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position: the cursor offset read in readEntity, and one
         * less than the bind index in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared UNIQUE in createTable, so a second row with the same identifier breaks the
         * constraint.
         */
        public final static Property CacheIdentifier = new Property(1, String.class, "cacheIdentifier", false, "CACHE_IDENTIFIER");
        public final static Property RequestType = new Property(2, Integer.class, "requestType", false, "REQUEST_TYPE");
        public final static Property ResultClassType = new Property(3, String.class, "resultClassType", false, "RESULT_CLASS_TYPE");
        /**
         * Stored as INTEGER 1 or 0.
         */
        public final static Property IsResultArray = new Property(4, Boolean.class, "isResultArray", false, "IS_RESULT_ARRAY");
        /**
         * Both date columns hold Date.getTime() in epoch milliseconds.
         */
        public final static Property RequestDate = new Property(5, Date.class, "requestDate", false, "REQUEST_DATE");
        public final static Property ExpiresDate = new Property(6, Date.class, "expiresDate", false, "EXPIRES_DATE");
        public final static Property JsonString = new Property(7, String.class, "jsonString", false, "JSON_STRING");
    }


    public DataserviceCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix applies to both the table and the index statement, so with ifNotExists true,
        // running this on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'DATASERVICE_CACHE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CACHE_IDENTIFIER' TEXT UNIQUE ," + // 1: cacheIdentifier
                "'REQUEST_TYPE' INTEGER," + // 2: requestType
                "'RESULT_CLASS_TYPE' TEXT," + // 3: resultClassType
                "'IS_RESULT_ARRAY' INTEGER," + // 4: isResultArray
                "'REQUEST_DATE' INTEGER," + // 5: requestDate
                "'EXPIRES_DATE' INTEGER," + // 6: expiresDate
                "'JSON_STRING' TEXT);"); // 7: jsonString
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DATASERVICE_CACHE_CACHE_IDENTIFIER" +
                " ON DATASERVICE_CACHE" +
                " (CACHE_IDENTIFIER);");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DataserviceCache entity) {
        // Null fields are skipped below rather than bound. Without clearing, the reused statement
        // would keep the previous entity's value for that column.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite's AUTOINCREMENT assigns one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cacheIdentifier = entity.getCacheIdentifier();
        if (cacheIdentifier != null) {
            stmt.bindString(2, cacheIdentifier);
        }
 
        Integer requestType = entity.getRequestType();
        if (requestType != null) {
            stmt.bindLong(3, requestType);
        }
 
        String resultClassType = entity.getResultClassType();
        if (resultClassType != null) {
            stmt.bindString(4, resultClassType);
        }
 
        Boolean isResultArray = entity.getIsResultArray();
        if (isResultArray != null) {
            // true becomes 1 and false becomes 0; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(5, isResultArray ? 1l: 0l);
        }
 
        Date requestDate = entity.getRequestDate();
        if (requestDate != null) {
            // Example: new Date(1000) is stored as 1000 and read back as new Date(1000).
            stmt.bindLong(6, requestDate.getTime());
        }
 
        Date expiresDate = entity.getExpiresDate();
        if (expiresDate != null) {
            stmt.bindLong(7, expiresDate.getTime());
        }
 
        String jsonString = entity.getJsonString();
        if (jsonString != null) {
            stmt.bindString(8, jsonString);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; id is column offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DataserviceCache readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so SQL NULL becomes Java null and not 0, false
        // or an epoch date.
        DataserviceCache entity = new DataserviceCache(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cacheIdentifier
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // requestType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resultClassType
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isResultArray
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // requestDate
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // expiresDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // jsonString
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DataserviceCache entity, long rowId) {
        // Gives the entity its new key so later updates or deletes target the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DataserviceCache entity) {
        // Returns null for a null entity and for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets greenDAO run updates on existing rows of this table.
        return true;
    }
    
}
