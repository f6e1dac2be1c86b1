/*
 * Declares the app's single Room database: the entity classes that make up its tables, schema
 * version 58, one abstract DAO getter per table, and a lazily built instance shared by the whole
 * process. Existing on-device databases are upgraded by a chain of hand-written Migration objects
 * in the companion, each running raw SQLite statements. A step either adds columns, creates
 * tables, or rebuilds a table by renaming it, creating the new shape, copying rows and dropping
 * the renamed copy. getInstance creates the database once through buildDatabase, which registers
 * all of these migrations. A database whose version has no migration path is dropped and recreated
 * empty.
 */
package com.sysato.androidclient.room

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.sysato.androidclient.content.media.video.VideoHistory
import com.sysato.androidclient.content.pollen.impl.DBPollenRegion
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolEntry
import com.sysato.androidclient.content.privacy.protocol.UploadEntry
import com.sysato.androidclient.persistence.DBBadgeItem
import com.sysato.androidclient.persistence.DBMenuItem
import com.sysato.androidclient.persistence.DBMenuOrder
import com.sysato.androidclient.persistence.MyFavorite
import com.sysato.androidclient.tracking.testing.AnalyticsEntry
import com.sysato.androidclient.widgets.general.WidgetSettings
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSelection
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettings
import com.sysato.androidclient.widgets.update.UpdateEntry
import com.sysato.log.Timber

/**
 * Room creates these entity tables on a fresh install and, after each upgrade, checks every table
 * against its entity's schema. Column types, NOT NULL flags and primary keys written by the
 * migrations below must therefore agree with the entity classes, or opening the database fails.
 * exportSchema = true makes Room's annotation processor write this version's schema to a JSON file
 * when a schema location is configured for the build.
 */
