/*
 * Upgrades the app's Room database schema step by step, from version 14 up to version 59. Each
 * top-level Migration object covers one version range, and Room runs the ones whose start and end
 * versions chain together. The steps depend on each other in order: later table rebuilds copy
 * columns that earlier steps added, such as SLUG from 32→33 and TIMEZONE_ID from 31→32. Some steps
 * only log, so the chain has no gaps. Where ALTER TABLE cannot change a table's shape, the code
 * renames the table, creates a new one, copies the rows and drops the old one.
 */
package com.sysato.data.database.appdatabase

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

/**
 * Adds the two warn-region columns to MY_FAVORITE. Each ALTER sits in its own try block, so a
 * failure on the first statement still lets the second one run.
 */
val MIGRATION_58_59: Migration = object : Migration(58, 59) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(58,59)")
        // ADD COLUMN throws if the column already exists. Catching here means a database that
        // already has WARN_REGION_NAME passes through this step without aborting the upgrade.
        try {
            database.execSQL("ALTER TABLE MY_FAVORITE ADD COLUMN 'WARN_REGION_NAME' TEXT")
        } catch (exception: Exception) {
            // don't do anything if check fails
        }
        // This is handled separately from the statement above. A thrown exception there cannot
        // skip this column.
        try {
            database.execSQL("ALTER TABLE MY_FAVORITE ADD COLUMN 'WARN_REGION_TYPE' TEXT")
        } catch (exception: Exception) {
            // don't do anything if check fails
        }
    }
}

/**
 * Rebuilds MY_FAVORITE as a table with exactly the 22 listed columns. Any other column on the old
 * table is left out of the copy and disappears with MY_FAVORITE_OLD.
 */
val MIGRATION_56_58: Migration = object : Migration(56, 58) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(56,58)")
        database.execSQL("BEGIN TRANSACTION;")
        // The rename moves the existing rows out of the way, so the CREATE below can reuse the
        // name MY_FAVORITE. It also leaves the old rows readable for the INSERT … SELECT.
        database.execSQL("ALTER TABLE MY_FAVORITE RENAME TO MY_FAVORITE_OLD")
        // POLLEN_REGION_ID is declared TEXT here, while 36→37 added it as INTEGER. Under TEXT
        // affinity, SQLite stores a copied integer 12 as the text '12'.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `MY_FAVORITE` " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`FAVORITE_TYPE` INTEGER, " +
                    "`NAME` TEXT, " +
                    "`ZIP_CODE` TEXT, " +
                    "`REGION` TEXT, " +
                    "`COUNTRY` TEXT, " +
                    "`CITY_CODE` TEXT, " +
                    "`COUNTRY_CODE` TEXT, " +
                    "`ADMINISTRATIVE_AREA2` TEXT, " +
                    "`LONGITUDE` REAL, " +
                    "`LATITUDE` REAL, " +
                    "`ORDER_NUMBER` INTEGER, " +
                    "`IS_PINNED` INTEGER, " +
                    "`NETATMO_DEVICE_ID` TEXT, " +
                    "`WARN_REGIONS` TEXT, " +
                    "`IS_USER_LOCATION` INTEGER, " +
                    "`SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS` INTEGER, " +
                    "`TIMEZONE_ID` TEXT, " +
                    "`SLUG` TEXT, " +
                    "`POLLEN_REGION_ID` TEXT, " +
                    "`POLLEN_REGION_NAME` TEXT)"
        )
        // Both column lists name the same columns in the same order, so values are copied by
        // position. _id is copied as well, so each favorite keeps its row id. Every listed column
        // must exist on the old table, or the statement fails.
        database.execSQL(
            "INSERT INTO MY_FAVORITE (_id, FAVORITE_TYPE, NAME, ZIP_CODE, REGION," +
                    " COUNTRY, CITY_CODE, COUNTRY_CODE, ADMINISTRATIVE_AREA2," +
                    "LONGITUDE, LATITUDE, ORDER_NUMBER, IS_PINNED, NETATMO_DEVICE_ID, WARN_REGIONS," +
                    " IS_USER_LOCATION, SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS,TIMEZONE_ID, " +
                    "SLUG, POLLEN_REGION_ID, POLLEN_REGION_NAME) " +
                    "SELECT _id, FAVORITE_TYPE, NAME, ZIP_CODE, REGION, COUNTRY, CITY_CODE, COUNTRY_CODE, ADMINISTRATIVE_AREA2," +
                    "LONGITUDE, LATITUDE, ORDER_NUMBER, IS_PINNED, NETATMO_DEVICE_ID, WARN_REGIONS," +
                    " IS_USER_LOCATION, SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS,TIMEZONE_ID, " +
                    "SLUG, POLLEN_REGION_ID, POLLEN_REGION_NAME FROM MY_FAVORITE_OLD"
        )
        // The old table is dropped only after the copy. Dropping it earlier would lose every
        // favorite.
        database.execSQL("DROP TABLE MY_FAVORITE_OLD")
        database.execSQL("COMMIT;")
    }
}

