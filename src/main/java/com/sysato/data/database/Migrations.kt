/*
 * Defines Room Migration objects that move an SQLite schema forward through numbered versions,
 * each migrate body sending raw SQL through SupportSQLiteDatabase.execSQL. Room applies them in
 * ascending order of version, so each body relies on the tables and columns left by the objects
 * below it in this file, which hold lower versions. Added columns use ALTER TABLE ADD COLUMN;
 * removing columns or tightening NOT NULL is done by building a new table, copying rows with
 * INSERT ... SELECT, dropping the old table and renaming. Some bodies catch and discard every
 * exception, so the version still advances when a step fails, and several only log.
 */
package com.sysato.data.database

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

/**
 * Creates WEATHER_AD_TARGETING with LOCATION_ID as the only key column, so the table holds at most
 * one row per location; for example, inserting a second row for the same LOCATION_ID with a
 * different DATE breaks the primary key. IF NOT EXISTS leaves an already present table and its
 * rows untouched.
 */
val MIGRATION_69_70 = object : Migration(69, 70) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS WEATHER_AD_TARGETING (
                LOCATION_ID TEXT NOT NULL,
                DATE TEXT NOT NULL,
                WX_WX INTEGER NOT NULL,
                WX_TMIN INTEGER NOT NULL,
                WX_TMAX INTEGER NOT NULL,
                WX_UV INTEGER,
                WX_POLLEN_MAX INTEGER,
                PRIMARY KEY(LOCATION_ID)
            )
            """.trimIndent()
        )
    }
}

/**
 * Rebuilds MY_FAVORITE with the same columns and constraints that 64_67 gave it, plus
 * WEATHER_CONDITION_STATE from 67_68, but without POLLEN_REGION_ID and POLLEN_REGION_NAME, which
 * are lost when the old table is dropped.
 */
val MIGRATION_68_69 = object : Migration(68, 69) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(68, 69) - Remove pollenRegionId and pollenRegionName")

        // The NOT NULL columns here match the ones 64_67 introduced. Rows that passed through
        // 64_67 already had their NULLs in those columns replaced, so the copy below can insert
        // them.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS MY_FAVORITE_NEW (
                _id INTEGER PRIMARY KEY AUTOINCREMENT,
                FAVORITE_TYPE INTEGER,
                NAME TEXT NOT NULL,
                ZIP_CODE TEXT NOT NULL,
                REGION TEXT NOT NULL,
                COUNTRY TEXT,
                CITY_CODE TEXT,
                COUNTRY_CODE TEXT NOT NULL,
                ADMINISTRATIVE_AREA2 TEXT,
                LONGITUDE REAL,
                LATITUDE REAL,
                ORDER_NUMBER INTEGER,
                IS_PINNED INTEGER NOT NULL,
                NETATMO_DEVICE_ID TEXT,
                WARN_REGIONS TEXT NOT NULL,
                IS_USER_LOCATION INTEGER NOT NULL,
                SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS INTEGER,
                TIMEZONE_ID TEXT,
                SLUG TEXT,
                WEATHER_CONDITION_STATE TEXT
            )
            """.trimIndent()
        )

        // Copies _id explicitly, so every favorite keeps the same row id after the rebuild. The
        // two column lists must stay in the same order, because INSERT ... SELECT pairs values by
        // position.
        database.execSQL(
            """
            INSERT INTO MY_FAVORITE_NEW (
                _id, FAVORITE_TYPE, NAME, ZIP_CODE, REGION, COUNTRY, CITY_CODE,
                COUNTRY_CODE, ADMINISTRATIVE_AREA2, LONGITUDE, LATITUDE,
                ORDER_NUMBER, IS_PINNED, NETATMO_DEVICE_ID, WARN_REGIONS,
                IS_USER_LOCATION, SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS,
                TIMEZONE_ID, SLUG, WEATHER_CONDITION_STATE
            )
            SELECT _id, FAVORITE_TYPE, NAME, ZIP_CODE, REGION, COUNTRY, CITY_CODE,
                   COUNTRY_CODE, ADMINISTRATIVE_AREA2, LONGITUDE, LATITUDE,
                   ORDER_NUMBER, IS_PINNED, NETATMO_DEVICE_ID, WARN_REGIONS,
                   IS_USER_LOCATION, SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS,
                   TIMEZONE_ID, SLUG, WEATHER_CONDITION_STATE
            FROM MY_FAVORITE
            """.trimIndent()
        )

        // The old table has to be dropped before the rename, because the rename needs the name
        // MY_FAVORITE to be free.
        database.execSQL("DROP TABLE MY_FAVORITE")
        database.execSQL("ALTER TABLE MY_FAVORITE_NEW RENAME TO MY_FAVORITE")
    }
}


/**
 * Adds WEATHER_CONDITION_STATE as a nullable TEXT column, so existing rows read NULL. If the ALTER
 * throws, for example because the column already exists, the exception is discarded and the
 * version still moves to 68.
 */
val MIGRATION_67_68 = object : Migration(67, 68) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(67,68)")
        try {
            database.execSQL("ALTER TABLE MY_FAVORITE ADD COLUMN 'WEATHER_CONDITION_STATE' TEXT")
        } catch (ignored: java.lang.Exception) {

        }
    }
}

/**
 * Spans three versions, so a database at 64 reaches 67 in this one step. It rebuilds MY_FAVORITE
 * under a temporary name and makes NAME, ZIP_CODE, REGION, COUNTRY_CODE, IS_PINNED, WARN_REGIONS
 * and IS_USER_LOCATION NOT NULL. Columns that are not in the new definition, such as
 * WARN_REGION_NAME and WARN_REGION_TYPE from 58_59, are dropped along with the old table.
 */
