/*
 * Maps DBBadgeItem objects to the DBBADGE_ITEM table, whose six columns are all nullable text. The
 * DAO is keyless: its key type is Void, and no column is declared a primary key. Every key method
 * returns null or false. Bindings and reads follow the column order given by the Properties
 * ordinals.
 */
package com.sysato.androidclient.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBBADGE_ITEM".
*/
public class DBBadgeItemDao extends AbstractDao<DBBadgeItem, Void> {

    public static final String TABLENAME = "DBBADGE_ITEM";

    /**
     * Properties of entity DBBadgeItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID is an ordinary text column, with the primary-key flag set to false. It is not unique
         * and is not used to find rows by key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property MenuId = new Property(1, String.class, "menuId", false, "MENU_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        public final static Property BgColor = new Property(4, String.class, "bgColor", false, "BG_COLOR");
        public final static Property Color = new Property(5, String.class, "color", false, "COLOR");
    }


    public DBBadgeItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, IF NOT EXISTS is added, so an existing table causes no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY is declared, so rows are identified only by SQLite's implicit rowid,
        // which this DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"DBBADGE_ITEM\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"MENU_ID\" TEXT," + // 1: menuId
                "\"TYPE\" TEXT," + // 2: type
                "\"MESSAGE\" TEXT," + // 3: message
                "\"BG_COLOR\" TEXT," + // 4: bgColor
                "\"COLOR\" TEXT);"); // 5: color
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBBadgeItem entity) {
        // Clearing first makes any column skipped for a null value be written as NULL, and not as
        // the value left from the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based: index n holds the property with ordinal n-1.
            stmt.bindString(1, id);
        }
 
        String menuId = entity.getMenuId();
        if (menuId != null) {
            stmt.bindString(2, menuId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(5, bgColor);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBBadgeItem entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String menuId = entity.getMenuId();
        if (menuId != null) {
            stmt.bindString(2, menuId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(5, bgColor);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }
    }

	/** @inheritdoc */
	@Override
	public Void readKey(Cursor cursor, int offset) {
		// There is no key column, so no key is read and null is returned.
		return null;
	}

	/** @inheritdoc */
	@Override
	public DBBadgeItem readEntity(Cursor cursor, int offset) {
		// Reads each column at offset plus its ordinal, and NULL columns become null strings. For
		// example, with offset 0 a NULL MESSAGE in column 3 gives a null message.
		DBBadgeItem entity = new DBBadgeItem( //
			cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
			cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menuId
			cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
			cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
			cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bgColor
			cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // color
		);
		return entity;
	}

    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DBBadgeItem entity, long rowId) {
        // Discards the row id from the insert, because the entity has no key field to hold it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DBBadgeItem entity) {
        // Returns null for every entity, matching the Void key type.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBBadgeItem entity) {
        // Returns false for every entity, consistent with getKey returning null.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