/**
 * Rebuilds LIVECAM_WIDGET_SETTING first and WIDGET_SETTINGS second, each by rename, create, copy
 * and drop. Both run between the explicit BEGIN and COMMIT statements.
 */
val MIGRATION_55_56: Migration = object : Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(55,56)")
        database.execSQL("BEGIN TRANSACTION;")
        // The temporary name LWS_old has to be free. The drop at the end of this block clears it
        // again, so the same name would be usable on a later run.
        database.execSQL("ALTER TABLE 'LIVECAM_WIDGET_SETTING' RENAME TO 'LWS_old';")
        database.execSQL("CREATE TABLE \"LIVECAM_WIDGET_SETTING\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"WIDGET_ID\" INTEGER NOT NULL," +
                "\"LIVECAM_RANDOM\" INTEGER NOT NULL," +
                "\"LIVECAM_CURRENT_ID\" TEXT," +
                "\"LIVECAM_CURRENT_NAME\" TEXT," +
                "\"AUTOMATIC_WIDGET_UPDATE\" INTEGER NOT NULL );"
        )

        // Builds an INSERT … SELECT that copies all six columns unchanged, including _id.
        // WIDGET_ID, LIVECAM_RANDOM and AUTOMATIC_WIDGET_UPDATE are NOT NULL in the new table, so
        // their old values must not be NULL.
        val sb = StringBuilder()
        sb.append("INSERT INTO 'LIVECAM_WIDGET_SETTING' (")
        sb.append("_id, WIDGET_ID, LIVECAM_RANDOM, LIVECAM_CURRENT_ID, LIVECAM_CURRENT_NAME, AUTOMATIC_WIDGET_UPDATE")
        sb.append(") SELECT ")
        sb.append("_id, WIDGET_ID, LIVECAM_RANDOM, LIVECAM_CURRENT_ID, LIVECAM_CURRENT_NAME, AUTOMATIC_WIDGET_UPDATE")
        sb.append(" FROM LWS_old;")
        database.execSQL(sb.toString())
        database.execSQL("DROP TABLE 'LWS_old';")

        // Second rebuild in the same transaction. The new WIDGET_SETTINGS declares 16 columns, and
        // several of them are NOT NULL.
        database.execSQL("ALTER TABLE WIDGET_SETTINGS RENAME TO WIDGET_SETTINGS_OLD")
        // Compared with the 42→43 layout, this table drops nothing. It adds NOT NULL to WIDGET_ID,
        // USE_CURRENT_LOCATION, CLOCK_LINKING_ENABLED, both background colors, TEXT_COLOR and
        // AUTOMATIC_WIDGET_UPDATE.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `WIDGET_SETTINGS` " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`WIDGET_ID` INTEGER NOT NULL, " +
                    "`USE_CURRENT_LOCATION` INTEGER NOT NULL, " +
                    "`CURRENT_LOCATION_HASH` TEXT, " +
                    "`WIDGET_TYPE` INTEGER, " +
                    "`WEATHER_LOCATION` TEXT, " +
                    "`FAVORITE_CITY_CODE` TEXT, " +
                    "`CLOCK_LINKING_ENABLED` INTEGER NOT NULL, " +
                    "`CLOCK_INTENT` TEXT, " +
                    "`WIDGET_CLOCK_LINKED_APP_NAME` TEXT, " +
                    "`BACKGROUND_COLOR_TOP` INTEGER NOT NULL, " +
                    "`BACKGROUND_COLOR_BOTTOM` INTEGER NOT NULL, " +
                    "`TEXT_COLOR` INTEGER NOT NULL, " +
                    "`IS_GRADIENT` INTEGER NOT NULL, " +
                    "`WIDGET_DATA_JSON` TEXT, " +
                    "`AUTOMATIC_WIDGET_UPDATE` INTEGER NOT NULL)"
        )

        // This runs before the copy because the new USE_CURRENT_LOCATION is NOT NULL. For example,
        // an old row with NULL there is copied with 0. Only this column gets this treatment, so
        // the other NOT NULL columns must already hold values.
        database.execSQL("UPDATE WIDGET_SETTINGS_OLD SET USE_CURRENT_LOCATION = 0 WHERE USE_CURRENT_LOCATION IS NULL")
        //  Copy attributes to new table
        database.execSQL(
            "INSERT INTO WIDGET_SETTINGS (_id, WIDGET_ID, USE_CURRENT_LOCATION, " +
                    "CURRENT_LOCATION_HASH, WIDGET_TYPE, WEATHER_LOCATION," +
                    "FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME, " +
                    "BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM," +
                    "TEXT_COLOR, IS_GRADIENT, WIDGET_DATA_JSON, AUTOMATIC_WIDGET_UPDATE) " +
                    "SELECT _id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH, " +
                    "WIDGET_TYPE, WEATHER_LOCATION," +
                    " FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME," +
                    " BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM," +
                    "TEXT_COLOR, IS_GRADIENT, WIDGET_DATA_JSON, AUTOMATIC_WIDGET_UPDATE " +
                    "FROM WIDGET_SETTINGS_OLD"
        )
        // Dropping the old table ends the rebuild. COMMIT then closes the transaction opened with
        // BEGIN.
        database.execSQL("DROP TABLE WIDGET_SETTINGS_OLD")
        database.execSQL("COMMIT;")
    }
}

