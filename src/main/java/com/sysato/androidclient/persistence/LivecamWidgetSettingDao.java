/*
 * Maps LivecamWidgetSetting objects to rows of the LIVECAM_WIDGET_SETTING table for greenDAO's
 * AbstractDao, which calls the overrides below. createTable defines the six columns. bindValues
 * writes an entity's fields into an insert or update statement by column position, and readKey and
 * readEntity turn a cursor row back into a key or a new entity using the same positions. After an
 * insert, updateKeyAfterInsert stores the generated row id on the entity, and attachEntity gives
 * each attached entity the DaoSession passed to the constructor.
 */
package com.sysato.androidclient.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sysato.androidclient.widgets.livecam.LivecamWidgetSetting;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "LIVECAM_WIDGET_SETTING".
 */
public class LivecamWidgetSettingDao extends AbstractDao<LivecamWidgetSetting, Long> {


    /**
     * Properties of entity LivecamWidgetSetting.
     * Can be used for referencing column names.
     *
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match the column order in createTable and the cursor offsets read in
         * readEntity. The bind slot used in bindValues is always the ordinal plus one, because
         * SQLite bind slots start at 1. Reordering any one of these lists without the others
         * mismaps columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WidgetId = new Property(1, int.class, "widgetId", false, "WIDGET_ID");
        public final static Property LivecamRandom = new Property(2, boolean.class, "livecamRandom", false, "LIVECAM_RANDOM");
        public final static Property LivecamCurrentId = new Property(3, String.class, "livecamCurrentId", false, "LIVECAM_CURRENT_ID");
        public final static Property LivecamCurrentName = new Property(4, String.class, "livecamCurrentName", false, "LIVECAM_CURRENT_NAME");
        public final static Property AutomaticWidgetUpdate = new Property(5, boolean.class, "automaticWidgetUpdate", false, "AUTOMATIC_WIDGET_UPDATE");
    }

    /**
     * Kept so that attachEntity can give this same session to every entity this DAO attaches.
     */
    private DaoSession daoSession;


    public LivecamWidgetSettingDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVECAM_WIDGET_SETTING\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WIDGET_ID\" INTEGER NOT NULL ," + // 1: widgetId
                "\"LIVECAM_RANDOM\" INTEGER NOT NULL ," + // 2: livecamRandom
                "\"LIVECAM_CURRENT_ID\" TEXT," + // 3: livecamCurrentId
                "\"LIVECAM_CURRENT_NAME\" TEXT," + // 4: livecamCurrentName
                "\"AUTOMATIC_WIDGET_UPDATE\" INTEGER NOT NULL );"); // 5: automaticWidgetUpdate
    }



    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, LivecamWidgetSetting entity) {
        // Clearing first means any slot skipped below for a null value binds as SQL NULL. Without
        // it, a value left from an earlier use of the same statement would be written instead.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite's INTEGER PRIMARY KEY AUTOINCREMENT
        // column chooses the row id. For example, id null, widgetId 7 and random true bind only
        // slot 2 = 7 and slot 3 = 1 before the later slots.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWidgetId());
        // Booleans are stored as 1 or 0 in NOT NULL INTEGER columns, and readEntity turns them
        // back with getShort(...) != 0.
        stmt.bindLong(3, entity.isLivecamRandom() ? 1L: 0L);
 
        String livecamCurrentId = entity.getLivecamCurrentId();
        if (livecamCurrentId != null) {
            stmt.bindString(4, livecamCurrentId);
        }
 
        String livecamCurrentName = entity.getLivecamCurrentName();
        if (livecamCurrentName != null) {
            stmt.bindString(5, livecamCurrentName);
        }
        stmt.bindLong(6, entity.isAutomaticWidgetUpdate() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LivecamWidgetSetting entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWidgetId());
        stmt.bindLong(3, entity.isLivecamRandom() ? 1L: 0L);
 
        String livecamCurrentId = entity.getLivecamCurrentId();
        if (livecamCurrentId != null) {
            stmt.bindString(4, livecamCurrentId);
        }
 
        String livecamCurrentName = entity.getLivecamCurrentName();
        if (livecamCurrentName != null) {
            stmt.bindString(5, livecamCurrentName);
        }
        stmt.bindLong(6, entity.isAutomaticWidgetUpdate() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(LivecamWidgetSetting entity) {
        // The base attach runs first, and then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the id sits at offset + 0.
        // A NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LivecamWidgetSetting readEntity(Cursor cursor, int offset) {
        // Arguments must follow both the constructor signature and the column order. Nullable TEXT
        // columns map NULL to null, while NOT NULL integer columns are read directly.
        LivecamWidgetSetting entity = new LivecamWidgetSetting(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // widgetId
            cursor.getShort(offset + 2) != 0, // livecamRandom
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // livecamCurrentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // livecamCurrentName
            cursor.getShort(offset + 5) != 0 // automaticWidgetUpdate
        );
        return entity;
    }
    
    @Override
    protected final Long updateKeyAfterInsert(LivecamWidgetSetting entity, long rowId) {
        // Copies the id SQLite assigned on insert back into the entity. From then on hasKey
        // returns true, and later updates or deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LivecamWidgetSetting entity) {
        // A null entity yields a null key rather than a dereference.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LivecamWidgetSetting entity) {
        // An entity that was never inserted has a null id, so this reports false for it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
