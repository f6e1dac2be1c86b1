/*
 * Maps RadarWidgetSettings objects to the three-column RADAR_WIDGET_SETTINGS table through
 * greenDAO's AbstractDao. createTable and dropTable manage the table. bindValues writes the id,
 * widget id and update flag into a statement by position. The two readEntity forms either build a
 * new object or refill an existing one from a cursor row at the same positions.
 * updateKeyAfterInsert copies the row id SQLite assigns back onto the entity, and hasKey and
 * getKey later read that id.
 */
package com.sysato.androidclient.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sysato.androidclient.widgets.radar.RadarWidgetSettings;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "RADAR_WIDGET_SETTINGS".
 */
public class RadarWidgetSettingsDao extends AbstractDao<RadarWidgetSettings, Long> {


    /**
     * Properties of entity RadarWidgetSettings.
     * Can be used for referencing column names.
     *
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the createTable column order and the readEntity cursor offsets.
         * bindValues uses each ordinal plus one as its 1-based bind slot.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WidgetId = new Property(1, int.class, "widgetId", false, "WIDGET_ID");
        public final static Property AutomaticWidgetUpdate = new Property(2, boolean.class, "automaticWidgetUpdate", false, "AUTOMATIC_WIDGET_UPDATE");
    }




    public RadarWidgetSettingsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RADAR_WIDGET_SETTINGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WIDGET_ID\" INTEGER NOT NULL ," + // 1: widgetId
                "\"AUTOMATIC_WIDGET_UPDATE\" INTEGER NOT NULL );"); // 2: automaticWidgetUpdate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true the statement adds IF EXISTS, so dropping a table that is absent does
        // not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RADAR_WIDGET_SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, RadarWidgetSettings entity) {
        // Clears any earlier bindings so that an unbound id slot is NULL, not a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With a null id, slot 1 stays NULL and SQLite assigns the next AUTOINCREMENT row id
            // on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWidgetId());
        // The flag is stored as 1 for true and 0 for false, and readEntity decodes it with
        // getShort(...) != 0.
        stmt.bindLong(3, entity.isAutomaticWidgetUpdate() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RadarWidgetSettings entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWidgetId());
        stmt.bindLong(3, entity.isAutomaticWidgetUpdate() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first of this entity's columns, at offset + 0. A NULL there is returned as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RadarWidgetSettings readEntity(Cursor cursor, int offset) {
        RadarWidgetSettings entity = new RadarWidgetSettings(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // widgetId
            cursor.getShort(offset + 2) != 0 // automaticWidgetUpdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RadarWidgetSettings entity, int offset) {
        // Refills every field of an existing object from the row instead of allocating a new one.
        // It uses the same offsets as the constructor-based readEntity, so the two must change
        // together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWidgetId(cursor.getInt(offset + 1));
        entity.setAutomaticWidgetUpdate(cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RadarWidgetSettings entity, long rowId) {
        // Writes the SQLite row id into the entity so that it now counts as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RadarWidgetSettings entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RadarWidgetSettings entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