/**
 * Removes five named indexes and changes no table data.
 */
val MIGRATION_54_55: Migration = object : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(54,55)")
        // With IF EXISTS, each statement does nothing when that index is missing, so this step
        // works whatever indexes the version-54 database has.
        database.execSQL("DROP INDEX IF EXISTS 'IDX_DBPOLLEN_REGION_REGION_ID'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_DATASERVICE_CACHE_CACHE_IDENTIFIER'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_WIDGET_SETTINGS_WIDGET_ID'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_VIDEO_HISTORY_VIDEO_URL'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_LIVECAM_WIDGET_SETTING_WIDGET_ID'")
    }
}

/**
 * Covers 53→55 in one step. It drops the same five indexes as 54→55 and then recreates three
 * tables, so it also reaches version 55 without passing through 54.
 */
val MIGRATION_53_55: Migration = object : Migration(53, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(53,55)")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_DBPOLLEN_REGION_REGION_ID'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_DATASERVICE_CACHE_CACHE_IDENTIFIER'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_WIDGET_SETTINGS_WIDGET_ID'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_VIDEO_HISTORY_VIDEO_URL'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_LIVECAM_WIDGET_SETTING_WIDGET_ID'")
        // Drop then create throws away all existing VIDEO_HISTORY rows. The table comes back empty
        // with the listed columns.
        database.execSQL("DROP TABLE IF EXISTS 'VIDEO_HISTORY'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'VIDEO_HISTORY' ('VIDEO_ID' TEXT, 'VIDEO_URL' TEXT, 'CREATED_AT' INTEGER NOT NULL, 'VIDEO_PROGRESS' INTEGER, 'VIDEO_PROGRESS_RAW' INTEGER, '_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // DBBADGE_ITEM is recreated with a TEXT primary key ID that is NOT NULL. Previous badge
        // rows are lost.
        database.execSQL("DROP TABLE IF EXISTS 'DBBADGE_ITEM'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'DBBADGE_ITEM' ('ID' TEXT NOT NULL, 'MENU_ID' TEXT, 'TYPE' TEXT, 'MESSAGE' TEXT, 'BG_COLOR' TEXT, 'COLOR' TEXT, PRIMARY KEY('ID'))")
        // UPDATE_ENTRY is reset the same way, so all earlier entries are discarded.
        database.execSQL("DROP TABLE IF EXISTS 'UPDATE_ENTRY'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'UPDATE_ENTRY' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'WIDGET_ID' INTEGER NOT NULL, 'WIDGET_TYPE' INTEGER, 'TIMESTAMP_MS' INTEGER NOT NULL, 'SOURCE' INTEGER, 'UPDATE_RESULT' INTEGER, 'ERROR' INTEGER, 'ERROR_MSG' TEXT, 'ADDITIONAL_INFO' TEXT, 'NETWORK_STATE' INTEGER, 'GEO_STATE' INTEGER, 'BATTERY_STATE' INTEGER, 'POWER_SAVING_STATE' INTEGER, 'LOCATION_MODE' INTEGER, 'UPDATE_TYPE' INTEGER, 'DEVICE_STATE' INTEGER, 'WAS_SAME_LOCATION' INTEGER NOT NULL, 'LOCATION_QUERY_SOURCE' TEXT)")
    }
}