val MIGRATION_64_67 = object : Migration(64, 67) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("BEGIN TRANSACTION;")
        // Here the new table is created under the name _new_MY_FAVORITE and renamed at the end.
        // 56_58 works the other way round: it renames the old table first and then creates the new
        // one under the final name.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_MY_FAVORITE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FAVORITE_TYPE` INTEGER, `NAME` TEXT NOT NULL, `ZIP_CODE` TEXT NOT NULL, `REGION` TEXT NOT NULL, `COUNTRY` TEXT, `CITY_CODE` TEXT, `COUNTRY_CODE` TEXT NOT NULL, `ADMINISTRATIVE_AREA2` TEXT, `LONGITUDE` REAL, `LATITUDE` REAL, `ORDER_NUMBER` INTEGER, `IS_PINNED` INTEGER NOT NULL, `NETATMO_DEVICE_ID` TEXT, `WARN_REGIONS` TEXT NOT NULL, `IS_USER_LOCATION` INTEGER NOT NULL, `SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS` INTEGER, `TIMEZONE_ID` TEXT, `SLUG` TEXT, `POLLEN_REGION_ID` TEXT, `POLLEN_REGION_NAME` TEXT)")
        // The UPDATE statements that follow replace NULLs in the old table before the copy;
        // without them, any row holding NULL in a column that is now NOT NULL would make the
        // INSERT fail. For example, a row with IS_PINNED NULL and NAME NULL is copied with
        // IS_PINNED 0 and NAME ''. They must run before the INSERT.
        database.execSQL("UPDATE MY_FAVORITE set IS_USER_LOCATION = 0 WHERE IS_USER_LOCATION is NULL")
        database.execSQL("UPDATE MY_FAVORITE set IS_PINNED = 0 WHERE IS_PINNED is NULL")
        database.execSQL("UPDATE MY_FAVORITE set NAME = '' WHERE NAME is NULL")
        database.execSQL("UPDATE MY_FAVORITE set ZIP_CODE = '' WHERE ZIP_CODE is NULL")
        database.execSQL("UPDATE MY_FAVORITE set REGION = '' WHERE REGION is NULL")
        database.execSQL("UPDATE MY_FAVORITE set COUNTRY_CODE = '' WHERE COUNTRY_CODE is NULL")
        // Only a real SQL NULL is replaced here. Rows that received the four-character text 'null'
        // as their default in 20_21 keep that string.
        database.execSQL("UPDATE MY_FAVORITE set WARN_REGIONS = '' WHERE WARN_REGIONS is NULL")
        // Pairs the columns by position and keeps _id, so row identities survive the rebuild.
        database.execSQL("INSERT INTO `_new_MY_FAVORITE` (`_id`,`FAVORITE_TYPE`,`NAME`,`ZIP_CODE`,`REGION`,`COUNTRY`,`CITY_CODE`,`COUNTRY_CODE`,`ADMINISTRATIVE_AREA2`,`LONGITUDE`,`LATITUDE`,`ORDER_NUMBER`,`IS_PINNED`,`NETATMO_DEVICE_ID`,`WARN_REGIONS`,`IS_USER_LOCATION`,`SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS`,`TIMEZONE_ID`,`SLUG`,`POLLEN_REGION_ID`,`POLLEN_REGION_NAME`) SELECT `_id`,`FAVORITE_TYPE`,`NAME`,`ZIP_CODE`,`REGION`,`COUNTRY`,`CITY_CODE`,`COUNTRY_CODE`,`ADMINISTRATIVE_AREA2`,`LONGITUDE`,`LATITUDE`,`ORDER_NUMBER`,`IS_PINNED`,`NETATMO_DEVICE_ID`,`WARN_REGIONS`,`IS_USER_LOCATION`,`SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS`,`TIMEZONE_ID`,`SLUG`,`POLLEN_REGION_ID`,`POLLEN_REGION_NAME` FROM `MY_FAVORITE`")
        // The old table must be dropped before the rename, because the rename takes over its name.
        database.execSQL("DROP TABLE `MY_FAVORITE`")
        database.execSQL("ALTER TABLE `_new_MY_FAVORITE` RENAME TO `MY_FAVORITE`")

        database.execSQL("COMMIT;")
    }
}

/**
 * Runs the LIVECAM_WIDGET_SETTING rebuild inside a catch-all, so an exception from any of its
 * statements is discarded and the version still moves to 64.
 */
val MIGRATION_63_64 = object : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(63,64)")
        try {
            migrateLivecamWidgetSettings(database)
        } catch (ignored: java.lang.Exception) {

        }
    }

    // Removes the AUTOMATIC_WIDGET_UPDATE column from LIVECAM_WIDGET_SETTING. It renames the table
    // to LWS_old, creates the table again with five columns, copies those five columns and drops
    // LWS_old. The rename must come first so that the new table can take the original name.
    fun migrateLivecamWidgetSettings(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("""ALTER TABLE 'LIVECAM_WIDGET_SETTING' RENAME TO 'LWS_old';""")
        // Each raw string with four quotes keeps one double quote as text, so the joined pieces
        // read CREATE TABLE "LIVECAM_WIDGET_SETTING" ("_id" INTEGER PRIMARY KEY
        // AUTOINCREMENT,"WIDGET_ID" INTEGER NOT NULL, and so on, ending with
        // "LIVECAM_CURRENT_NAME" TEXT );, where every column name is a quoted identifier.
        database.execSQL(
            """CREATE TABLE "LIVECAM_WIDGET_SETTING" (""""
                    + "_id"
                    + """" INTEGER PRIMARY KEY AUTOINCREMENT,""""
                    + "WIDGET_ID"
                    + """" INTEGER NOT NULL,""""
                    + "LIVECAM_RANDOM"
                    + """" INTEGER NOT NULL,""""
                    + "LIVECAM_CURRENT_ID"
                    + """" TEXT,""""
                    + "LIVECAM_CURRENT_NAME"
                    + """" TEXT );"""
        )
        // AUTOMATIC_WIDGET_UPDATE is not in either column list, so its values are lost when
        // LWS_old is dropped.
        database.execSQL(
            """INSERT INTO 'LIVECAM_WIDGET_SETTING' (_id, WIDGET_ID, LIVECAM_RANDOM, LIVECAM_CURRENT_ID, LIVECAM_CURRENT_NAME) SELECT _id, WIDGET_ID, LIVECAM_RANDOM, LIVECAM_CURRENT_ID, LIVECAM_CURRENT_NAME FROM LWS_old;"""
        )
        database.execSQL("DROP TABLE 'LWS_old';")
        database.execSQL("COMMIT;")
    }
}

