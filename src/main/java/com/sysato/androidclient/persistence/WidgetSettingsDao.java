/*
 * Maps WidgetSettings objects to rows of the sixteen-column WIDGET_SETTINGS table for greenDAO.
 * Most fields are copied as is, but booleans are stored as 1 or 0 integers. A GeoHash and a
 * WidgetType go through converter objects, which turn them into TEXT and INTEGER on write and back
 * on read. The id is a nullable Long on an AUTOINCREMENT column: an entity inserted with a null id
 * gets a row id from SQLite, updateKeyAfterInsert stores it back, and hasKey then reports true.
 * One readEntity method builds a new object and the other refills an existing one. Both of them,
 * both bindValues overloads, createTable and Properties must keep the same column order.
 */
package com.sysato.androidclient.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import ch.hsr.geohash.GeoHash;

import com.sysato.androidclient.widgets.general.WidgetSettings;

import org.greenrobot.greendao.AbstractDao;

public class WidgetSettingsDao extends AbstractDao<WidgetSettings, Long> {

    public static final String TABLENAME = "WIDGET_SETTINGS";

    /**
     * Properties of entity WidgetSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Unlike a primitive key, a null Long here marks an entity that has not yet been inserted.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");

        public final static org.greenrobot.greendao.Property WidgetId = new org.greenrobot.greendao.Property(1, int.class, "widgetId", false, "WIDGET_ID");

        /**
         * Each boolean property maps to an INTEGER NOT NULL column holding 1 for true and 0 for
         * false.
         */
        public final static org.greenrobot.greendao.Property UseCurrentLocation = new org.greenrobot.greendao.Property(2, boolean.class, "useCurrentLocation", false, "USE_CURRENT_LOCATION");

        /**
         * The property type is String because the column holds the converter's text form; the
         * entity itself holds a GeoHash.
         */
        public final static org.greenrobot.greendao.Property CurrentLocationHash = new org.greenrobot.greendao.Property(3, String.class, "currentLocationHash", false, "CURRENT_LOCATION_HASH");

        /**
         * The column stores the Integer produced by widgetTypeConverter, while the entity field
         * has type WidgetType.
         */
        public final static org.greenrobot.greendao.Property WidgetType = new org.greenrobot.greendao.Property(4, Integer.class, "widgetType", false, "WIDGET_TYPE");

        public final static org.greenrobot.greendao.Property WeatherLocation = new org.greenrobot.greendao.Property(5, String.class, "weatherLocation", false, "WEATHER_LOCATION");

        public final static org.greenrobot.greendao.Property FavoriteCityCode = new org.greenrobot.greendao.Property(6, String.class, "favoriteCityCode", false, "FAVORITE_CITY_CODE");

        public final static org.greenrobot.greendao.Property ClockLinkingEnabled = new org.greenrobot.greendao.Property(7, boolean.class, "clockLinkingEnabled", false, "CLOCK_LINKING_ENABLED");

        public final static org.greenrobot.greendao.Property ClockIntent = new org.greenrobot.greendao.Property(8, String.class, "clockIntent", false, "CLOCK_INTENT");

        public final static org.greenrobot.greendao.Property WidgetClockLinkedAppName = new org.greenrobot.greendao.Property(9, String.class, "widgetClockLinkedAppName", false, "WIDGET_CLOCK_LINKED_APP_NAME");

        /**
         * These int values are widened by bindLong and narrowed back by getInt, so negative ints
         * survive the round trip unchanged.
         */
        public final static org.greenrobot.greendao.Property BackgroundColorTop = new org.greenrobot.greendao.Property(10, int.class, "backgroundColorTop", false, "BACKGROUND_COLOR_TOP");

        public final static org.greenrobot.greendao.Property BackgroundColorBottom = new org.greenrobot.greendao.Property(11, int.class, "backgroundColorBottom", false, "BACKGROUND_COLOR_BOTTOM");

        public final static org.greenrobot.greendao.Property TextColor = new org.greenrobot.greendao.Property(12, int.class, "textColor", false, "TEXT_COLOR");

        public final static org.greenrobot.greendao.Property IsGradient = new org.greenrobot.greendao.Property(13, boolean.class, "isGradient", false, "IS_GRADIENT");

        public final static org.greenrobot.greendao.Property WidgetDataJson = new org.greenrobot.greendao.Property(14, String.class, "widgetDataJson", false, "WIDGET_DATA_JSON");