@Database(
        entities = [
            VideoHistory::class,
            DBPollenRegion::class,
            DBMenuItem::class,
            DBMenuOrder::class,
            DBBadgeItem::class,
            PrivacyProtocolEntry::class,
            AnalyticsEntry::class,
            UploadEntry::class,
            UpdateEntry::class,
            LivecamWidgetSettings::class,
            LivecamWidgetSelection::class,
            WidgetSettings::class,
            MyFavorite::class
        ],
        version = 58,
        exportSchema = true
)
/**
 * Room generates the concrete subclass at build time. In this class, only buildDatabase creates
 * instances, and callers reach them through getInstance.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each abstract getter returns the DAO for one table in the entity list; Room generates its
     * implementation, so these getters hold no code of their own.
     */
    abstract fun getVideoHistoryDao(): VideoHistoryDao

    abstract fun getDBPollenRegionDao(): DBPollenRegionDao

    abstract fun getDBMenuItemDao(): DBMenuItemDao

    abstract fun getDBMenuOrderDao(): DBMenuOrderDao

    abstract fun getDBBadgeItemDao(): DBBadgeItemDao

    abstract fun getPrivacyProtocolEntryDao(): PrivacyProtocolEntryDao

    abstract fun getAnalyticsEntryDao(): AnalyticsEntryDao

    abstract fun getUploadEntryDao(): UploadEntryDao

    abstract fun getLivecamWidgetSettingsDao(): LivecamWidgetSettingsDao

    abstract fun getLivecamWidgetSelectionDao(): LivecamWidgetSelectionDao

    abstract fun getWidgetSettingsDao(): WidgetSettingsDao

    abstract fun getMyFavoriteDao(): MyFavoriteDao

    /**
     * DAO for UPDATE_ENTRY, the table that MIGRATION_53_55 creates for upgraded databases.
     */
    abstract fun getUpdateEntryDao(): UpdateEntryDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The file name Room opens in the app's database directory. Changing it makes Room create
         * a new, empty database instead of opening the existing file, and then no migration runs
         * on the old data.
         */
        private const val DATABASE_NAME = "com.sysato.androidclient.persistence"

        /**
         * Goes from 56 straight to 58; there is no migration starting at 57, so a database at
         * version 57 has no path and falls to the destructive fallback. The step rebuilds
         * MY_FAVORITE with a fixed column list. SQLite's ALTER TABLE cannot change a column's type
         * or constraints, so the table is renamed, recreated, refilled and the old copy dropped.
         */
        @VisibleForTesting
        val MIGRATION_56_58 = object : Migration(56, 58) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(56,58)")

                // Groups the rename, create, copy and drop that follow, up to the COMMIT at the
                // end of this method.
                database.execSQL("BEGIN TRANSACTION;")

                // Renaming first frees the name MY_FAVORITE for the new table, while the existing
                // rows stay readable in MY_FAVORITE_OLD for the copy below. The RENAME fails if a
                // table called MY_FAVORITE_OLD already exists.
                database.execSQL("ALTER TABLE MY_FAVORITE RENAME TO MY_FAVORITE_OLD")

                // Builds one CREATE statement by concatenation, with backtick-quoted names. No
                // column here is NOT NULL, so NULLs in old rows copy across without error.
                // POLLEN_REGION_ID is TEXT here, although MIGRATION_36_37 added it as INTEGER.
                // Under SQLite column affinity, an integer 12 copied into it is stored as the text
                // '12'.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS ".plus("`").plus("MY_FAVORITE")
                                .plus("`").plus(" (")
                                .plus("`").plus("_id").plus("`").plus(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                                .plus("`").plus("FAVORITE_TYPE").plus("`").plus(" INTEGER, ")
                                .plus("`").plus("NAME").plus("`").plus(" TEXT, ")
                                .plus("`").plus("ZIP_CODE").plus("`").plus(" TEXT, ")
                                .plus("`").plus("REGION").plus("`").plus(" TEXT, ")
                                .plus("`").plus("COUNTRY").plus("`").plus(" TEXT, ")
                                .plus("`").plus("CITY_CODE").plus("`").plus(" TEXT, ")
                                .plus("`").plus("COUNTRY_CODE").plus("`").plus(" TEXT, ")
                                .plus("`").plus("ADMINISTRATIVE_AREA2").plus("`").plus(" TEXT, ")
                                .plus("`").plus("LONGITUDE").plus("`").plus(" REAL, ")
                                .plus("`").plus("LATITUDE").plus("`").plus(" REAL, ")
                                .plus("`").plus("ORDER_NUMBER").plus("`").plus(" INTEGER, ")
                                .plus("`").plus("IS_PINNED").plus("`").plus(" INTEGER, ")
                                .plus("`").plus("NETATMO_DEVICE_ID").plus("`").plus(" TEXT, ")
                                .plus("`").plus("WARN_REGIONS").plus("`").plus(" TEXT, ")
                                .plus("`").plus("IS_USER_LOCATION").plus("`").plus(" INTEGER, ")
                                .plus("`").plus("SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS").plus("`").plus(" INTEGER, ")
                                .plus("`").plus("TIMEZONE_ID").plus("`").plus(" TEXT, ")
                                .plus("`").plus("SLUG").plus("`").plus(" TEXT, ")
                                .plus("`").plus("POLLEN_REGION_ID").plus("`").plus(" TEXT, ")
                                .plus("`").plus("POLLEN_REGION_NAME").plus("`").plus(" TEXT)")
                )
                // Copies every row, _id included, and pairs target and source columns by position,
                // so both lists must keep the same order. Because _id values are inserted
                // explicitly, each favorite keeps its id, and AUTOINCREMENT continues above the
                // largest copied id. Every listed column must exist in MY_FAVORITE_OLD, or the
                // SELECT fails. Old columns not named here are lost when that table is dropped.
                database.execSQL(
                        "INSERT INTO MY_FAVORITE (".plus("_id, ").plus("FAVORITE_TYPE, ").plus("NAME, ")
                                .plus("ZIP_CODE, ").plus("REGION, ").plus("COUNTRY, ")
                                .plus("CITY_CODE, ").plus("COUNTRY_CODE, ").plus("ADMINISTRATIVE_AREA2,")
                                .plus("LONGITUDE, ").plus("LATITUDE, ").plus("ORDER_NUMBER, ")
                                .plus("IS_PINNED, ").plus("NETATMO_DEVICE_ID, ").plus("WARN_REGIONS, ")
                                .plus("IS_USER_LOCATION, ").plus("SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS,")
                                .plus("TIMEZONE_ID, ").plus("SLUG, ").plus("POLLEN_REGION_ID, ")
                                .plus("POLLEN_REGION_NAME) ")
                                .plus("SELECT ")
                                .plus("_id, ").plus("FAVORITE_TYPE, ").plus("NAME, ").plus("ZIP_CODE, ")
                                .plus("REGION, ").plus("COUNTRY, ").plus("CITY_CODE, ")
                                .plus("COUNTRY_CODE, ").plus("ADMINISTRATIVE_AREA2,")
                                .plus("LONGITUDE, ").plus("LATITUDE, ").plus("ORDER_NUMBER, ").plus("IS_PINNED, ")
                                .plus("NETATMO_DEVICE_ID, ").plus("WARN_REGIONS, ").plus("IS_USER_LOCATION, ")
                                .plus("SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS,")
                                .plus("TIMEZONE_ID, ").plus("SLUG, ").plus("POLLEN_REGION_ID, ")
                                .plus("POLLEN_REGION_NAME ").plus("FROM MY_FAVORITE_OLD")

                )

                // Runs only after the INSERT, so the old rows are still in MY_FAVORITE_OLD if the
                // copy throws.
                database.execSQL("DROP TABLE MY_FAVORITE_OLD")
                database.execSQL("COMMIT;")
            }
        }


        /**
         * Rebuilds LIVECAM_WIDGET_SETTING and then WIDGET_SETTINGS so that their columns carry NOT
         * NULL constraints. SQLite cannot add NOT NULL to an existing column, so each table goes
         * through rename, create, copy and drop.
         */
        @VisibleForTesting
        val MIGRATION_55_56 = object : Migration(55, 56) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(55,56)")

                database.execSQL("BEGIN TRANSACTION;")

                // Parks the existing livecam settings as LWS_old. The new table is then created
                // under the original name, and LWS_old is the source of the copy.
                database.execSQL(
                        "ALTER TABLE 'LIVECAM_WIDGET_SETTING' RENAME TO 'LWS_old';"
                )
                // WIDGET_ID, LIVECAM_RANDOM and AUTOMATIC_WIDGET_UPDATE are NOT NULL here. An old
                // row holding NULL in any of them makes the INSERT below fail with a constraint
                // error.
                database.execSQL(
                        "CREATE TABLE \"LIVECAM_WIDGET_SETTING\" (" +
                                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                                "\"WIDGET_ID\" INTEGER NOT NULL," +
                                "\"LIVECAM_RANDOM\" INTEGER NOT NULL," +
                                "\"LIVECAM_CURRENT_ID\" TEXT," +
                                "\"LIVECAM_CURRENT_NAME\" TEXT," +
                                "\"AUTOMATIC_WIDGET_UPDATE\" INTEGER NOT NULL " +
                                ");"
                )
                // The same six columns appear on both sides in the same order, so each row, _id
                // included, moves across unchanged.
                database.execSQL(
                        "INSERT INTO 'LIVECAM_WIDGET_SETTING' (" +
                                "_id, " +
                                "WIDGET_ID, " +
                                "LIVECAM_RANDOM, " +
                                "LIVECAM_CURRENT_ID, " +
                                "LIVECAM_CURRENT_NAME, " +
                                "AUTOMATIC_WIDGET_UPDATE" +
                                ") SELECT " +
                                "_id, " +
                                "WIDGET_ID, " +
                                "LIVECAM_RANDOM, " +
                                "LIVECAM_CURRENT_ID, " +
                                "LIVECAM_CURRENT_NAME, " +
                                "AUTOMATIC_WIDGET_UPDATE" +
                                " FROM LWS_old;"
                )
                // Removes the parked copy once its rows have been inserted into the new table.
                database.execSQL(
                        "DROP TABLE 'LWS_old';"
                )


                // widget_settings migration
                database.execSQL(
                        "ALTER TABLE WIDGET_SETTINGS RENAME TO WIDGET_SETTINGS_OLD"
                )

                // Has the same columns as the WIDGET_SETTINGS that MIGRATION_42_43 creates.
                // WIDGET_ID, USE_CURRENT_LOCATION, CLOCK_LINKING_ENABLED, both background colors,
                // TEXT_COLOR and AUTOMATIC_WIDGET_UPDATE are now NOT NULL, in addition to
                // IS_GRADIENT.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS ".plus("`").plus("WIDGET_SETTINGS").plus("`")
                                .plus(" (")
                                .plus("`").plus("_id").plus("`").plus(" INTEGER PRIMARY KEY AUTOINCREMENT")
                                .plus(", `").plus("WIDGET_ID").plus("`").plus(" INTEGER NOT NULL")
                                .plus(", `").plus("USE_CURRENT_LOCATION").plus("`").plus(" INTEGER NOT NULL")
                                .plus(", `").plus("CURRENT_LOCATION_HASH").plus("`").plus(" TEXT")
                                .plus(", `").plus("WIDGET_TYPE").plus("`").plus(" INTEGER")
                                .plus(", `").plus("WEATHER_LOCATION").plus("`").plus(" TEXT")
                                .plus(", `").plus("FAVORITE_CITY_CODE").plus("`").plus(" TEXT")
                                .plus(", `").plus("CLOCK_LINKING_ENABLED").plus("`").plus(" INTEGER NOT NULL")
                                .plus(", `").plus("CLOCK_INTENT").plus("`").plus(" TEXT")
                                .plus(", `").plus("WIDGET_CLOCK_LINKED_APP_NAME").plus("`").plus(" TEXT")
                                .plus(", `").plus("BACKGROUND_COLOR_TOP").plus("`").plus(" INTEGER NOT NULL")
                                .plus(", `").plus("BACKGROUND_COLOR_BOTTOM").plus("`").plus(" INTEGER NOT NULL")
                                .plus(", `").plus("TEXT_COLOR").plus("`").plus(" INTEGER NOT NULL")
                                .plus(", `").plus("IS_GRADIENT").plus("`").plus(" INTEGER NOT NULL")
                                .plus(", `").plus("WIDGET_DATA_JSON").plus("`").plus(" TEXT")
                                .plus(", `").plus("AUTOMATIC_WIDGET_UPDATE").plus("`").plus(" INTEGER NOT NULL)")
                )
                // Turns NULL USE_CURRENT_LOCATION into 0 in the old rows before the copy, because
                // the new column rejects NULL and one such row would abort the INSERT. The other
                // newly NOT NULL columns get no such step, so they must already be non-null in
                // every old row.
                database.execSQL(
                        "UPDATE WIDGET_SETTINGS_OLD SET USE_CURRENT_LOCATION = 0 WHERE USE_CURRENT_LOCATION IS NULL"
                )
                // Lists target and source columns explicitly and pairs them by position. The order
                // can differ from the CREATE statement above, as long as both lists here match
                // each other.
                database.execSQL(
                        "INSERT INTO WIDGET_SETTINGS (" +
                                "_id, " +
                                "WIDGET_ID, " +
                                "USE_CURRENT_LOCATION, " +
                                "CURRENT_LOCATION_HASH, " +
                                "WIDGET_TYPE, " +
                                "WEATHER_LOCATION," +
                                "FAVORITE_CITY_CODE, " +
                                "CLOCK_LINKING_ENABLED, " +
                                "CLOCK_INTENT, " +
                                "WIDGET_CLOCK_LINKED_APP_NAME, " +
                                "BACKGROUND_COLOR_TOP, " +
                                "BACKGROUND_COLOR_BOTTOM," +
                                "TEXT_COLOR, " +
                                "IS_GRADIENT, " +

                                "WIDGET_DATA_JSON, " +
                                "AUTOMATIC_WIDGET_UPDATE" +
                                ") SELECT " +
                                "_id, " +
                                "WIDGET_ID, " +
                                "USE_CURRENT_LOCATION, " +
                                "CURRENT_LOCATION_HASH, " +
                                "WIDGET_TYPE, " +
                                "WEATHER_LOCATION, " +
                                "FAVORITE_CITY_CODE, " +
                                "CLOCK_LINKING_ENABLED, " +
                                "CLOCK_INTENT, " +
                                "WIDGET_CLOCK_LINKED_APP_NAME, " +
                                "BACKGROUND_COLOR_TOP, " +
                                "BACKGROUND_COLOR_BOTTOM," +
                                "TEXT_COLOR, " +
                                "IS_GRADIENT, " +
                                "WIDGET_DATA_JSON, " +
                                "AUTOMATIC_WIDGET_UPDATE " +
                                "FROM WIDGET_SETTINGS_OLD"
                )

                // Dropped only after the copy, so the old widget rows exist until they have been
                // inserted into the new table.
                database.execSQL(
                        "DROP TABLE WIDGET_SETTINGS_OLD"
                )

                // Ends the group of statements opened at the start of this migration, after both
                // tables have been rebuilt.
                database.execSQL("COMMIT;")
            }
        }


        /**
         * Only drops five indexes by name. IF EXISTS turns each statement into a no-op when that
         * index is absent, so this step succeeds whichever of them exist. Room uses it only for
         * databases that start at 54, because a database at 53 takes MIGRATION_53_55 instead.
         */
        @VisibleForTesting
        val MIGRATION_54_55 = object : Migration(54, 55) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(54,55)")

                database.execSQL("DROP INDEX IF EXISTS 'IDX_DBPOLLEN_REGION_REGION_ID'")
                database.execSQL("DROP INDEX IF EXISTS 'IDX_DATASERVICE_CACHE_CACHE_IDENTIFIER'")
                database.execSQL("DROP INDEX IF EXISTS 'IDX_WIDGET_SETTINGS_WIDGET_ID'")
                database.execSQL("DROP INDEX IF EXISTS 'IDX_VIDEO_HISTORY_VIDEO_URL'")
                database.execSQL("DROP INDEX IF EXISTS 'IDX_LIVECAM_WIDGET_SETTING_WIDGET_ID'")
            }
        }


        /**
         * Covers 53 to 55 in one step. Looking for a path up from 53, Room finds only this
         * migration, so MIGRATION_54_55 never runs on such a database, and the same index drops
         * are repeated here. The full path from 52 is MIGRATION_52_53, this step, MIGRATION_55_56,
         * then MIGRATION_56_58.
         */
        @VisibleForTesting
        val MIGRATION_53_55 = object : Migration(53, 55) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(53,55)")

                database.execSQL("DROP INDEX IF EXISTS 'IDX_DBPOLLEN_REGION_REGION_ID'")
                database.execSQL("DROP INDEX IF EXISTS 'IDX_DATASERVICE_CACHE_CACHE_IDENTIFIER'")
                database.execSQL("DROP INDEX IF EXISTS 'IDX_WIDGET_SETTINGS_WIDGET_ID'")
                database.execSQL("DROP INDEX IF EXISTS 'IDX_VIDEO_HISTORY_VIDEO_URL'")
                database.execSQL("DROP INDEX IF EXISTS 'IDX_LIVECAM_WIDGET_SETTING_WIDGET_ID'")

                // Dropping before creating discards every stored VIDEO_HISTORY row. It also means
                // the table always gets exactly the shape below, instead of an older one being
                // kept by IF NOT EXISTS.
                database.execSQL("DROP TABLE IF EXISTS 'VIDEO_HISTORY'")
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'VIDEO_HISTORY'" +
                                " ('VIDEO_ID' TEXT," +
                                " 'VIDEO_URL' TEXT," +
                                " 'CREATED_AT' INTEGER NOT NULL," +
                                " 'VIDEO_PROGRESS' INTEGER," +
                                " 'VIDEO_PROGRESS_RAW' INTEGER," +
                                " '_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )


                // Same drop-and-recreate for DBBADGE_ITEM, so its rows are lost. The text ID
                // becomes the primary key, so afterwards no two badges can share an ID.
                database.execSQL("DROP TABLE IF EXISTS 'DBBADGE_ITEM'")
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'DBBADGE_ITEM'" +
                                " ('ID' TEXT NOT NULL," +
                                " 'MENU_ID' TEXT," +
                                " 'TYPE' TEXT," +
                                " 'MESSAGE' TEXT," +
                                " 'BG_COLOR' TEXT," +
                                " 'COLOR' TEXT," +
                                " PRIMARY KEY('ID'))"
                )

                // add table for updates
                database.execSQL("DROP TABLE IF EXISTS 'UPDATE_ENTRY'")
                // Created empty. WIDGET_ID, TIMESTAMP_MS and WAS_SAME_LOCATION are NOT NULL, so
                // every later insert into UPDATE_ENTRY has to supply values for them.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'UPDATE_ENTRY'" +
                                " ('_id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                                " 'WIDGET_ID' INTEGER NOT NULL," +
                                " 'WIDGET_TYPE' INTEGER," +
                                " 'TIMESTAMP_MS' INTEGER NOT NULL," +
                                " 'SOURCE' INTEGER," +
                                " 'UPDATE_RESULT' INTEGER," +
                                " 'ERROR' INTEGER," +
                                " 'ERROR_MSG' TEXT," +
                                " 'ADDITIONAL_INFO' TEXT," +
                                " 'NETWORK_STATE' INTEGER," +
                                " 'GEO_STATE' INTEGER," +
                                " 'BATTERY_STATE' INTEGER," +
                                " 'POWER_SAVING_STATE' INTEGER," +
                                " 'LOCATION_MODE' INTEGER," +
                                " 'UPDATE_TYPE' INTEGER," +
                                " 'DEVICE_STATE' INTEGER," +
                                " 'WAS_SAME_LOCATION' INTEGER NOT NULL," +
                                " 'LOCATION_QUERY_SOURCE' TEXT)"
                )
            }
        }


        /**
         * Replaces DBMENU_ITEM wholesale: all stored menu rows are deleted, and the table comes
         * back empty with the columns below.
         */
        @VisibleForTesting
        val MIGRATION_52_53 = object : Migration(52, 53) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(52,53)")

                database.execSQL("DROP TABLE IF EXISTS 'DBMENU_ITEM'")
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'DBMENU_ITEM'" +
                                " ('_id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                                " 'MENU_ID' TEXT," +
                                " 'TITLE' TEXT," +
                                " 'COLOR' TEXT," +
                                " 'SUBTITLE' TEXT," +
                                " 'SUBTITLE_COLOR' TEXT," +
                                " 'URL' TEXT," +
                                " 'ICONURL' TEXT," +
                                " 'POSITION' INTEGER," +
                                " 'TYPE' TEXT," +
                                " 'ADVERTISEMENT' INTEGER," +
                                " 'BACKGROUND_COLOR' TEXT," +
                                " 'WEATHER_SECTION_ID' INTEGER," +
                                " 'MORE_SECTION_ID' INTEGER," +
                                " 'SHOW_AD_SLOT' INTEGER)"
                )
            }
        }


        /**
         * Adds UPLOAD_ENTRY. Because of IF NOT EXISTS, an existing table of that name is left as
         * it is, whatever its columns.
         */
        @VisibleForTesting
        val MIGRATION_51_52 = object : Migration(51, 52) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(51,52)")

                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS" +
                                " 'UPLOAD_ENTRY'" +
                                " (" +
                                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                                "'PROTOCOL_ID' INTEGER, " +
                                "'RESPONSE_CODE' INTEGER NOT NULL, " +
                                "'LAST_TRY' INTEGER NOT NULL," +
                                " 'ATTEMPTS' INTEGER NOT NULL" +
                                ")"
                )
            }
        }

        /**
         * Adds PRIVACY_PROTOCOL_ENTRY with IF NOT EXISTS, so an existing table keeps its shape. In
         * a new table, APP_VERSION_CODE, CURRENT_DATE_TIME and PRIVACY_SETTING_STATE must be given
         * on every insert.
         */
        @VisibleForTesting
        val MIGRATION_50_51 = object : Migration(50, 51) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(50,51)")

                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS" +
                                " 'PRIVACY_PROTOCOL_ENTRY'" +
                                " (" +
                                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                                "'INSTALL_ID' TEXT, " +
                                "'APP_VERSION_CODE' INTEGER NOT NULL, " +
                                "'CURRENT_DATE_TIME' INTEGER NOT NULL," +
                                " 'PREFERENCE_KEY' INTEGER," +
                                " 'PRIVACY_SETTING_STATE' INTEGER NOT NULL, " +
                                "'SOURCE' INTEGER" +
                                ")"
                )
            }
        }

        /**
         * Drops and recreates ANALYTICS_ENTRY, losing any stored rows. CONTENT is a BLOB column,
         * so its bytes are stored as given, with no text conversion.
         */
        @VisibleForTesting
        val MIGRATION_49_50 = object : Migration(49, 50) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(49,50)")

                database.execSQL("DROP TABLE IF EXISTS 'ANALYTICS_ENTRY'")
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS" +
                                " 'ANALYTICS_ENTRY'" +
                                " (" +
                                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                                "'TIMESTAMP_MS' INTEGER NOT NULL, " +
                                "'TITLE' TEXT," +
                                " 'ENTRY_TYPE' INTEGER," +
                                " 'CONTENT' BLOB" +
                                ")"
                )
            }
        }

        /**
         * Contains no SQL, only a log call. It gives Room a step from 48 to 49; without it, a
         * database at 48 would have no path and would be wiped by the destructive fallback.
         */
        @VisibleForTesting
        val MIGRATION_48_49 = object : Migration(48, 49) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(48,49)")
            }
        }

        /**
         * A log-only bridge from 47 to 48, kept so that the upgrade chain has no gap.
         */
        @VisibleForTesting
        val MIGRATION_47_48 = object : Migration(47, 48) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(47,48)")
            }
        }

        /**
         * A log-only bridge from 46 to 47; without it, an upgrade from 46 would find no path.
         */
        @VisibleForTesting
        val MIGRATION_46_47 = object : Migration(46, 47) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(46,47)")
            }
        }

        /**
         * A log-only bridge from 45 to 46 that keeps the chain continuous.
         */
        @VisibleForTesting
        val MIGRATION_45_46 = object : Migration(45, 46) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(45,46)")
            }
        }

        /**
         * A log-only bridge from 44 to 45 that keeps the chain continuous.
         */
        @VisibleForTesting
        val MIGRATION_44_45 = object : Migration(44, 45) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(44,45)")
            }
        }

        /**
         * Sets AUTOMATIC_WIDGET_UPDATE to 1 on every row of both widget tables and overwrites any
         * stored 0. MIGRATION_39_40 does the same, so a database upgraded from 39 or earlier gets
         * this reset twice.
         */
        @VisibleForTesting
        val MIGRATION_43_44 = object : Migration(43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(43,44)")

                database.execSQL(
                        "UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;"
                )

                database.execSQL(
                        "UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;"
                )
            }
        }

        /**
         * Rebuilds WIDGET_SETTINGS with the same CREATE and INSERT as MIGRATION_41_42, only using
         * WS_old_c as the parking name. Rows therefore come through with the same columns and
         * values.
         */
        @VisibleForTesting
        val MIGRATION_42_43 = object : Migration(42, 43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(42,43)")

                database.execSQL("BEGIN TRANSACTION;")

                // The RENAME fails if a table named WS_old_c already exists. Each rebuild uses its
                // own parking name, and each parked table is dropped at the end of its migration.
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old_c';"
                )

                // The column order in this CREATE differs from the INSERT lists below. That causes
                // no mismatch, because the INSERT names its target columns instead of relying on
                // table order.
                database.execSQL(
                        "CREATE TABLE \"WIDGET_SETTINGS\" (" +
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
                                "\"IS_GRADIENT\" INTEGER NOT NULL " +


                                ");"
                )

                // Both sides name the same columns in the same order. Every one of them must exist
                // in WS_old_c, and IS_GRADIENT must be non-null in each old row because the new
                // column is NOT NULL.
                database.execSQL(
                        "INSERT INTO 'WIDGET_SETTINGS' (" +
                                "_id, " +
                                "WIDGET_ID, " +
                                "USE_CURRENT_LOCATION, " +
                                "CURRENT_LOCATION_HASH, " +

                                " WIDGET_TYPE," +

                                "WEATHER_LOCATION, " +
                                "FAVORITE_CITY_CODE, " +
                                "CLOCK_LINKING_ENABLED, " +

                                "CLOCK_INTENT, " +
                                "WIDGET_CLOCK_LINKED_APP_NAME," +
                                "BACKGROUND_COLOR_TOP, " +
                                "BACKGROUND_COLOR_BOTTOM, " +
                                "TEXT_COLOR, " +
                                "IS_GRADIENT, " +

                                "AUTOMATIC_WIDGET_UPDATE, " +
                                "WIDGET_DATA_JSON" +
                                ") SELECT " +
                                "_id, " +
                                "WIDGET_ID, " +
                                "USE_CURRENT_LOCATION, " +
                                "CURRENT_LOCATION_HASH, " +

                                " WIDGET_TYPE," +

                                "WEATHER_LOCATION, " +
                                "FAVORITE_CITY_CODE, " +
                                "CLOCK_LINKING_ENABLED, " +

                                "CLOCK_INTENT, " +
                                "WIDGET_CLOCK_LINKED_APP_NAME," +
                                "BACKGROUND_COLOR_TOP, " +
                                "BACKGROUND_COLOR_BOTTOM, " +
                                "TEXT_COLOR, " +
                                "IS_GRADIENT, " +

                                "AUTOMATIC_WIDGET_UPDATE, " +
                                "WIDGET_DATA_JSON" +
                                " FROM WS_old_c;"
                )

                // Removes the parked table once the copy has run.
                database.execSQL(
                        "DROP TABLE 'WS_old_c';"
                )

                // Closes the statement group opened at the start of this migration.
                database.execSQL("COMMIT;")
            }
        }

        /**
         * Rebuilds WIDGET_SETTINGS without LAST_UPDATED_MS and WAS_LAST_UPDATE_SUCCESSFUL. The
         * copy names neither column, so their values disappear with WS_old_b. WIDGET_DATA_JSON and
         * AUTOMATIC_WIDGET_UPDATE, added by MIGRATION_38_39, are carried over.
         */
        @VisibleForTesting
        val MIGRATION_41_42 = object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(41,42)")
                database.execSQL("BEGIN TRANSACTION;")

                // Parks the current table as WS_old_b so the new WIDGET_SETTINGS can take its
                // name.
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old_b';"
                )

                // Only IS_GRADIENT is NOT NULL here. Every other column accepts the NULLs that
                // earlier ADD COLUMN steps left in old rows.
                database.execSQL(
                        "CREATE TABLE \"WIDGET_SETTINGS\" (" +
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
                                "\"IS_GRADIENT\" INTEGER NOT NULL " +


                                ");"
                )

                // Copies rows with their _id by positional pairing of the two column lists. The
                // SELECT fails if the old table lacks any of these columns.
                database.execSQL(
                        "INSERT INTO 'WIDGET_SETTINGS' (" +
                                "_id, " +
                                "WIDGET_ID, " +
                                "USE_CURRENT_LOCATION, " +
                                "CURRENT_LOCATION_HASH, " +

                                " WIDGET_TYPE," +

                                "WEATHER_LOCATION, " +
                                "FAVORITE_CITY_CODE, " +
                                "CLOCK_LINKING_ENABLED, " +

                                "CLOCK_INTENT, " +
                                "WIDGET_CLOCK_LINKED_APP_NAME," +
                                "BACKGROUND_COLOR_TOP, " +
                                "BACKGROUND_COLOR_BOTTOM, " +
                                "TEXT_COLOR, " +
                                "IS_GRADIENT, " +

                                "AUTOMATIC_WIDGET_UPDATE, " +
                                "WIDGET_DATA_JSON" +
                                ") SELECT " +
                                "_id, " +
                                "WIDGET_ID, " +
                                "USE_CURRENT_LOCATION, " +
                                "CURRENT_LOCATION_HASH, " +

                                " WIDGET_TYPE," +

                                "WEATHER_LOCATION, " +
                                "FAVORITE_CITY_CODE, " +
                                "CLOCK_LINKING_ENABLED, " +

                                "CLOCK_INTENT, " +
                                "WIDGET_CLOCK_LINKED_APP_NAME," +
                                "BACKGROUND_COLOR_TOP, " +
                                "BACKGROUND_COLOR_BOTTOM, " +
                                "TEXT_COLOR, " +
                                "IS_GRADIENT, " +

                                "AUTOMATIC_WIDGET_UPDATE, " +
                                "WIDGET_DATA_JSON" +
                                " FROM WS_old_b;"
                )

                // Drops the parked table, taking the two columns not copied above with it.
                database.execSQL(
                        "DROP TABLE 'WS_old_b';"
                )

                // Closes the statement group opened at the start of this migration.
                database.execSQL("COMMIT;")
            }
        }

        /**
         * A log-only bridge from 40 to 41, so an upgrade does not stop at 40.
         */
        @VisibleForTesting
        val MIGRATION_40_41 = object : Migration(40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(40,41)")
            }
        }


        /**
         * Forces automatic updates on for every existing widget of both kinds by setting the flag
         * to 1 on all rows.
         */
        @VisibleForTesting
        val MIGRATION_39_40 = object : Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(39,40)")
                database.execSQL(
                        "UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;"
                )
                database.execSQL(
                        "UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;"
                )
            }
        }

        /**
         * First sets the livecam flag to 1, then adds three WIDGET_SETTINGS columns. An ADD COLUMN
         * with a DEFAULT fills every existing row with that default.
         */
        @VisibleForTesting
        val MIGRATION_38_39 = object : Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(38,39)")
                database.execSQL(
                        "UPDATE 'LIVECAM_WIDGET_SETTING' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;"
                )
                // Existing rows receive 1 through DEFAULT 1, and new rows that give no value also
                // get 1.
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'AUTOMATIC_WIDGET_UPDATE' INTEGER DEFAULT 1;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_DATA_JSON' TEXT;"
                )
                // Existing rows start at 0. MIGRATION_41_42 later leaves this column out of its
                // rebuild.
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WAS_LAST_UPDATE_SUCCESSFUL' INTEGER DEFAULT 0;"
                )
                database.execSQL(
                        "UPDATE 'WIDGET_SETTINGS' SET 'AUTOMATIC_WIDGET_UPDATE' = 1;"
                )
            }
        }


        /**
         * Rebuilds WIDGET_SETTINGS down to the columns listed below. Every earlier column not
         * listed is discarded with WS_old: for example WIDGET_STATE and the WEATHER_ and FAVORITE_
         * columns from MIGRATION_14_15, apart from WEATHER_LOCATION and FAVORITE_CITY_CODE. The
         * same goes for WARNING_NOTIFICATION, WIDGET_TRACKING_STATE, WEATHER_IS_NIGHT and
         * DATA_EXPIRES_AT.
         */
        @VisibleForTesting
        val MIGRATION_37_38 = object : Migration(37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(37,38)")
                database.execSQL("BEGIN TRANSACTION;")
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' RENAME TO 'WS_old';"
                )
                // IS_GRADIENT is the only NOT NULL column, so the copy fails only if some old row
                // has NULL there.
                database.execSQL(
                        "CREATE TABLE \"WIDGET_SETTINGS\" (" +
                                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                                "\"WIDGET_ID\" INTEGER," +
                                "\"USE_CURRENT_LOCATION\" INTEGER," +
                                "\"CURRENT_LOCATION_HASH\" TEXT," +
                                "\"LAST_UPDATED_MS\" INTEGER," +
                                "\"WIDGET_TYPE\" INTEGER," +
                                "\"WEATHER_LOCATION\" TEXT," +
                                "\"FAVORITE_CITY_CODE\" TEXT," +
                                "\"CLOCK_LINKING_ENABLED\" INTEGER," +
                                "\"CLOCK_INTENT\" TEXT," +
                                "\"WIDGET_CLOCK_LINKED_APP_NAME\" TEXT," +
                                "\"BACKGROUND_COLOR_TOP\" INTEGER," +
                                "\"BACKGROUND_COLOR_BOTTOM\" INTEGER," +
                                "\"TEXT_COLOR\" INTEGER," +
                                "\"IS_GRADIENT\" INTEGER NOT NULL " +
                                ");"

                )

                // Copies with explicit lists on both sides. Every column named in the SELECT,
                // including LAST_UPDATED_MS and CLOCK_INTENT, must already exist in WS_old, or the
                // statement fails.
                database.execSQL(
                        "INSERT INTO 'WIDGET_SETTINGS' ("
                                .plus("_id, ")
                                .plus("WIDGET_ID, ")
                                .plus("USE_CURRENT_LOCATION, ")
                                .plus("CURRENT_LOCATION_HASH, ")
                                .plus("LAST_UPDATED_MS, ")
                                .plus("WIDGET_TYPE,")
                                .plus("WEATHER_LOCATION, ")
                                .plus("FAVORITE_CITY_CODE, ")
                                .plus("CLOCK_LINKING_ENABLED, ")
                                .plus("CLOCK_INTENT, ")
                                .plus("WIDGET_CLOCK_LINKED_APP_NAME,")
                                .plus("BACKGROUND_COLOR_TOP, ")
                                .plus("BACKGROUND_COLOR_BOTTOM, ")
                                .plus("TEXT_COLOR, ")
                                .plus("IS_GRADIENT")

                                .plus(") SELECT ")

                                .plus("_id, ")
                                .plus("WIDGET_ID, ")
                                .plus("USE_CURRENT_LOCATION, ")
                                .plus("CURRENT_LOCATION_HASH, ")
                                .plus("LAST_UPDATED_MS, ")
                                .plus("WIDGET_TYPE,")
                                .plus("WEATHER_LOCATION, ")
                                .plus("FAVORITE_CITY_CODE, ")
                                .plus("CLOCK_LINKING_ENABLED, ")
                                .plus("CLOCK_INTENT, ")
                                .plus("WIDGET_CLOCK_LINKED_APP_NAME,")
                                .plus("BACKGROUND_COLOR_TOP, ")
                                .plus("BACKGROUND_COLOR_BOTTOM, ")
                                .plus("TEXT_COLOR, ")
                                .plus("IS_GRADIENT ")
                                .plus("FROM WS_old;"))

                // Dropping WS_old is what actually removes the columns left out of the new table.
                database.execSQL(
                        "DROP TABLE 'WS_old';"
                )

                database.execSQL("COMMIT;")
            }
        }

        /**
         * Creates the DBPOLLEN_REGION table and adds two pollen columns to MY_FAVORITE. Existing
         * favorites get NULL in both, because neither ADD COLUMN has a DEFAULT.
         */
        @VisibleForTesting
        val MIGRATION_36_37 = object : Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(36,37)")

                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'DBPOLLEN_REGION'" +
                                " ('REGION_ID' TEXT, " +
                                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                                "'REGION_NAME' TEXT, " +
                                "'IS_SUBSCRIBED' INTEGER)"
                )

                // Declared INTEGER here; MIGRATION_56_58 later recreates this column as TEXT, and
                // stored values then take text form.
                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'POLLEN_REGION_ID' INTEGER;"
                )
                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'POLLEN_REGION_NAME' TEXT;"
                )
            }
        }

        /**
         * Existing widgets get 0 from the DEFAULT. The column is discarded again by the rebuild in
         * MIGRATION_37_38.
         */
        @VisibleForTesting
        val MIGRATION_35_36 = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(35,36)")
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'DATA_EXPIRES_AT' INTEGER DEFAULT 0;"
                )
            }
        }

        /**
         * A log-only bridge from 34 to 35.
         */
        @VisibleForTesting
        val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(34,35)")

            }
        }

        /**
         * DEFAULT 1 gives every existing widget row WEATHER_IS_NIGHT = 1 until something writes
         * it. The column is dropped in MIGRATION_37_38.
         */
        @VisibleForTesting
        val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(33,34)")
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_IS_NIGHT' INTEGER DEFAULT 1;"
                )
            }
        }


        /**
         * With no DEFAULT, existing favorites get NULL for SLUG. MIGRATION_56_58 copies the column
         * into the rebuilt table.
         */
        @VisibleForTesting
        val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(32,33)")
                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'SLUG' TEXT;"
                )
            }
        }


        /**
         * Existing favorites get NULL for TIMEZONE_ID, since the ADD COLUMN has no DEFAULT.
         */
        @VisibleForTesting
        val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(31,32)")

                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'TIMEZONE_ID' TEXT;"
                )
            }
        }

        /**
         * A log-only bridge from 30 to 31.
         */
        @VisibleForTesting
        val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(30,31)")

            }
        }

        /**
         * A log-only bridge from 29 to 30.
         */
        @VisibleForTesting
        val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(29,30)")

            }
        }

        /**
         * A log-only bridge from 28 to 29.
         */
        @VisibleForTesting
        val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(28,29)")

            }
        }

        /**
         * A log-only bridge from 27 to 28.
         */
        @VisibleForTesting
        val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(27,28)")

            }
        }

        /**
         * A log-only bridge from 26 to 27.
         */
        @VisibleForTesting
        val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(26,27)")

            }
        }

        /**
         * Adds WIDGET_CLOCK_LINKED_APP_NAME only when it is missing. ALTER TABLE ADD COLUMN fails
         * with a duplicate-column error if the column exists. A database upgraded from 23 already
         * has it from MIGRATION_23_24, so for that path the check finds it and skips the ALTER.
         */
        @VisibleForTesting
        val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(25,26)")

                var existed = false
                val cursor = database.query("PRAGMA table_info('WIDGET_SETTINGS');", null)
                while (cursor.moveToNext()) {
                    // Kotlin == compares the exact characters, so only this spelling and letter
                    // case counts as a match. The loop stops at the first match.
                    if (cursor.getString(cursor.getColumnIndex("name")) == "WIDGET_CLOCK_LINKED_APP_NAME") {
                        existed = true
                        break
                    }
                }
                // Closed before any schema change, whether or not a match was found.
                cursor.close()

                if (!existed) {

                    database.execSQL(
                            "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_CLOCK_LINKED_APP_NAME' TEXT;"
                    )
                }
            }
        }

        /**
         * DEFAULT 0 marks every existing favorite as not being the user's location.
         * MIGRATION_56_58 later carries the column over.
         */
        @VisibleForTesting
        val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(24,25)")

                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'IS_USER_LOCATION' INTEGER DEFAULT 0;"
                )

            }
        }

        @VisibleForTesting
        val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(23,24)")

                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_CLOCK_LINKED_APP_NAME' TEXT;"
                )

            }
        }


        /**
         * Existing favorites receive 1 through DEFAULT 1, which turns automatic registration on
         * for all of them.
         */
        @VisibleForTesting
        val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(22,23)")

                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS' INTEGER DEFAULT 1;"
                )
            }
        }


        @VisibleForTesting
        val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(21,22)")
            }
        }

        /**
         * The DEFAULT is the four-letter text 'null', not SQL NULL. Existing favorites therefore
         * read WARN_REGIONS as that string, while rows inserted with an explicit NULL hold a real
         * NULL.
         */
        @VisibleForTesting
        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(20,21)")
                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'WARN_REGIONS' TEXT DEFAULT 'null';"
                )
            }
        }

        /**
         * Existing widgets get the text 'widget_none' from the DEFAULT. The column does not
         * survive the rebuild in MIGRATION_37_38.
         */
        @VisibleForTesting
        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(19,20)")
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_TRACKING_STATE' TEXT DEFAULT 'widget_none';"
                )
            }
        }

        /**
         * Creates both livecam tables with IF NOT EXISTS, so an existing table of either name is
         * kept as it is. MIGRATION_55_56 later rebuilds LIVECAM_WIDGET_SETTING in this same shape.
         */
        @VisibleForTesting
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(18,19)")

                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'LIVECAM_WIDGET_SETTING'" +
                                " ('_id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                                " 'WIDGET_ID' INTEGER NOT NULL," +
                                " 'LIVECAM_RANDOM' INTEGER NOT NULL," +
                                " 'LIVECAM_CURRENT_ID' TEXT," +
                                " 'LIVECAM_CURRENT_NAME' TEXT," +
                                " 'AUTOMATIC_WIDGET_UPDATE' INTEGER NOT NULL)"
                )
                // WIDGET_SETTINGS_ID is a plain NOT NULL integer with no foreign-key clause, so
                // SQLite does not check that it points at an existing row.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'LIVECAM_WIDGET_SELECTION'" +
                                " ('_id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                                " 'LIVECAM_ID' TEXT," +
                                " 'LIVECAM_NAME' TEXT," +
                                " 'WIDGET_SETTINGS_ID' INTEGER NOT NULL)"
                )

            }
        }

        /**
         * Adds FAVORITE_TYPE and NETATMO_DEVICE_ID to MY_FAVORITE, then sets the type for existing
         * rows. The UPDATE has to come after the ALTER, because the column does not exist before
         * it.
         */
        @VisibleForTesting
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(17,18)")

                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'FAVORITE_TYPE' INTEGER;"
                )
                database.execSQL(
                        "ALTER TABLE 'MY_FAVORITE' ADD COLUMN 'NETATMO_DEVICE_ID' TEXT;"
                )

                // The column was added without a DEFAULT, so existing favorites would hold NULL.
                // This sets all of them to type 0.
                database.execSQL(
                        "UPDATE 'MY_FAVORITE' SET 'FAVORITE_TYPE' = 0;"
                )
            }
        }

        /**
         * Existing widgets get NULL here. The column is later discarded by the rebuild in
         * MIGRATION_37_38.
         */
        @VisibleForTesting
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(16,17)")
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WARNING_NOTIFICATION' INTEGER;"
                )
            }
        }

        /**
         * Creates DBMENU_ORDER with IF NOT EXISTS, leaving an existing table of that name
         * untouched.
         */
        @VisibleForTesting
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(15,16)")

                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'DBMENU_ORDER' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'LANGUAGE' TEXT)"
                )

            }
        }

        /**
         * The lowest registered start version. A database older than 14 has no path and is wiped
         * by the destructive fallback. This step adds the widget weather and favorite columns, and
         * the rebuild in MIGRATION_37_38 keeps only WEATHER_LOCATION and FAVORITE_CITY_CODE from
         * them.
         */
        @VisibleForTesting
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d(false, "Migration(14,15)")


                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WIDGET_STATE' INTEGER;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_SUNRISE' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_SUNSET' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_CODE' INTEGER;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WARNING_LEVEL' INTEGER;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_TEMPERATURE' REAL;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_DESCRIPTION' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WINDSPEED' REAL;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_WINDDIRECTION' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_LOCATION' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'WEATHER_DATE' INTEGER;"
                )

                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_ZIP_CODE' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_REGION' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_COUNTRY' TEXT;"
                )
                // Unlike its neighbours, this ADD COLUMN gives no type name. SQLite accepts that
                // and stores values as they are supplied.
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_CITY_CODE';"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_COUNTRY_CODE' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_ADMINISTRATIVE_AREA2' TEXT;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_LONGITUDE' REAL;"
                )
                database.execSQL(
                        "ALTER TABLE 'WIDGET_SETTINGS' ADD COLUMN 'FAVORITE_LATITUDE' REAL;"
                )

            }
        }

        /**
         * Double-checked locking. The first read of INSTANCE takes no lock. When it is null, the
         * synchronized block on the companion reads it again, so threads that race on the first
         * call build only one database. Passing applicationContext means the singleton keeps no
         * reference to an Activity or Service context.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                        ?: buildDatabase(context.applicationContext)
                                .also { INSTANCE = it }
            }
        }

        /**
         * Opens the Room builder on DATABASE_NAME and registers every migration. build() does not
         * open the file; the migrations run when the first query or transaction opens it, on the
         * thread that issues that call.
         */
        private fun buildDatabase(appContext: Context): AppDatabase {
            Timber.d(false, "buildDatabase()")

            // The order of addMigrations does not matter. When upgrading from version v, Room
            // picks, among the migrations that start at v, the one with the highest end version
            // not above 58, and repeats that until it reaches 58. fallbackToDestructiveMigration
            // applies when no such chain exists, for example below 14, at 57, or when going down
            // from a higher version. allowMainThreadQueries stops Room from throwing when the DAOs
            // are called on the main thread.
            val appDatabase = Room
                    .databaseBuilder(
                            appContext,
                            AppDatabase::class.java,
                            DATABASE_NAME
                    )
                    .addMigrations(
                            MIGRATION_56_58,
                            MIGRATION_55_56,
                            MIGRATION_54_55,
                            MIGRATION_53_55,
                            MIGRATION_52_53,
                            MIGRATION_51_52,
                            MIGRATION_50_51,
                            MIGRATION_49_50,
                            MIGRATION_48_49,
                            MIGRATION_47_48,
                            MIGRATION_46_47,
                            MIGRATION_45_46,
                            MIGRATION_44_45,
                            MIGRATION_43_44,
                            MIGRATION_42_43,
                            MIGRATION_41_42,
                            MIGRATION_40_41,
                            MIGRATION_39_40,
                            MIGRATION_38_39,
                            MIGRATION_37_38,
                            MIGRATION_36_37,
                            MIGRATION_35_36,
                            MIGRATION_34_35,
                            MIGRATION_33_34,
                            MIGRATION_32_33,
                            MIGRATION_31_32,
                            MIGRATION_30_31,
                            MIGRATION_29_30,
                            MIGRATION_28_29,
                            MIGRATION_27_28,
                            MIGRATION_26_27,
                            MIGRATION_25_26,
                            MIGRATION_24_25,
                            MIGRATION_23_24,
                            MIGRATION_22_23,
                            MIGRATION_21_22,
                            MIGRATION_20_21,
                            MIGRATION_19_20,
                            MIGRATION_18_19,
                            MIGRATION_17_18,
                            MIGRATION_16_17,
                            MIGRATION_15_16,
                            MIGRATION_14_15
                    )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()

            return appDatabase
        }

    }

}