/**
 * The DROP has no IF EXISTS, so it throws when ANALYTICS_ENTRY is missing; the catch discards
 * that, and the version moves to 63 either way.
 */
val MIGRATION_62_63 = object : Migration(62, 63) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(62,63)")
        try {
            database.execSQL("DROP TABLE ANALYTICS_ENTRY")
        } catch (ignored: java.lang.Exception) {

        }
    }
}

/**
 * Runs the WIDGET_SETTINGS rebuild inside a catch-all. If any statement throws, for example
 * because a row with a NULL WIDGET_TYPE breaks the new NOT NULL rule during the copy, the
 * exception is discarded and the version still moves to 62.
 */
val MIGRATION_61_62 = object : Migration(61, 62) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(61,62)")
        try {
            migrateWidgetSettings(database)
        } catch (ignored: java.lang.Exception) {

        }
    }

    // Rebuilds WIDGET_SETTINGS, removing CLOCK_LINKING_ENABLED and AUTOMATIC_WIDGET_UPDATE and
    // making WIDGET_TYPE NOT NULL. The steps are rename to WS_old, create, copy the shared
    // columns, then drop WS_old.
    fun migrateWidgetSettings(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("""ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old';""")
        // This uses the same four-quote joining as the livecam rebuild above; it yields the quoted
        // column names "_id", "WIDGET_ID" and so on, each followed by its type.
        database.execSQL(
            """CREATE TABLE "WIDGET_SETTINGS" (""""
                    + "_id"
                    + """" INTEGER PRIMARY KEY AUTOINCREMENT,""""
                    + "WIDGET_ID"
                    + """" INTEGER NOT NULL,""""
                    + "USE_CURRENT_LOCATION"
                    + """" INTEGER NOT NULL,""""
                    + "CURRENT_LOCATION_HASH"
                    + """" TEXT,""""
                    + "WIDGET_TYPE"
                    + """" INTEGER NOT NULL,""""
                    + "WEATHER_LOCATION"
                    + """" TEXT,""""
                    + "FAVORITE_CITY_CODE"
                    + """" TEXT,""""
                    + "CLOCK_INTENT"
                    + """" TEXT,""""
                    + "WIDGET_CLOCK_LINKED_APP_NAME"
                    + """" TEXT,""""
                    + "BACKGROUND_COLOR_TOP"
                    + """" INTEGER NOT NULL,""""
                    + "BACKGROUND_COLOR_BOTTOM"
                    + """" INTEGER NOT NULL,""""
                    + "TEXT_COLOR"
                    + """" INTEGER NOT NULL,""""
                    + "IS_GRADIENT"
                    + """" INTEGER NOT NULL,""""
                    + "WIDGET_DATA_JSON"
                    + """" TEXT );"""
        )
        // The copy lists only the fourteen columns the new table has, so the values of the two
        // removed columns are lost when WS_old is dropped.
        database.execSQL(
            """INSERT INTO 'WIDGET_SETTINGS' (_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH, WIDGET_TYPE,WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME,BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, WIDGET_DATA_JSON) SELECT _id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH, WIDGET_TYPE,WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME,BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, WIDGET_DATA_JSON FROM WS_old;"""
        )
        database.execSQL("DROP TABLE 'WS_old';")
        database.execSQL("COMMIT;")
    }
}

/**
 * There is no IF EXISTS, so a missing DBBADGE_ITEM throws; the catch discards that.
 */
val MIGRATION_60_61 = object : Migration(60, 61) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(60,61)")
        try {
            database.execSQL("DROP TABLE DBBADGE_ITEM")
        } catch (ignored: java.lang.Exception) {

        }
    }
}

/**
 * Both drops sit in one try block, so if dropping DBMENU_ITEM throws, DBMENU_ORDER is not dropped
 * in this step.
 */
val MIGRATION_59_60 = object : Migration(59, 60) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(59,60)")
        try {
            database.execSQL("DROP TABLE DBMENU_ITEM")
            database.execSQL("DROP TABLE DBMENU_ORDER")
        } catch (ignored: java.lang.Exception) {

        }
    }
}

/**
 * Each ADD COLUMN has its own try block, so a failure on WARN_REGION_NAME, such as the column
 * already existing, does not stop WARN_REGION_TYPE from being added. 64_67 later rebuilds
 * MY_FAVORITE without both columns.
 */
val MIGRATION_58_59 = object : Migration(58, 59) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(58,59)")
        try {
            database.execSQL("ALTER TABLE MY_FAVORITE ADD COLUMN 'WARN_REGION_NAME' TEXT")
        } catch (ignored: java.lang.Exception) {

        }
        try {
            database.execSQL("ALTER TABLE MY_FAVORITE ADD COLUMN 'WARN_REGION_TYPE' TEXT")
        } catch (ignored: java.lang.Exception) {

        }
    }
}

/**
 * Covers 56 to 58 in one step. It rebuilds MY_FAVORITE with every column nullable apart from the
 * primary key, keeping the 21 listed columns. Because nulls are allowed from here on, 64_67 has to
 * fill in NULLs before it restores NOT NULL.
 */