        public final static org.greenrobot.greendao.Property AutomaticWidgetUpdate = new org.greenrobot.greendao.Property(15, boolean.class, "automaticWidgetUpdate", false, "AUTOMATIC_WIDGET_UPDATE");
    }

    /**
     * One converter of each kind is shared by both bindValues overloads and both readEntity
     * methods, so reads and writes always use the same mapping.
     */
    private final GeoHashConverter geoHashConverter = new GeoHashConverter();
    private final WidgetTypeConverter widgetTypeConverter = new WidgetTypeConverter();

    public WidgetSettingsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite does not hand out the id of a deleted row again, so a stale
        // id kept elsewhere cannot silently match a newer row.
        db.execSQL("CREATE TABLE " + constraint + "\"WIDGET_SETTINGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WIDGET_ID\" INTEGER NOT NULL ," + // 1: widgetId
                "\"USE_CURRENT_LOCATION\" INTEGER NOT NULL ," + // 2: useCurrentLocation
                "\"CURRENT_LOCATION_HASH\" TEXT," + // 3: currentLocationHash
                "\"WIDGET_TYPE\" INTEGER," + // 4: widgetType
                "\"WEATHER_LOCATION\" TEXT," + // 5: weatherLocation
                "\"FAVORITE_CITY_CODE\" TEXT," + // 6: favoriteCityCode
                "\"CLOCK_LINKING_ENABLED\" INTEGER NOT NULL ," + // 7: clockLinkingEnabled
                "\"CLOCK_INTENT\" TEXT," + // 8: clockIntent
                "\"WIDGET_CLOCK_LINKED_APP_NAME\" TEXT," + // 9: widgetClockLinkedAppName
                "\"BACKGROUND_COLOR_TOP\" INTEGER NOT NULL ," + // 10: backgroundColorTop
                "\"BACKGROUND_COLOR_BOTTOM\" INTEGER NOT NULL ," + // 11: backgroundColorBottom
                "\"TEXT_COLOR\" INTEGER NOT NULL ," + // 12: textColor
                "\"IS_GRADIENT\" INTEGER NOT NULL ," + // 13: isGradient
                "\"WIDGET_DATA_JSON\" TEXT," + // 14: widgetDataJson
                "\"AUTOMATIC_WIDGET_UPDATE\" INTEGER NOT NULL );"); // 15: automaticWidgetUpdate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIDGET_SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, WidgetSettings entity) {
        // This clears leftovers from the previous entity, because every nullable field below skips
        // its bind when null and must end up as NULL.
        stmt.clearBindings();

        // When id is null, parameter 1 stays NULL and SQLite picks the next AUTOINCREMENT value on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWidgetId());
        // A boolean is encoded as 1L or 0L, which readEntity decodes with getShort(...) != 0.
        stmt.bindLong(3, entity.getUseCurrentLocation() ? 1L : 0L);

        GeoHash currentLocationHash = entity.getCurrentLocationHash();
        // The null check comes before the converter is called, so the converter only ever sees a
        // real GeoHash and a null location is stored as NULL.
        if (currentLocationHash != null) {
            stmt.bindString(4, geoHashConverter.convertToDatabaseValue(currentLocationHash));
        }

        WidgetType widgetType = entity.getWidgetType();
        if (widgetType != null) {
            // The converter's numeric result is bound as a long into the INTEGER column; a null
            // type leaves the column NULL.
            stmt.bindLong(5, widgetTypeConverter.convertToDatabaseValue(widgetType));
        }

        String weatherLocation = entity.getWeatherLocation();
        if (weatherLocation != null) {
            stmt.bindString(6, weatherLocation);
        }

        String favoriteCityCode = entity.getFavoriteCityCode();
        if (favoriteCityCode != null) {
            stmt.bindString(7, favoriteCityCode);
        }
        stmt.bindLong(8, entity.getClockLinkingEnabled() ? 1L : 0L);

        String clockIntent = entity.getClockIntent();
        if (clockIntent != null) {
            stmt.bindString(9, clockIntent);
        }

        String widgetClockLinkedAppName = entity.getWidgetClockLinkedAppName();
        if (widgetClockLinkedAppName != null) {
            stmt.bindString(10, widgetClockLinkedAppName);
        }
        // The color and gradient values are bound unconditionally because their columns are NOT
        // NULL and the getters return primitives.
        stmt.bindLong(11, entity.getBackgroundColorTop());
        stmt.bindLong(12, entity.getBackgroundColorBottom());
        stmt.bindLong(13, entity.getTextColor());
        stmt.bindLong(14, entity.getIsGradient() ? 1L : 0L);

        String widgetDataJson = entity.getWidgetDataJson();
        if (widgetDataJson != null) {
            stmt.bindString(15, widgetDataJson);
        }
        stmt.bindLong(16, entity.getAutomaticWidgetUpdate() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WidgetSettings entity) {
        // This is the same binding for Android's SQLiteStatement; both overloads must stay
        // identical in indexes, converters and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWidgetId());
        stmt.bindLong(3, entity.getUseCurrentLocation() ? 1L : 0L);

        GeoHash currentLocationHash = entity.getCurrentLocationHash();
        if (currentLocationHash != null) {
            stmt.bindString(4, geoHashConverter.convertToDatabaseValue(currentLocationHash));
        }

        WidgetType widgetType = entity.getWidgetType();
        if (widgetType != null) {
            stmt.bindLong(5, widgetTypeConverter.convertToDatabaseValue(widgetType));
        }

        String weatherLocation = entity.getWeatherLocation();
        if (weatherLocation != null) {
            stmt.bindString(6, weatherLocation);
        }

        String favoriteCityCode = entity.getFavoriteCityCode();
        if (favoriteCityCode != null) {
            stmt.bindString(7, favoriteCityCode);
        }
        stmt.bindLong(8, entity.getClockLinkingEnabled() ? 1L : 0L);

        String clockIntent = entity.getClockIntent();
        if (clockIntent != null) {
            stmt.bindString(9, clockIntent);
        }

        String widgetClockLinkedAppName = entity.getWidgetClockLinkedAppName();
        if (widgetClockLinkedAppName != null) {
            stmt.bindString(10, widgetClockLinkedAppName);
        }
        stmt.bindLong(11, entity.getBackgroundColorTop());
        stmt.bindLong(12, entity.getBackgroundColorBottom());
        stmt.bindLong(13, entity.getTextColor());
        stmt.bindLong(14, entity.getIsGradient() ? 1L : 0L);

        String widgetDataJson = entity.getWidgetDataJson();
        if (widgetDataJson != null) {
            stmt.bindString(15, widgetDataJson);
        }
        stmt.bindLong(16, entity.getAutomaticWidgetUpdate() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike VideoHistoryDao, a NULL _id comes back as null rather than being read as a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public WidgetSettings readEntity(Cursor cursor, int offset) {
        // Columns are read from offset through offset + 15, for example columns 2 to 17 at offset
        // 2. A boolean column reads true for any nonzero value, so 1 gives true and 0 gives false.
        // Converters are applied only to non-NULL cells.
        WidgetSettings entity = new WidgetSettings(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // widgetId
                cursor.getShort(offset + 2) != 0, // useCurrentLocation
                cursor.isNull(offset + 3) ? null : geoHashConverter.convertToEntityProperty(cursor.getString(offset + 3)), // currentLocationHash
                cursor.isNull(offset + 4) ? null : widgetTypeConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // widgetType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // weatherLocation
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // favoriteCityCode
                cursor.getShort(offset + 7) != 0, // clockLinkingEnabled
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // clockIntent
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // widgetClockLinkedAppName
                cursor.getInt(offset + 10), // backgroundColorTop
                cursor.getInt(offset + 11), // backgroundColorBottom
                cursor.getInt(offset + 12), // textColor
                cursor.getShort(offset + 13) != 0, // isGradient
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // widgetDataJson
                cursor.getShort(offset + 15) != 0 // automaticWidgetUpdate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WidgetSettings entity, int offset) {
        // This overwrites every field of the given instance in place instead of allocating a new
        // one; each column gets the same decoding as in the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWidgetId(cursor.getInt(offset + 1));
        entity.setUseCurrentLocation(cursor.getShort(offset + 2) != 0);
        // As in the other readEntity, a NULL cell becomes a null field without the converter being
        // called.
        entity.setCurrentLocationHash(cursor.isNull(offset + 3) ? null : geoHashConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setWidgetType(cursor.isNull(offset + 4) ? null : widgetTypeConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setWeatherLocation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFavoriteCityCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClockLinkingEnabled(cursor.getShort(offset + 7) != 0);
        entity.setClockIntent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWidgetClockLinkedAppName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBackgroundColorTop(cursor.getInt(offset + 10));
        entity.setBackgroundColorBottom(cursor.getInt(offset + 11));
        entity.setTextColor(cursor.getInt(offset + 12));
        entity.setIsGradient(cursor.getShort(offset + 13) != 0);
        entity.setWidgetDataJson(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAutomaticWidgetUpdate(cursor.getShort(offset + 15) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(WidgetSettings entity, long rowId) {
        // Writing the row id back makes hasKey true for this entity, so later updates and deletes
        // find the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WidgetSettings entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(WidgetSettings entity) {
        // Returns true once an id is set, either by the caller or by updateKeyAfterInsert. Unlike
        // getKey, this dereferences the entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