/**
 * Replaces DBMENU_ITEM with an empty table that has the listed columns.
 */
val MIGRATION_52_53: Migration = object : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(52,53)")
        // IF EXISTS lets the drop succeed when the table was never created. The CREATE that
        // follows then always starts from an empty table.
        database.execSQL("DROP TABLE IF EXISTS 'DBMENU_ITEM'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'DBMENU_ITEM' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'MENU_ID' TEXT, 'TITLE' TEXT, 'COLOR' TEXT, 'SUBTITLE' TEXT, 'SUBTITLE_COLOR' TEXT, 'URL' TEXT, 'ICONURL' TEXT, 'POSITION' INTEGER, 'TYPE' TEXT, 'ADVERTISEMENT' INTEGER, 'BACKGROUND_COLOR' TEXT, 'WEATHER_SECTION_ID' INTEGER, 'MORE_SECTION_ID' INTEGER, 'SHOW_AD_SLOT' INTEGER)")
    }
}

/**
 * Adds the UPLOAD_ENTRY table. IF NOT EXISTS leaves an existing table and its rows untouched.
 */
val MIGRATION_51_52: Migration = object : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(51,52)")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'UPLOAD_ENTRY' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'PROTOCOL_ID' INTEGER, 'RESPONSE_CODE' INTEGER NOT NULL, 'LAST_TRY' INTEGER NOT NULL, 'ATTEMPTS' INTEGER NOT NULL)")
    }
}

/**
 * Adds the PRIVACY_PROTOCOL_ENTRY table. As with UPLOAD_ENTRY, nothing happens if the table is
 * already there.
 */
val MIGRATION_50_51: Migration = object : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(50,51)")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'PRIVACY_PROTOCOL_ENTRY' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'INSTALL_ID' TEXT, 'APP_VERSION_CODE' INTEGER NOT NULL, 'CURRENT_DATE_TIME' INTEGER NOT NULL, 'PREFERENCE_KEY' INTEGER, 'PRIVACY_SETTING_STATE' INTEGER NOT NULL, 'SOURCE' INTEGER)")
    }
}

/**
 * Recreates ANALYTICS_ENTRY from scratch, so any stored entries are removed.
 */
val MIGRATION_49_50: Migration = object : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(49,50)")
        // Dropping first means the CREATE below always applies the new column set. CREATE … IF NOT
        // EXISTS alone would keep an older layout.
        database.execSQL("DROP TABLE IF EXISTS 'ANALYTICS_ENTRY'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'ANALYTICS_ENTRY' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'TIMESTAMP_MS' INTEGER NOT NULL, 'TITLE' TEXT, 'ENTRY_TYPE' INTEGER, 'CONTENT' BLOB)")
    }
}

/**
 * This step, like 47→48, 46→47 and 45→46, only logs. The steps still register their version
 * ranges, so Room can build a chain through these versions.
 */
val MIGRATION_48_49: Migration = object : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(48,49)")
    }
}

val MIGRATION_47_48: Migration = object : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(47,48)")
    }
}

val MIGRATION_46_47: Migration = object : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(46,47)")
    }
}

val MIGRATION_45_46: Migration = object : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(45,46)")
    }
}

val MIGRATION_44_45: Migration = object : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(44,45)")
    }
}

/**
 * Sets AUTOMATIC_WIDGET_UPDATE to 1 on every row of both widget tables, whatever the old value
 * was. There is no WHERE clause, so 0 becomes 1 as well.
 */