val MIGRATION_56_58 = object : Migration(56, 58) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(56,58)")
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("ALTER TABLE MY_FAVORITE RENAME TO MY_FAVORITE_OLD")
        // POLLEN_REGION_ID is declared TEXT here, while 36_37 added it as INTEGER. Because SQLite
        // applies TEXT affinity, integer ids copied in by the INSERT are stored as text.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MY_FAVORITE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FAVORITE_TYPE` INTEGER, `NAME` TEXT, `ZIP_CODE` TEXT, `REGION` TEXT, `COUNTRY` TEXT, `CITY_CODE` TEXT, `COUNTRY_CODE` TEXT, `ADMINISTRATIVE_AREA2` TEXT, `LONGITUDE` REAL, `LATITUDE` REAL, `ORDER_NUMBER` INTEGER, `IS_PINNED` INTEGER, `NETATMO_DEVICE_ID` TEXT, `WARN_REGIONS` TEXT, `IS_USER_LOCATION` INTEGER, `SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS` INTEGER, `TIMEZONE_ID` TEXT, `SLUG` TEXT, `POLLEN_REGION_ID` TEXT, `POLLEN_REGION_NAME` TEXT)")
        database.execSQL("INSERT INTO MY_FAVORITE (_id, FAVORITE_TYPE, NAME, ZIP_CODE, REGION, COUNTRY, CITY_CODE, COUNTRY_CODE, ADMINISTRATIVE_AREA2," +
                "LONGITUDE, LATITUDE, ORDER_NUMBER, IS_PINNED, NETATMO_DEVICE_ID, WARN_REGIONS, IS_USER_LOCATION, SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS," +
                "TIMEZONE_ID, SLUG, POLLEN_REGION_ID, POLLEN_REGION_NAME) " +
                "SELECT _id, FAVORITE_TYPE, NAME, ZIP_CODE, REGION, COUNTRY, CITY_CODE, COUNTRY_CODE, ADMINISTRATIVE_AREA2," +
                "LONGITUDE, LATITUDE, ORDER_NUMBER, IS_PINNED, NETATMO_DEVICE_ID, WARN_REGIONS, IS_USER_LOCATION, SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS," +
                "TIMEZONE_ID, SLUG, POLLEN_REGION_ID, POLLEN_REGION_NAME FROM MY_FAVORITE_OLD")
        // The table must be dropped only after the copy, because it is the copy's only source.
        database.execSQL("DROP TABLE MY_FAVORITE_OLD")
        database.execSQL("COMMIT;")
    }
}

/**
 * Rebuilds two tables in one transaction. LIVECAM_WIDGET_SETTING is recreated with the same six
 * columns that 18_19 defined. WIDGET_SETTINGS is recreated with NOT NULL on WIDGET_ID,
 * USE_CURRENT_LOCATION, CLOCK_LINKING_ENABLED, the three color columns, IS_GRADIENT and
 * AUTOMATIC_WIDGET_UPDATE.
 */
val MIGRATION_55_56 = object : Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(55,56)")

        database.execSQL("BEGIN TRANSACTION;")
        // This uses the LWS_old temporary name as 63_64 does. The name is free again here because
        // it is dropped before the WIDGET_SETTINGS work starts.
        database.execSQL("""ALTER TABLE 'LIVECAM_WIDGET_SETTING' RENAME TO 'LWS_old';""")
        database.execSQL(
            """CREATE TABLE "LIVECAM_WIDGET_SETTING" (""""
                    + "_id"
                    + """" INTEGER PRIMARY KEY AUTOINCREMENT,""""
                    + "WIDGET_ID"
                    + """" INTEGER NOT NULL,""""
                    + "LIVECAM_RANDOM"
                    + """" INTEGER NOT NULL,""""
                    + "LIVECAM_CURRENT_ID"
                    + """" TEXT,""""
                    + "LIVECAM_CURRENT_NAME"
                    + """" TEXT,""""
                    + "AUTOMATIC_WIDGET_UPDATE"
                    + """" INTEGER NOT NULL );"""
        )
        database.execSQL(
            """INSERT INTO 'LIVECAM_WIDGET_SETTING' (_id, WIDGET_ID, LIVECAM_RANDOM, LIVECAM_CURRENT_ID, LIVECAM_CURRENT_NAME, AUTOMATIC_WIDGET_UPDATE) SELECT _id, WIDGET_ID, LIVECAM_RANDOM, LIVECAM_CURRENT_ID, LIVECAM_CURRENT_NAME, AUTOMATIC_WIDGET_UPDATE FROM LWS_old;"""
        )
        database.execSQL("DROP TABLE 'LWS_old';")

        // After this rename, WIDGET_SETTINGS_OLD is the only source for the copy below and is
        // dropped only after it.
        database.execSQL("ALTER TABLE WIDGET_SETTINGS RENAME TO WIDGET_SETTINGS_OLD")
        database.execSQL("CREATE TABLE IF NOT EXISTS `WIDGET_SETTINGS` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `WIDGET_ID` INTEGER NOT NULL, `USE_CURRENT_LOCATION` INTEGER NOT NULL, `CURRENT_LOCATION_HASH` TEXT, `WIDGET_TYPE` INTEGER, `WEATHER_LOCATION` TEXT, `FAVORITE_CITY_CODE` TEXT, `CLOCK_LINKING_ENABLED` INTEGER NOT NULL, `CLOCK_INTENT` TEXT, `WIDGET_CLOCK_LINKED_APP_NAME` TEXT, `BACKGROUND_COLOR_TOP` INTEGER NOT NULL, `BACKGROUND_COLOR_BOTTOM` INTEGER NOT NULL, `TEXT_COLOR` INTEGER NOT NULL, `IS_GRADIENT` INTEGER NOT NULL, `WIDGET_DATA_JSON` TEXT, `AUTOMATIC_WIDGET_UPDATE` INTEGER NOT NULL)")
        // Only USE_CURRENT_LOCATION has its NULLs replaced, here by 0. A NULL in any other column
        // that is NOT NULL in the new table makes the INSERT throw, and nothing in this migrate
        // catches it.
        database.execSQL("UPDATE WIDGET_SETTINGS_OLD SET USE_CURRENT_LOCATION = 0 WHERE USE_CURRENT_LOCATION IS NULL")
        database.execSQL("INSERT INTO WIDGET_SETTINGS (_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH, WIDGET_TYPE, WEATHER_LOCATION," +
                "FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME, BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM," +
                "TEXT_COLOR, IS_GRADIENT, WIDGET_DATA_JSON, AUTOMATIC_WIDGET_UPDATE) " +
                "SELECT _id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH, WIDGET_TYPE, WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME, BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM," +
                "TEXT_COLOR, IS_GRADIENT, WIDGET_DATA_JSON, AUTOMATIC_WIDGET_UPDATE FROM WIDGET_SETTINGS_OLD")
        database.execSQL("DROP TABLE WIDGET_SETTINGS_OLD")
        database.execSQL("COMMIT;")
    }
}

