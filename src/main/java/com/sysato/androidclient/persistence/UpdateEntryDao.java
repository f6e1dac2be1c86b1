/*
 * Persists UpdateEntry records in the UPDATE_ENTRY table through greenDAO's AbstractDao, storing
 * each typed state field as an INTEGER through a per-type converter. On write, bindValues runs
 * every non-null typed field through its converter's convertToDatabaseValue and binds the result
 * at that column's position. On read, readEntity reverses this with convertToEntityProperty,
 * building either a new UpdateEntry or refilling an existing one. The converter instances are
 * created once per DAO and shared by all reads and writes. After an insert, the generated row id
 * is copied onto the entity, and hasKey and getKey rely on it.
 */
package com.sysato.androidclient.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.system.BatteryState;
import com.sysato.androidclient.system.BatteryStateConverter;
import com.sysato.androidclient.system.DeviceState;
import com.sysato.androidclient.system.DeviceStateConverter;
import com.sysato.androidclient.system.GeoState;
import com.sysato.androidclient.system.GeoStateConverter;
import com.sysato.androidclient.system.NetworkState;
import com.sysato.androidclient.system.NetworkStateConverter;
import com.sysato.androidclient.widgets.update.DataFetchingErrorConverter;
import com.sysato.androidclient.widgets.update.UpdateEntry;
import com.sysato.androidclient.widgets.update.UpdateResult;
import com.sysato.androidclient.widgets.update.UpdateResultConverter;
import com.sysato.androidclient.widgets.update.UpdateType;
import com.sysato.androidclient.widgets.update.UpdateTypeConverter;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;
import com.sysato.androidclient.widgets.update.WidgetUpdateSourceConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "UPDATE_ENTRY".
 */
public class UpdateEntryDao extends AbstractDao<UpdateEntry, Long> {


    /**
     * Properties of entity UpdateEntry.
     * Can be used for referencing column names.
     *
     */
    public static class Properties {
        /**
         * Ordinals 0 to 13 match the createTable column order and the readEntity cursor offsets,
         * with bind slots one higher. Boxed Integer, Long and String types mark columns that may
         * hold NULL. Primitive int, long and boolean types mark the NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WidgetId = new Property(1, int.class, "widgetId", false, "WIDGET_ID");
        public final static Property WidgetType = new Property(2, Integer.class, "widgetType", false, "WIDGET_TYPE");
        public final static Property TimestampMs = new Property(3, long.class, "timestampMs", false, "TIMESTAMP_MS");
        public final static Property Source = new Property(4, Integer.class, "source", false, "SOURCE");
        public final static Property UpdateResult = new Property(5, Integer.class, "updateResult", false, "UPDATE_RESULT");
        public final static Property Error = new Property(6, Integer.class, "error", false, "ERROR");
        public final static Property AdditionalInfo = new Property(7, String.class, "additionalInfo", false, "ADDITIONAL_INFO");
        public final static Property NetworkState = new Property(8, Integer.class, "networkState", false, "NETWORK_STATE");
        public final static Property GeoState = new Property(9, Integer.class, "geoState", false, "GEO_STATE");
        public final static Property BatteryState = new Property(10, Integer.class, "batteryState", false, "BATTERY_STATE");
        public final static Property UpdateType = new Property(11, Integer.class, "updateType", false, "UPDATE_TYPE");
        public final static Property DeviceState = new Property(12, Integer.class, "deviceState", false, "DEVICE_STATE");
        public final static Property WasSameLocation = new Property(13, boolean.class, "wasSameLocation", false, "WAS_SAME_LOCATION");
    }


    /**
     * Each converter maps one field type to an int stored in its INTEGER column and back again.
     * Writing in bindValues and reading in readEntity must use the same converter, or stored
     * numbers decode to different values.
     */
    private final WidgetTypeConverter widgetTypeConverter = new WidgetTypeConverter();
    /**
     * The field shares the simple name of its class. Expressions below such as
     * WidgetUpdateSourceConverter.convertToDatabaseValue(...) therefore refer to this instance,
     * because Java resolves a simple name to a variable before a type. The same applies to the
     * other converter fields named after their classes.
     */
    private final com.sysato.androidclient.widgets.update.WidgetUpdateSourceConverter WidgetUpdateSourceConverter = new WidgetUpdateSourceConverter();
    private final com.sysato.androidclient.widgets.update.UpdateResultConverter UpdateResultConverter = new UpdateResultConverter();
    private final com.sysato.androidclient.widgets.update.DataFetchingErrorConverter DataFetchingErrorConverter = new DataFetchingErrorConverter();
    private final com.sysato.androidclient.system.NetworkStateConverter NetworkStateConverter = new NetworkStateConverter();
    private final com.sysato.androidclient.system.GeoStateConverter GeoStateConverter = new GeoStateConverter();
    private final com.sysato.androidclient.system.BatteryStateConverter BatteryStateConverter = new BatteryStateConverter();
    private final com.sysato.androidclient.widgets.update.UpdateTypeConverter UpdateTypeConverter = new UpdateTypeConverter();
    private final com.sysato.androidclient.system.DeviceStateConverter DeviceStateConverter = new DeviceStateConverter();