val MIGRATION_43_44: Migration = object : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(43,44)")
        database.execSQL("UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
        database.execSQL("UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
    }
}

/**
 * Rebuilds WIDGET_SETTINGS with the same 16 columns that 41→42 creates, copying every row inside
 * BEGIN/COMMIT.
 */
val MIGRATION_42_43: Migration = object : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(42,43)")
        database.execSQL("BEGIN TRANSACTION;")
        // WS_old_c is a different temporary name from the ones used in 37→38 and 41→42.
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old_c';")
        database.execSQL("CREATE TABLE \"WIDGET_SETTINGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"WIDGET_ID\" INTEGER," +
                "\"USE_CURRENT_LOCATION\" INTEGER," +
                "\"CURRENT_LOCATION_HASH\" TEXT," +
                "\"WIDGET_TYPE\" INTEGER," +
                "\"WEATHER_LOCATION\" TEXT," +
                "\"FAVORITE_CITY_CODE\" TEXT," +
                "\"CLOCK_LINKING_ENABLED\" INTEGER," +
                "\"AUTOMATIC_WIDGET_UPDATE\" INTEGER," +
                "\"CLOCK_INTENT\" TEXT," +
                "\"WIDGET_DATA_JSON\" TEXT," +
                "\"WIDGET_CLOCK_LINKED_APP_NAME\" TEXT," +
                "\"BACKGROUND_COLOR_TOP\" INTEGER," +
                "\"BACKGROUND_COLOR_BOTTOM\" INTEGER," +
                "\"TEXT_COLOR\" INTEGER," +
                "\"IS_GRADIENT\" INTEGER NOT NULL );"
        )

        // Sixteen columns are listed on both sides in the same order, so each value goes to the
        // column of the same name. Only IS_GRADIENT is NOT NULL in the target, so only that value
        // must be non-NULL.
        val sb = StringBuilder()
        sb.append("INSERT INTO 'WIDGET_SETTINGS' (")
        sb.append("_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH,  WIDGET_TYPE," +
                "WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME," +
                "BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, AUTOMATIC_WIDGET_UPDATE, WIDGET_DATA_JSON")
        sb.append(") SELECT ")
        sb.append("_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH,  WIDGET_TYPE," +
                "WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME," +
                "BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, AUTOMATIC_WIDGET_UPDATE, WIDGET_DATA_JSON")
        sb.append(" FROM WS_old_c;")
        database.execSQL(sb.toString())
        database.execSQL("DROP TABLE 'WS_old_c';")
        database.execSQL("COMMIT;")
    }
}

/**
 * Rebuilds WIDGET_SETTINGS without LAST_UPDATED_MS. That column is simply left out of the new
 * table and out of the copy.
 */
val MIGRATION_41_42: Migration = object : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(41,42)")
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old_b';")
        //创建一个新的WIDGET_SETTINGS表,去掉了‘LAST_UPDATED_MS‘
        database.execSQL("CREATE TABLE \"WIDGET_SETTINGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"WIDGET_ID\" INTEGER," +
                "\"USE_CURRENT_LOCATION\" INTEGER," +
                "\"CURRENT_LOCATION_HASH\" TEXT," +
                "\"WIDGET_TYPE\" INTEGER," +
                "\"WEATHER_LOCATION\" TEXT," +
                "\"FAVORITE_CITY_CODE\" TEXT," +
                "\"CLOCK_LINKING_ENABLED\" INTEGER," +
                "\"AUTOMATIC_WIDGET_UPDATE\" INTEGER," +
                "\"CLOCK_INTENT\" TEXT," +
                "\"WIDGET_DATA_JSON\" TEXT," +
                "\"WIDGET_CLOCK_LINKED_APP_NAME\" TEXT," +
                "\"BACKGROUND_COLOR_TOP\" INTEGER," +
                "\"BACKGROUND_COLOR_BOTTOM\" INTEGER," +
                "\"TEXT_COLOR\" INTEGER," +
                "\"IS_GRADIENT\" INTEGER NOT NULL );"
        )

        // This copy reads AUTOMATIC_WIDGET_UPDATE and WIDGET_DATA_JSON from the old table. It
        // therefore depends on 38→39 having added those columns.
        val sb = StringBuilder()
        sb.append("INSERT INTO 'WIDGET_SETTINGS' (")
        sb.append("_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH,  WIDGET_TYPE," +
                "WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME," +
                "BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, AUTOMATIC_WIDGET_UPDATE, WIDGET_DATA_JSON")
        sb.append(") SELECT ")
        sb.append("_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH,  WIDGET_TYPE," +
                "WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME," +
                "BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, AUTOMATIC_WIDGET_UPDATE, WIDGET_DATA_JSON")
        sb.append(" FROM WS_old_b;")
        database.execSQL(sb.toString())
        database.execSQL("DROP TABLE 'WS_old_b';")
        database.execSQL("COMMIT;")
    }
}