/**
 * IF EXISTS makes each DROP INDEX succeed even when the index is not there, so this step can run
 * on databases that have any subset of these five indexes.
 */
val MIGRATION_54_55 = object : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(54,55)")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_DBPOLLEN_REGION_REGION_ID'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_DATASERVICE_CACHE_CACHE_IDENTIFIER'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_WIDGET_SETTINGS_WIDGET_ID'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_VIDEO_HISTORY_VIDEO_URL'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_LIVECAM_WIDGET_SETTING_WIDGET_ID'")
    }
}

/**
 * Goes directly from 53 to 55. It drops the same five indexes as 54_55, then drops and recreates
 * VIDEO_HISTORY, DBBADGE_ITEM and UPDATE_ENTRY, so any rows those three tables held are discarded.
 */
val MIGRATION_53_55 = object : Migration(53, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(53,55)")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_DBPOLLEN_REGION_REGION_ID'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_DATASERVICE_CACHE_CACHE_IDENTIFIER'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_WIDGET_SETTINGS_WIDGET_ID'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_VIDEO_HISTORY_VIDEO_URL'")
        database.execSQL("DROP INDEX IF EXISTS 'IDX_LIVECAM_WIDGET_SETTING_WIDGET_ID'")
        // Dropping and then creating gives the table exactly the shape declared here whatever it
        // looked like before; the IF NOT EXISTS on the CREATE has no effect after the drop.
        database.execSQL("DROP TABLE IF EXISTS 'VIDEO_HISTORY'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'VIDEO_HISTORY' ('VIDEO_ID' TEXT, 'VIDEO_URL' TEXT, 'CREATED_AT' INTEGER NOT NULL, 'VIDEO_PROGRESS' INTEGER, 'VIDEO_PROGRESS_RAW' INTEGER, '_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        database.execSQL("DROP TABLE IF EXISTS 'DBBADGE_ITEM'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'DBBADGE_ITEM' ('ID' TEXT NOT NULL, 'MENU_ID' TEXT, 'TYPE' TEXT, 'MESSAGE' TEXT, 'BG_COLOR' TEXT, 'COLOR' TEXT, PRIMARY KEY('ID'))")
        database.execSQL("DROP TABLE IF EXISTS 'UPDATE_ENTRY'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'UPDATE_ENTRY' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'WIDGET_ID' INTEGER NOT NULL, 'WIDGET_TYPE' INTEGER, 'TIMESTAMP_MS' INTEGER NOT NULL, 'SOURCE' INTEGER, 'UPDATE_RESULT' INTEGER, 'ERROR' INTEGER, 'ERROR_MSG' TEXT, 'ADDITIONAL_INFO' TEXT, 'NETWORK_STATE' INTEGER, 'GEO_STATE' INTEGER, 'BATTERY_STATE' INTEGER, 'POWER_SAVING_STATE' INTEGER, 'LOCATION_MODE' INTEGER, 'UPDATE_TYPE' INTEGER, 'DEVICE_STATE' INTEGER, 'WAS_SAME_LOCATION' INTEGER NOT NULL, 'LOCATION_QUERY_SOURCE' TEXT)")
    }
}

/**
 * Drops and recreates DBMENU_ITEM, so it comes out empty with the columns listed here; 59_60 later
 * drops it.
 */
val MIGRATION_52_53 = object : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(52,53)")
        database.execSQL("DROP TABLE IF EXISTS 'DBMENU_ITEM'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'DBMENU_ITEM' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'MENU_ID' TEXT, 'TITLE' TEXT, 'COLOR' TEXT, 'SUBTITLE' TEXT, 'SUBTITLE_COLOR' TEXT, 'URL' TEXT, 'ICONURL' TEXT, 'POSITION' INTEGER, 'TYPE' TEXT, 'ADVERTISEMENT' INTEGER, 'BACKGROUND_COLOR' TEXT, 'WEATHER_SECTION_ID' INTEGER, 'MORE_SECTION_ID' INTEGER, 'SHOW_AD_SLOT' INTEGER)")
    }
}

/**
 * Adds an empty UPLOAD_ENTRY table; IF NOT EXISTS keeps an existing one together with its rows.
 */
val MIGRATION_51_52 = object : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(51,52)")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'UPLOAD_ENTRY' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'PROTOCOL_ID' INTEGER, 'RESPONSE_CODE' INTEGER NOT NULL, 'LAST_TRY' INTEGER NOT NULL, 'ATTEMPTS' INTEGER NOT NULL)")
    }
}

/**
 * Adds an empty PRIVACY_PROTOCOL_ENTRY table; an existing table with that name is left as it is.
 */
val MIGRATION_50_51 = object : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(50,51)")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'PRIVACY_PROTOCOL_ENTRY' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'INSTALL_ID' TEXT, 'APP_VERSION_CODE' INTEGER NOT NULL, 'CURRENT_DATE_TIME' INTEGER NOT NULL, 'PREFERENCE_KEY' INTEGER, 'PRIVACY_SETTING_STATE' INTEGER NOT NULL, 'SOURCE' INTEGER)")
    }
}

/**
 * Recreates ANALYTICS_ENTRY empty, discarding its rows; 62_63 drops the table again.
 */