    public UpdateEntryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement adds IF NOT EXISTS, so repeated creation against an
        // existing schema does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from the key, only WIDGET_ID, TIMESTAMP_MS and WAS_SAME_LOCATION are NOT NULL.
        // Every converted state column and ADDITIONAL_INFO accept NULL, which matches the null
        // checks in bindValues and the isNull checks in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"UPDATE_ENTRY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WIDGET_ID\" INTEGER NOT NULL ," + // 1: widgetId
                "\"WIDGET_TYPE\" INTEGER," + // 2: widgetType
                "\"TIMESTAMP_MS\" INTEGER NOT NULL ," + // 3: timestampMs
                "\"SOURCE\" INTEGER," + // 4: source
                "\"UPDATE_RESULT\" INTEGER," + // 5: updateResult
                "\"ERROR\" INTEGER," + // 6: error
                "\"ADDITIONAL_INFO\" TEXT," + // 7: additionalInfo
                "\"NETWORK_STATE\" INTEGER," + // 8: networkState
                "\"GEO_STATE\" INTEGER," + // 9: geoState
                "\"BATTERY_STATE\" INTEGER," + // 10: batteryState
                "\"UPDATE_TYPE\" INTEGER," + // 11: updateType
                "\"DEVICE_STATE\" INTEGER," + // 12: deviceState
                "\"WAS_SAME_LOCATION\" INTEGER NOT NULL );"); // 13: wasSameLocation
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true the statement adds IF EXISTS, so dropping an absent table is not an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPDATE_ENTRY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UpdateEntry entity) {
        // Resets all 14 slots, so every field skipped below because it is null binds as SQL NULL
        // rather than a value from an earlier row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL so that SQLite generates the row id on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWidgetId());
 
        // Every nullable typed field follows this pattern: null leaves its slot NULL, otherwise
        // the converter's int is bound. For example, widgetType null with source set leaves slot 3
        // NULL and binds slot 5.
        WidgetType widgetType = entity.getWidgetType();
        if (widgetType != null) {
            stmt.bindLong(3, widgetTypeConverter.convertToDatabaseValue(widgetType));
        }
        // The timestamp column is NOT NULL, so it is bound unconditionally from the primitive
        // getter.
        stmt.bindLong(4, entity.getTimestampMs());
 
        WidgetUpdateSource source = entity.getSource();
        if (source != null) {
            stmt.bindLong(5, WidgetUpdateSourceConverter.convertToDatabaseValue(source));
        }
 
        UpdateResult updateResult = entity.getUpdateResult();
        if (updateResult != null) {
            stmt.bindLong(6, UpdateResultConverter.convertToDatabaseValue(updateResult));
        }
 
        DataFetchingError error = entity.getError();
        if (error != null) {
            stmt.bindLong(7, DataFetchingErrorConverter.convertToDatabaseValue(error));
        }
 
        String additionalInfo = entity.getAdditionalInfo();
        // Text is bound as-is without a converter. Null leaves slot 8 NULL.
        if (additionalInfo != null) {
            stmt.bindString(8, additionalInfo);
        }
 
        NetworkState networkState = entity.getNetworkState();
        if (networkState != null) {
            stmt.bindLong(9, NetworkStateConverter.convertToDatabaseValue(networkState));
        }
 
        GeoState geoState = entity.getGeoState();
        if (geoState != null) {
            stmt.bindLong(10, GeoStateConverter.convertToDatabaseValue(geoState));
        }
 
        BatteryState batteryState = entity.getBatteryState();
        if (batteryState != null) {
            stmt.bindLong(11, BatteryStateConverter.convertToDatabaseValue(batteryState));
        }
 
        UpdateType updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindLong(12, UpdateTypeConverter.convertToDatabaseValue(updateType));
        }
 
        DeviceState deviceState = entity.getDeviceState();
        if (deviceState != null) {
            stmt.bindLong(13, DeviceStateConverter.convertToDatabaseValue(deviceState));
        }
        // The boolean goes into slot 14, the last column, as 1 or 0. readEntity decodes it with
        // getShort(...) != 0.
        stmt.bindLong(14, entity.isWasSameLocation() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpdateEntry entity) {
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
        stmt.bindLong(4, entity.getTimestampMs());
 
        WidgetUpdateSource source = entity.getSource();
        if (source != null) {
            stmt.bindLong(5, WidgetUpdateSourceConverter.convertToDatabaseValue(source));
        }
 
        UpdateResult updateResult = entity.getUpdateResult();
        if (updateResult != null) {
            stmt.bindLong(6, UpdateResultConverter.convertToDatabaseValue(updateResult));
        }
 
        DataFetchingError error = entity.getError();
        if (error != null) {
            stmt.bindLong(7, DataFetchingErrorConverter.convertToDatabaseValue(error));
        }
 
        String additionalInfo = entity.getAdditionalInfo();
        if (additionalInfo != null) {
            stmt.bindString(8, additionalInfo);
        }
 
        NetworkState networkState = entity.getNetworkState();
        if (networkState != null) {
            stmt.bindLong(9, NetworkStateConverter.convertToDatabaseValue(networkState));
        }
 
        GeoState geoState = entity.getGeoState();
        if (geoState != null) {
            stmt.bindLong(10, GeoStateConverter.convertToDatabaseValue(geoState));
        }
 
        BatteryState batteryState = entity.getBatteryState();
        if (batteryState != null) {
            stmt.bindLong(11, BatteryStateConverter.convertToDatabaseValue(batteryState));
        }
 
        UpdateType updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindLong(12, UpdateTypeConverter.convertToDatabaseValue(updateType));
        }
 
        DeviceState deviceState = entity.getDeviceState();
        if (deviceState != null) {
            stmt.bindLong(13, DeviceStateConverter.convertToDatabaseValue(deviceState));
        }
        stmt.bindLong(14, entity.isWasSameLocation() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is this entity's first column in the cursor row, so the key sits at offset + 0.
        // NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UpdateEntry readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before its converter runs. A NULL column
        // therefore becomes a null field, and the converters only receive integers actually stored
        // in the row. Arguments must stay in constructor order, which is also the column order.
        UpdateEntry entity = new UpdateEntry(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // widgetId
            cursor.isNull(offset + 2) ? null : widgetTypeConverter.convertToEntityProperty(cursor.getInt(offset + 2)), // widgetType
            cursor.getLong(offset + 3), // timestampMs
            cursor.isNull(offset + 4) ? null : WidgetUpdateSourceConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // source
            cursor.isNull(offset + 5) ? null : UpdateResultConverter.convertToEntityProperty(cursor.getInt(offset + 5)), // updateResult
            cursor.isNull(offset + 6) ? null : DataFetchingErrorConverter.convertToEntityProperty(cursor.getInt(offset + 6)), // error
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // additionalInfo
            cursor.isNull(offset + 8) ? null : NetworkStateConverter.convertToEntityProperty(cursor.getInt(offset + 8)), // networkState
            cursor.isNull(offset + 9) ? null : GeoStateConverter.convertToEntityProperty(cursor.getInt(offset + 9)), // geoState
            cursor.isNull(offset + 10) ? null : BatteryStateConverter.convertToEntityProperty(cursor.getInt(offset + 10)), // batteryState
            cursor.isNull(offset + 11) ? null : UpdateTypeConverter.convertToEntityProperty(cursor.getInt(offset + 11)), // updateType
            cursor.isNull(offset + 12) ? null : DeviceStateConverter.convertToEntityProperty(cursor.getInt(offset + 12)), // deviceState
            cursor.getShort(offset + 13) != 0 // wasSameLocation
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UpdateEntry entity, int offset) {
        // Overwrites every field of an existing UpdateEntry from the row, applying the same
        // offsets and converters as the constructor-based readEntity. Keep the two in step when
        // columns change.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWidgetId(cursor.getInt(offset + 1));
        entity.setWidgetType(cursor.isNull(offset + 2) ? null : widgetTypeConverter.convertToEntityProperty(cursor.getInt(offset + 2)));
        entity.setTimestampMs(cursor.getLong(offset + 3));
        entity.setSource(cursor.isNull(offset + 4) ? null : WidgetUpdateSourceConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setUpdateResult(cursor.isNull(offset + 5) ? null : UpdateResultConverter.convertToEntityProperty(cursor.getInt(offset + 5)));
        entity.setError(cursor.isNull(offset + 6) ? null : DataFetchingErrorConverter.convertToEntityProperty(cursor.getInt(offset + 6)));
        entity.setAdditionalInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetworkState(cursor.isNull(offset + 8) ? null : NetworkStateConverter.convertToEntityProperty(cursor.getInt(offset + 8)));
        entity.setGeoState(cursor.isNull(offset + 9) ? null : GeoStateConverter.convertToEntityProperty(cursor.getInt(offset + 9)));
        entity.setBatteryState(cursor.isNull(offset + 10) ? null : BatteryStateConverter.convertToEntityProperty(cursor.getInt(offset + 10)));
        entity.setUpdateType(cursor.isNull(offset + 11) ? null : UpdateTypeConverter.convertToEntityProperty(cursor.getInt(offset + 11)));
        entity.setDeviceState(cursor.isNull(offset + 12) ? null : DeviceStateConverter.convertToEntityProperty(cursor.getInt(offset + 12)));
        entity.setWasSameLocation(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UpdateEntry entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey becomes true and later updates target this
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UpdateEntry entity) {
        // A null entity yields a null key instead of being dereferenced.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UpdateEntry entity) {
        // A null id marks an entry not yet written to the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