/**
 * Logging only. It keeps the 40→41 range registered.
 */
val MIGRATION_40_41: Migration = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(40,41)")
    }
}

/**
 * Sets AUTOMATIC_WIDGET_UPDATE to 1 on every row of both widget tables. Its effect matches 43→44.
 */
val MIGRATION_39_40: Migration = object : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(39,40)")
        database.execSQL("UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
        database.execSQL("UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
    }
}

/**
 * Adds three WIDGET_SETTINGS columns and turns on automatic updates for every widget in both
 * tables.
 */
val MIGRATION_38_39: Migration = object : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(38,39)")
        // LIVECAM_WIDGET_SETTING already has AUTOMATIC_WIDGET_UPDATE from 18→19, so a plain UPDATE
        // is enough for that table.
        database.execSQL("UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")

        // With DEFAULT 1, existing rows read 1 in the new column as soon as it is added.
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'AUTOMATIC_WIDGET_UPDATE' INTEGER DEFAULT 1;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_DATA_JSON' TEXT;")

        // Existing rows start with 0 in WAS_LAST_UPDATE_SUCCESSFUL, and so do new rows that do not
        // set it.
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WAS_LAST_UPDATE_SUCCESSFUL' INTEGER DEFAULT 0;")

        // This runs after the ADD COLUMN above, because the UPDATE would fail if the column did
        // not exist yet.
        database.execSQL("UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
    }
}

/**
 * Rebuilds WIDGET_SETTINGS with the 15 columns listed. Columns added earlier but not listed are
 * dropped with WS_old, along with their values. This includes the WEATHER_* fields from 14→15,
 * WEATHER_IS_NIGHT and DATA_EXPIRES_AT.
 */
val MIGRATION_37_38: Migration = object : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(37,38)")
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old';")
        // Only IS_GRADIENT is NOT NULL here. A NULL IS_GRADIENT in the old table would make the
        // INSERT below fail.
        database.execSQL("CREATE TABLE \"WIDGET_SETTINGS\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"WIDGET_ID\" INTEGER,\"USE_CURRENT_LOCATION\" INTEGER,\"CURRENT_LOCATION_HASH\" TEXT,\"LAST_UPDATED_MS\" INTEGER,\"WIDGET_TYPE\" INTEGER,\"WEATHER_LOCATION\" TEXT,\"FAVORITE_CITY_CODE\" TEXT,\"CLOCK_LINKING_ENABLED\" INTEGER,\"CLOCK_INTENT\" TEXT,\"WIDGET_CLOCK_LINKED_APP_NAME\" TEXT,\"BACKGROUND_COLOR_TOP\" INTEGER,\"BACKGROUND_COLOR_BOTTOM\" INTEGER,\"TEXT_COLOR\" INTEGER,\"IS_GRADIENT\" INTEGER NOT NULL );")
        // LAST_UPDATED_MS is still copied at this version, so the old table must already have that
        // column.
        val sb = StringBuilder()
        sb.append("INSERT INTO 'WIDGET_SETTINGS' (")
        sb.append("_id, WIDGET_ID, USE_CURRENT_LOCATION, " +
                "CURRENT_LOCATION_HASH, LAST_UPDATED_MS, WIDGET_TYPE," +
                "WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, " +
                "CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME," +
                "BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT")
        sb.append(") SELECT ")
        sb.append("_id, WIDGET_ID, USE_CURRENT_LOCATION, " +
                "CURRENT_LOCATION_HASH, LAST_UPDATED_MS, WIDGET_TYPE," +
                "WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, " +
                "CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME," +
                "BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT")
        sb.append(" FROM WS_old;")
        database.execSQL(sb.toString())
        database.execSQL("DROP TABLE 'WS_old';")
        database.execSQL("COMMIT;")

    }
}