val MIGRATION_49_50 = object : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(49,50)")
        database.execSQL("DROP TABLE IF EXISTS 'ANALYTICS_ENTRY'")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'ANALYTICS_ENTRY' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'TIMESTAMP_MS' INTEGER NOT NULL, 'TITLE' TEXT, 'ENTRY_TYPE' INTEGER, 'CONTENT' BLOB)")
    }
}

/**
 * Only logs, which lets Room step from 48 to 49 with the schema unchanged; the same holds for the
 * log-only bodies of 44 to 48 below.
 */
val MIGRATION_48_49 = object : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(48,49)")

    }
}

/**
 * Only logs; the schema is unchanged between 47 and 48.
 */
val MIGRATION_47_48 = object : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(47,48)")
    }
}

/**
 * Only logs; the schema is unchanged between 46 and 47.
 */
val MIGRATION_46_47 = object : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(46,47)")
    }
}

/**
 * Only logs; the schema is unchanged between 45 and 46.
 */
val MIGRATION_45_46 = object : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(45,46)")

    }
}

/**
 * Only logs; the schema is unchanged between 44 and 45.
 */
val MIGRATION_44_45 = object : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(44,45)")

    }
}

/**
 * Neither UPDATE has a WHERE clause, so every row in both tables ends with AUTOMATIC_WIDGET_UPDATE
 * = 1; a widget stored with 0 becomes 1.
 */
val MIGRATION_43_44 = object : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(43,44)")
        database.execSQL("UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
        database.execSQL("UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
    }
}

/**
 * Rebuilds WIDGET_SETTINGS with exactly the same column list as 41_42, using the temporary name
 * WS_old_c, and copies the sixteen columns one by one.
 */
val MIGRATION_42_43 = object : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(42,43)")
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("""ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old_c';""")
        database.execSQL(
            """CREATE TABLE "WIDGET_SETTINGS" (""""
                    + "_id"
                    + """" INTEGER PRIMARY KEY AUTOINCREMENT,""""
                    + "WIDGET_ID"
                    + """" INTEGER,""""
                    + "USE_CURRENT_LOCATION"
                    + """" INTEGER,""""
                    + "CURRENT_LOCATION_HASH"
                    + """" TEXT,""""
                    + "WIDGET_TYPE"
                    + """" INTEGER,""""
                    + "WEATHER_LOCATION"
                    + """" TEXT,""""
                    + "FAVORITE_CITY_CODE"
                    + """" TEXT,""""
                    + "CLOCK_LINKING_ENABLED"
                    + """" INTEGER,""""
                    + "AUTOMATIC_WIDGET_UPDATE"
                    + """" INTEGER,""""
                    + "CLOCK_INTENT"
                    + """" TEXT,""""
                    + "WIDGET_DATA_JSON"
                    + """" TEXT,""""
                    + "WIDGET_CLOCK_LINKED_APP_NAME"
                    + """" TEXT,""""
                    + "BACKGROUND_COLOR_TOP"
                    + """" INTEGER,""""
                    + "BACKGROUND_COLOR_BOTTOM"
                    + """" INTEGER,""""
                    + "TEXT_COLOR"
                    + """" INTEGER,""""
                    + "IS_GRADIENT"
                    + """" INTEGER NOT NULL );"""
        )

        // The INSERT lists the columns in a different order from the CREATE, but values are
        // matched to named columns, so the order of the two lists here only has to agree between
        // INSERT and SELECT.
        database.execSQL(
            """INSERT INTO 'WIDGET_SETTINGS' (_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH,  WIDGET_TYPE,WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME,BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, AUTOMATIC_WIDGET_UPDATE, WIDGET_DATA_JSON) SELECT _id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH,  WIDGET_TYPE,WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME,BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, AUTOMATIC_WIDGET_UPDATE, WIDGET_DATA_JSON FROM WS_old_c;"""
        )
        database.execSQL("DROP TABLE 'WS_old_c';")
        database.execSQL("COMMIT;")
    }
}

/**
 * Rebuilds WIDGET_SETTINGS from the shape left by 37_38 and 38_39, keeping AUTOMATIC_WIDGET_UPDATE
 * and WIDGET_DATA_JSON. LAST_UPDATED_MS and WAS_LAST_UPDATE_SUCCESSFUL are not copied, so they are
 * dropped.
 */
val MIGRATION_41_42 = object : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(41,42)")

        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("""ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old_b';""")
        // IS_GRADIENT is the only NOT NULL column apart from the key, so a row holding NULL there
        // makes the copy below throw.
        database.execSQL(
            """CREATE TABLE "WIDGET_SETTINGS" (""""
                    + "_id"
                    + """" INTEGER PRIMARY KEY AUTOINCREMENT,""""
                    + "WIDGET_ID"
                    + """" INTEGER,""""
                    + "USE_CURRENT_LOCATION"
                    + """" INTEGER,""""
                    + "CURRENT_LOCATION_HASH"
                    + """" TEXT,""""
                    + "WIDGET_TYPE"
                    + """" INTEGER,""""
                    + "WEATHER_LOCATION"
                    + """" TEXT,""""
                    + "FAVORITE_CITY_CODE"
                    + """" TEXT,""""
                    + "CLOCK_LINKING_ENABLED"
                    + """" INTEGER,""""
                    + "AUTOMATIC_WIDGET_UPDATE"
                    + """" INTEGER,""""
                    + "CLOCK_INTENT"
                    + """" TEXT,""""
                    + "WIDGET_DATA_JSON"
                    + """" TEXT,""""
                    + "WIDGET_CLOCK_LINKED_APP_NAME"
                    + """" TEXT,""""
                    + "BACKGROUND_COLOR_TOP"
                    + """" INTEGER,""""
                    + "BACKGROUND_COLOR_BOTTOM"
                    + """" INTEGER,""""
                    + "TEXT_COLOR"
                    + """" INTEGER,""""
                    + "IS_GRADIENT"
                    + """" INTEGER NOT NULL );"""
        )

        database.execSQL(
            """INSERT INTO 'WIDGET_SETTINGS' (_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH,  WIDGET_TYPE,WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME,BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, AUTOMATIC_WIDGET_UPDATE, WIDGET_DATA_JSON) SELECT _id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH,  WIDGET_TYPE,WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME,BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT, AUTOMATIC_WIDGET_UPDATE, WIDGET_DATA_JSON FROM WS_old_b;"""
        )
        database.execSQL("DROP TABLE 'WS_old_b';")
        database.execSQL("COMMIT;")
    }
}

/**
 * Only logs; the schema is unchanged between 40 and 41.
 */
val MIGRATION_40_41 = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(40,41)")

    }
}

/**
 * Sets AUTOMATIC_WIDGET_UPDATE to 1 for every row of both widget tables, overwriting any stored 0.
 */
val MIGRATION_39_40 = object : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(39,40)")
        database.execSQL("UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
        database.execSQL("UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
    }
}

/**
 * Updates LIVECAM_WIDGET_SETTING, whose AUTOMATIC_WIDGET_UPDATE column exists since 18_19, and
 * then adds three columns to WIDGET_SETTINGS. SQLite fills an added column with its DEFAULT for
 * existing rows, so they read AUTOMATIC_WIDGET_UPDATE 1, WIDGET_DATA_JSON NULL and
 * WAS_LAST_UPDATE_SUCCESSFUL 0.
 */
val MIGRATION_38_39 = object : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(38,39)")
        database.execSQL("UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'AUTOMATIC_WIDGET_UPDATE' INTEGER DEFAULT 1;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_DATA_JSON' TEXT;")
        database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WAS_LAST_UPDATE_SUCCESSFUL' INTEGER DEFAULT 0;")
        // This must come after the ADD COLUMN on the line above, because before that the column
        // does not exist in WIDGET_SETTINGS.
        database.execSQL("UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;")
    }
}

/**
 * Rebuilds WIDGET_SETTINGS keeping 15 columns. Columns added earlier but not listed here, such as
 * WIDGET_STATE and most WEATHER_ and FAVORITE_ columns from 14_15, WARNING_NOTIFICATION,
 * WIDGET_TRACKING_STATE, WEATHER_IS_NIGHT and DATA_EXPIRES_AT, are lost with WS_old.
 * WEATHER_LOCATION and FAVORITE_CITY_CODE are kept.
 */
val MIGRATION_37_38 = object : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(37,38)")
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("""ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old';""")
        database.execSQL(
            """CREATE TABLE "WIDGET_SETTINGS" (""""
                    + "_id"
                    + """" INTEGER PRIMARY KEY AUTOINCREMENT,""""
                    + "WIDGET_ID"
                    + """" INTEGER,""""
                    + "USE_CURRENT_LOCATION"
                    + """" INTEGER,""""
                    + "CURRENT_LOCATION_HASH"
                    + """" TEXT,""""
                    + "LAST_UPDATED_MS"
                    + """" INTEGER,""""
                    + "WIDGET_TYPE"
                    + """" INTEGER,""""
                    + "WEATHER_LOCATION"
                    + """" TEXT,""""
                    + "FAVORITE_CITY_CODE"
                    + """" TEXT,""""
                    + "CLOCK_LINKING_ENABLED"
                    + """" INTEGER,""""
                    + "CLOCK_INTENT"
                    + """" TEXT,""""
                    + "WIDGET_CLOCK_LINKED_APP_NAME"
                    + """" TEXT,""""
                    + "BACKGROUND_COLOR_TOP"
                    + """" INTEGER,""""
                    + "BACKGROUND_COLOR_BOTTOM"
                    + """" INTEGER,""""
                    + "TEXT_COLOR"
                    + """" INTEGER,""""
                    + "IS_GRADIENT"
                    + """" INTEGER NOT NULL );"""
        )
        // Every column named in the SELECT must exist in WS_old, or the statement throws.
        database.execSQL(
            """INSERT INTO 'WIDGET_SETTINGS' (_id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH, LAST_UPDATED_MS, WIDGET_TYPE,WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME,BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT) SELECT _id, WIDGET_ID, USE_CURRENT_LOCATION, CURRENT_LOCATION_HASH, LAST_UPDATED_MS, WIDGET_TYPE,WEATHER_LOCATION, FAVORITE_CITY_CODE, CLOCK_LINKING_ENABLED, CLOCK_INTENT, WIDGET_CLOCK_LINKED_APP_NAME,BACKGROUND_COLOR_TOP, BACKGROUND_COLOR_BOTTOM, TEXT_COLOR, IS_GRADIENT FROM WS_old;"""
        )
        database.execSQL("DROP TABLE 'WS_old';")
        database.execSQL("COMMIT;")
    }

}

/**
 * Creates DBPOLLEN_REGION and adds the two pollen columns to MY_FAVORITE. Those columns survive
 * the 56_58 and 64_67 rebuilds and are removed by 68_69.
 */
val MIGRATION_36_37 = object : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(36,37)")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'DBPOLLEN_REGION' ('REGION_ID' TEXT, '_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'REGION_NAME' TEXT, 'IS_SUBSCRIBED' INTEGER)")

        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'POLLEN_REGION_ID' INTEGER;"""
        )
        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'POLLEN_REGION_NAME' TEXT;"""
        )

    }

}

/**
 * DEFAULT 0 gives existing rows 0; 37_38 later drops this column.
 */
val MIGRATION_35_36 = object : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(35,36)")
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'DATA_EXPIRES_AT' INTEGER DEFAULT 0;"""
        )

    }

}

/**
 * Only logs; the schema is unchanged between 34 and 35.
 */
val MIGRATION_34_35 = object : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(34,35)")
    }

}

/**
 * Existing rows read 1 through the default; 37_38 drops this column later.
 */
val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(33,34)")
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_IS_NIGHT' INTEGER DEFAULT 1;"""
        )
    }

}