/**
 * Creates the pollen-region table and links favorites to it through two new nullable columns.
 */
val MIGRATION_36_37: Migration = object : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(36,37)")
        // IS_SUBSCRIBED is a nullable INTEGER. Rows created here leave it NULL unless a value is
        // inserted.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'DBPOLLEN_REGION' ('REGION_ID' TEXT, '_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'REGION_NAME' TEXT, 'IS_SUBSCRIBED' INTEGER)")
        // POLLEN_REGION_ID is added as INTEGER here. Existing favorites get NULL because no
        // default is given.
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'POLLEN_REGION_ID' INTEGER;")
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'POLLEN_REGION_NAME' TEXT;")
    }
}

/**
 * Existing widget rows get 0 as their DATA_EXPIRES_AT value through the column default.
 */
val MIGRATION_35_36: Migration = object : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(35,36)")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'DATA_EXPIRES_AT' INTEGER DEFAULT 0;")
    }
}

/**
 * Logging only, so the version chain has no gap at 34→35.
 */
val MIGRATION_34_35: Migration = object : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(34,35)")
    }
}

/**
 * Existing widgets read 1 in the new WEATHER_IS_NIGHT column through its default.
 */
val MIGRATION_33_34: Migration = object : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(33,34)")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_IS_NIGHT' INTEGER DEFAULT 1;")
    }
}

/**
 * Adds SLUG to MY_FAVORITE. Existing favorites get NULL because no default is given.
 */
val MIGRATION_32_33: Migration = object : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(32,33)")
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'SLUG' TEXT;")
    }
}

/**
 * Adds TIMEZONE_ID to MY_FAVORITE. Existing favorites get NULL because no default is given.
 */
val MIGRATION_31_32: Migration = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(31,32)")
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'TIMEZONE_ID' TEXT;")
    }
}

/**
 * Steps 30→31 down to 26→27 only log. Each one fills its version range so the chain from 26 to 31
 * is complete.
 */
val MIGRATION_30_31: Migration = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(30,31)")
    }
}

val MIGRATION_29_30: Migration = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(29,30)")
    }
}

val MIGRATION_28_29: Migration = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(28,29)")
    }
}

val MIGRATION_27_28: Migration = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(27,28)")
    }
}

val MIGRATION_26_27: Migration = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(26,27)")
    }
}

/**
 * Adds WIDGET_CLOCK_LINKED_APP_NAME only when it is missing. 23→24 adds the same column, and
 * adding it twice would throw.
 */
val MIGRATION_25_26: Migration = object : Migration(25, 26) {
    @SuppressLint("Range")
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(25,26)")
        val cursor: Cursor = database.query("PRAGMA table_info('WIDGET_SETTINGS');")
        var containsWidgetClockLinkedeAppNameColumn: Boolean = false
        while (cursor.moveToNext()) {
            // Reads the name field of the current row. The comparison below checks for an exact,
            // case-sensitive match.
            val columnName: String? = cursor.getString(cursor.getColumnIndex("name"))
            // The loop stops at the first match. If no row matches, the flag stays false and the
            // column is added below.
            if (columnName == "WIDGET_CLOCK_LINKED_APP_NAME") {
                containsWidgetClockLinkedeAppNameColumn = true
                break
            }
        }
        // The cursor is closed before any schema change runs.
        cursor.close()
        // For example, a database that went through 23→24 already has the column, so nothing runs.
        // A database that never had it gets the ALTER.
        if (!containsWidgetClockLinkedeAppNameColumn) {
            database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_CLOCK_LINKED_APP_NAME' TEXT;")
        }
    }
}

/**
 * Existing favorites get IS_USER_LOCATION = 0 through the default.
 */
val MIGRATION_24_25: Migration = object : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(24,25)")
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'IS_USER_LOCATION' INTEGER DEFAULT 0;")


    }
}

/**
 * Adds the linked-app-name column unconditionally. Because of this, 25→26 checks for the column
 * before adding it.
 */
val MIGRATION_23_24: Migration = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(23,24)")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_CLOCK_LINKED_APP_NAME' TEXT;")
    }
}

/**
 * Existing favorites get SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS = 1 through the default.
 */
val MIGRATION_22_23: Migration = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(22,23)")
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS' INTEGER DEFAULT 1;")
    }
}

/**
 * Logging only, so the chain has no gap at 21→22.
 */
val MIGRATION_21_22: Migration = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(21,22)")
    }
}

/**
 * The default is the quoted text 'null', not SQL NULL. Existing favorites hold the four-character
 * string 'null' in WARN_REGIONS.
 */
val MIGRATION_20_21: Migration = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(20,21)")
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'WARN_REGIONS' TEXT DEFAULT 'null';")
    }
}

/**
 * Existing widgets get the text 'widget_none' in WIDGET_TRACKING_STATE through the default.
 */
val MIGRATION_19_20: Migration = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(19,20)")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_TRACKING_STATE' TEXT DEFAULT 'widget_none';")


    }
}

/**
 * Creates the livecam widget tables. 55→56 later rebuilds the first one with the same six columns.
 */
val MIGRATION_18_19: Migration = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(18,19)")
        // IF NOT EXISTS leaves an already existing table and its rows unchanged.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'LIVECAM_WIDGET_SETTING' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'WIDGET_ID' INTEGER NOT NULL, 'LIVECAM_RANDOM' INTEGER NOT NULL, 'LIVECAM_CURRENT_ID' TEXT, 'LIVECAM_CURRENT_NAME' TEXT, 'AUTOMATIC_WIDGET_UPDATE' INTEGER NOT NULL)");
        //Create Livecamwidget Selection ColumName
        database.execSQL("CREATE TABLE IF NOT EXISTS 'LIVECAM_WIDGET_SELECTION' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'LIVECAM_ID' TEXT, 'LIVECAM_NAME' TEXT, 'WIDGET_SETTINGS_ID' INTEGER NOT NULL)");
    }
}

/**
 * Adds FAVORITE_TYPE and NETATMO_DEVICE_ID to MY_FAVORITE.
 */
val MIGRATION_17_18: Migration = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(17,18)")
        //we add column to DB
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'FAVORITE_TYPE' INTEGER;")
        database.execSQL("ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'NETATMO_DEVICE_ID' TEXT;")
        // FAVORITE_TYPE has no default, so existing rows start as NULL. This UPDATE sets every row
        // to 0, which works only because the ADD COLUMN ran first.
        database.execSQL("UPDATE 'MY_FAVORITE' SET 'FAVORITE_TYPE' = 0;")
    }
}

/**
 * Adds WARNING_NOTIFICATION with no default, so existing widgets hold NULL there.
 */
val MIGRATION_16_17: Migration = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(16,17)")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WARNING_NOTIFICATION' INTEGER;")
    }
}

/**
 * Creates DBMENU_ORDER. Nothing happens if the table already exists.
 */
val MIGRATION_15_16: Migration = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(15,16)")
        //create table
        database.execSQL("CREATE TABLE IF NOT EXISTS 'DBMENU_ORDER' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'LANGUAGE' TEXT)");
    }
}

/**
 * Adds widget state, cached weather and favorite-location columns to WIDGET_SETTINGS. Each ALTER
 * adds one column, and existing rows get NULL in each.
 */
val MIGRATION_14_15: Migration = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(14,15)")
        // Adding the same column twice fails. This step therefore expects none of these columns to
        // exist yet.
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_STATE' INTEGER;")

        //weatherInfo
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_SUNRISE' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_SUNSET' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_CODE' INTEGER;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WARNING_LEVEL' INTEGER;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_TEMPERATURE' REAL;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_DESCRIPTION' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WINDSPEED' REAL;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WINDDIRECTION' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_LOCATION' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_DATE' INTEGER;")

        //FavoriteApi
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_ZIP_CODE' TEXT;")
        // These favorite columns copy the location fields of MY_FAVORITE onto each widget row.
        // 37→38 later leaves most of them out of its rebuilt table.
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_REGION' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_COUNTRY' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_CITY_CODE';")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_COUNTRY_CODE' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_ADMINISTRATIVE_AREA2' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_LONGITUDE' REAL;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_LATITUDE' REAL;")

    }
}