/**
 * SLUG is added as nullable TEXT and is kept in every later MY_FAVORITE rebuild.
 */
val MIGRATION_32_33 = object : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(32,33)")
        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'SLUG' TEXT;"""
        )
    }

}

/**
 * TIMEZONE_ID is added as nullable TEXT, so existing favorites read NULL until something writes a
 * value.
 */
val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(31,32)")
        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'TIMEZONE_ID' TEXT;"""
        )
    }

}

/**
 * Only logs; the log-only bodies of 26 to 30 below likewise leave the schema unchanged.
 */
val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(30,31)")

    }

}

/**
 * Only logs; the schema is unchanged between 29 and 30.
 */
val MIGRATION_29_30 = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(29,30)")

    }

}

/**
 * Only logs; the schema is unchanged between 28 and 29.
 */
val MIGRATION_28_29 = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(28,29)")

    }

}

/**
 * Only logs; the schema is unchanged between 27 and 28.
 */
val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(27,28)")

    }

}

/**
 * Only logs; the schema is unchanged between 26 and 27.
 */
val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(26,27)")

    }

}

/**
 * Adds WIDGET_CLOCK_LINKED_APP_NAME only when it is missing, because 23_24 already adds the same
 * column and a second ADD COLUMN would throw for a duplicate column. The lint suppression covers
 * getColumnIndex, which can return -1 when the column is absent.
 */
val MIGRATION_25_26 = object : Migration(25, 26) {
    @SuppressLint("Range")
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(25,26)")

        var columnFound = false

        // Only add the column if the table does not have it yet
        val cursor =
            database.query("PRAGMA table_info('WIDGET_SETTINGS');")

        while (cursor.moveToNext()) {
            val name: String? = cursor.getString(cursor.getColumnIndex("name"))
            if (name == "WIDGET_CLOCK_LINKED_APP_NAME") {
                columnFound = true
                break
            }
        }
        // The cursor is closed before the ALTER runs, on both the found and the not-found path.
        cursor.close()
        if (!columnFound) {
            database.execSQL("ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_CLOCK_LINKED_APP_NAME' TEXT;")
        }
    }

}

/**
 * The default gives existing favorites 0. 64_67 later makes this column NOT NULL and sets any
 * remaining NULLs to 0.
 */
val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(24,25)")
        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'IS_USER_LOCATION' INTEGER DEFAULT 0;"""
        )
    }

}

/**
 * This is the first place this column is added; 25_26 checks for it before adding it again.
 */
val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(23,24)")
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_CLOCK_LINKED_APP_NAME' TEXT;"""
        )
    }

}

/**
 * Existing favorites read 1 through the default.
 */
val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(22,23)")
        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS' INTEGER DEFAULT 1;"""
        )

    }

}

/**
 * Only logs; the schema is unchanged between 21 and 22.
 */
val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(21,22)")


    }

}

/**
 * The default is the quoted text 'null', not SQL NULL, so existing rows hold a four-character
 * string. The IS NULL backfill in 64_67 does not change those rows.
 */
val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(20,21)")
        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'WARN_REGIONS' TEXT DEFAULT 'null';"""
        )
    }

}

/**
 * Existing widget rows get the text widget_none through the default; 37_38 drops this column.
 */
val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(19,20)")
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_TRACKING_STATE' TEXT DEFAULT 'widget_none';"""
        )
    }

}

/**
 * Creates both livecam tables with IF NOT EXISTS, so existing tables and their rows are kept as
 * they are.
 */
val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(18,19)")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'LIVECAM_WIDGET_SETTING' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'WIDGET_ID' INTEGER NOT NULL, 'LIVECAM_RANDOM' INTEGER NOT NULL, 'LIVECAM_CURRENT_ID' TEXT, 'LIVECAM_CURRENT_NAME' TEXT, 'AUTOMATIC_WIDGET_UPDATE' INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'LIVECAM_WIDGET_SELECTION' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'LIVECAM_ID' TEXT, 'LIVECAM_NAME' TEXT, 'WIDGET_SETTINGS_ID' INTEGER NOT NULL)")

    }

}

/**
 * FAVORITE_TYPE is added without a default, so existing rows would hold NULL. The UPDATE below
 * sets every current favorite to 0, and it must run after the ADD COLUMN.
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(17,18)")
        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'FAVORITE_TYPE' INTEGER;"""
        )
        database.execSQL(
            """ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'NETATMO_DEVICE_ID' TEXT;"""
        )
        database.execSQL("""UPDATE 'MY_FAVORITE' SET 'FAVORITE_TYPE' = 0;""")
    }

}

/**
 * The column is added without a default, so existing rows hold NULL; 37_38 later drops it.
 */
val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(16,17)")
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WARNING_NOTIFICATION' INTEGER;"""
        )
    }

}

/**
 * Creates DBMENU_ORDER, which 59_60 drops.
 */
val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(15,16)")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'DBMENU_ORDER' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'LANGUAGE' TEXT)")
    }

}

/**
 * SQLite adds one column per ALTER TABLE statement, so these eighteen columns need eighteen
 * statements. If any of them throws, the columns listed after it are not added.
 */
val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Migration(14,15)")
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_STATE' INTEGER;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_SUNRISE' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_SUNSET' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_CODE' INTEGER;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WARNING_LEVEL' INTEGER;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_TEMPERATURE' REAL;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_DESCRIPTION' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WINDSPEED' REAL;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WINDDIRECTION' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_LOCATION' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_DATE' INTEGER;"""
        )

        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_ZIP_CODE' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_REGION' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_COUNTRY' TEXT;"""
        )
        // No type is given, so SQLite gives this column no type affinity and stores values exactly
        // as they are supplied.
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_CITY_CODE';"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_COUNTRY_CODE' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_ADMINISTRATIVE_AREA2' TEXT;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_LONGITUDE' REAL;"""
        )
        database.execSQL(
            """ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_LATITUDE' REAL;"""
        )
    }

}
