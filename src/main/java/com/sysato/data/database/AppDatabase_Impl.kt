/*
 * Implements the app's Room database over nine tables. It creates and drops their schema, checks
 * an opened file against the expected column layout, and hands out one lazily built DAO per
 * interface. When a connection is opened, Room uses the delegate from createOpenDelegate in one of
 * two ways: it creates the tables on a fresh file, or it runs migrations on an older one. It
 * checks the result with onValidateSchema and starts change tracking in onOpen. Several places
 * list the same nine table names: the CREATE and DROP statements, the validation blocks, the
 * invalidation tracker and clearAllTables. Adding or renaming a table means editing all of these
 * lists together.
 */
package com.sysato.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.sysato.data.database.ads.WeatherAdTargetingDao
import com.sysato.data.database.ads.WeatherAdTargetingDao_Impl
import com.sysato.data.database.favorite.FavoriteDao
import com.sysato.data.database.favorite.FavoriteDao_Impl
import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao
import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao_Impl
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao_Impl
import com.sysato.data.database.privacy.PrivacyProtocolEntryDao
import com.sysato.data.database.privacy.PrivacyProtocolEntryDao_Impl
import com.sysato.data.database.updateentry.UpdateEntryDao
import com.sysato.data.database.updateentry.UpdateEntryDao_Impl
import com.sysato.data.database.upload.UploadEntryDao
import com.sysato.data.database.upload.UploadEntryDao_Impl
import com.sysato.data.database.video.VideoDao
import com.sysato.data.database.video.VideoDao_Impl
import com.sysato.data.database.widgetsettings.WidgetSettingsDao
import com.sysato.data.database.widgetsettings.WidgetSettingsDao_Impl

import kotlin.reflect.KClass

@Suppress("ktlint:standard:backing-property")
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO field is a Kotlin lazy in the default synchronized mode. The first getter call
     * builds the DAO exactly once, even if two threads race for it, and a DAO that is never
     * requested is never constructed.
     */
    private val _videoDao:
        Lazy<VideoDao> =
        lazy {
            // Passing this gives the DAO its database instance. Because the lambda only runs on
            // first access, the database object is fully constructed by the time any DAO receives
            // it.
            VideoDao_Impl(this)
        }

    /**
     * Independent of the other lazy fields: resolving one DAO never forces another to be built.
     */
    private val _privacyProtocolEntryDao:
        Lazy<PrivacyProtocolEntryDao> =
        lazy {
            PrivacyProtocolEntryDao_Impl(this)
        }

    /**
     * Same single-instance rule as the fields above: every call to getUploadEntryDao after the
     * first returns this one object.
     */
    private val _uploadEntryDao:
        Lazy<UploadEntryDao> =
        lazy {
            UploadEntryDao_Impl(this)
        }

    private val _updateEntryDao:
        Lazy<UpdateEntryDao> =
        lazy {
            UpdateEntryDao_Impl(this)
        }

    /**
     * Built on demand like the others. A caller that only ever touches favorites or videos never
     * pays for this DAO.
     */
    private val _livecamWidgetSettingsDao:
        Lazy<LivecamWidgetSettingsDao> =
        lazy {
            LivecamWidgetSettingsDao_Impl(this)
        }

    private val _livecamWidgetSelectionDao:
        Lazy<LivecamWidgetSelectionDao> =
        lazy {
            LivecamWidgetSelectionDao_Impl(this)
        }

    private val _widgetSettingsDao:
        Lazy<WidgetSettingsDao> =
        lazy {
            WidgetSettingsDao_Impl(this)
        }

    private val _favoriteDao:
        Lazy<FavoriteDao> =
        lazy {
            FavoriteDao_Impl(this)
        }

    /**
     * The last DAO field. A new table with its own DAO needs a field here, a getter at the end of
     * the class and an entry in getRequiredTypeConverterClasses.
     */
    private val _weatherAdTargetingDao:
        Lazy<WeatherAdTargetingDao> =
        lazy {
            WeatherAdTargetingDao_Impl(this)
        }

    /**
     * Builds the delegate Room consults when opening a connection. A fresh anonymous object is
     * made on each call, and its hooks reach back into this database through
     * internalInitInvalidationTracker.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate =
            object : RoomOpenDelegate(70, "bc75ba49f48e78cb535a79d62394f66d", "f9df7c26b19346ce4a1dde9c7d6f7f55") {
                // Runs when the file has no schema yet, and again after dropAllTables when the
                // file is rebuilt. Because of IF NOT EXISTS, an already present table is skipped
                // rather than failing. A skipped table with different columns is left as it is,
                // and onValidateSchema would then reject it.
                override fun createAllTables(connection: SQLiteConnection) {
                    // VIDEO_HISTORY is the only table whose _id is declared NOT NULL, and the
                    // validation below expects notNull true for it alone. The key column comes
                    // last here, which has no effect on how the key works.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `VIDEO_HISTORY` (`VIDEO_ID` TEXT, `VIDEO_URL` TEXT, `CREATED_AT` INTEGER NOT NULL, `VIDEO_PROGRESS` INTEGER, `VIDEO_PROGRESS_RAW` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                    // Here _id has PRIMARY KEY AUTOINCREMENT without NOT NULL, so validation
                    // expects notNull false. SQLite still assigns the next rowid-based value when
                    // a null _id is inserted into an INTEGER PRIMARY KEY.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `PRIVACY_PROTOCOL_ENTRY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `INSTALL_ID` TEXT, `APP_VERSION_CODE` INTEGER NOT NULL, `CURRENT_DATE_TIME` INTEGER NOT NULL, `PREFERENCE_KEY` INTEGER, `PRIVACY_SETTING_STATE` INTEGER NOT NULL, `SOURCE` INTEGER)")
                    // No table declares a foreign key. The database itself therefore enforces no
                    // link between PROTOCOL_ID and any other table's rows, and deletes never
                    // cascade.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `UPLOAD_ENTRY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PROTOCOL_ID` INTEGER, `RESPONSE_CODE` INTEGER NOT NULL, `LAST_TRY` INTEGER NOT NULL, `ATTEMPTS` INTEGER NOT NULL)")
                    // Of these 18 columns only WIDGET_ID, TIMESTAMP_MS and WAS_SAME_LOCATION are
                    // NOT NULL. An insert that leaves any of those three null fails with a
                    // constraint error, while every other column accepts null.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `UPDATE_ENTRY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `WIDGET_ID` INTEGER NOT NULL, `WIDGET_TYPE` INTEGER, `TIMESTAMP_MS` INTEGER NOT NULL, `SOURCE` INTEGER, `UPDATE_RESULT` INTEGER, `ERROR` INTEGER, `ERROR_MSG` TEXT, `ADDITIONAL_INFO` TEXT, `NETWORK_STATE` INTEGER, `GEO_STATE` INTEGER, `BATTERY_STATE` INTEGER, `POWER_SAVING_STATE` INTEGER, `LOCATION_MODE` INTEGER, `UPDATE_TYPE` INTEGER, `DEVICE_STATE` INTEGER, `WAS_SAME_LOCATION` INTEGER NOT NULL, `LOCATION_QUERY_SOURCE` TEXT)")
                    // WIDGET_ID is NOT NULL but has neither a UNIQUE constraint nor an index, so
                    // the schema alone allows several rows for the same widget id.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `LIVECAM_WIDGET_SETTING` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `WIDGET_ID` INTEGER NOT NULL, `LIVECAM_RANDOM` INTEGER NOT NULL, `LIVECAM_CURRENT_ID` TEXT, `LIVECAM_CURRENT_NAME` TEXT)")
                    // WIDGET_SETTINGS_ID is a required integer with no foreign key or index.
                    // Removing a row in another table leaves the matching selection rows
                    // untouched.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `LIVECAM_WIDGET_SELECTION` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `LIVECAM_ID` TEXT, `LIVECAM_NAME` TEXT, `WIDGET_SETTINGS_ID` INTEGER NOT NULL)")
                    // WIDGET_TYPE is NOT NULL here but nullable in UPDATE_ENTRY, so the same
                    // column name does not carry the same constraint across tables.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `WIDGET_SETTINGS` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `WIDGET_ID` INTEGER NOT NULL, `USE_CURRENT_LOCATION` INTEGER NOT NULL, `CURRENT_LOCATION_HASH` TEXT, `WIDGET_TYPE` INTEGER NOT NULL, `WEATHER_LOCATION` TEXT, `FAVORITE_CITY_CODE` TEXT, `CLOCK_INTENT` TEXT, `WIDGET_CLOCK_LINKED_APP_NAME` TEXT, `BACKGROUND_COLOR_TOP` INTEGER NOT NULL, `BACKGROUND_COLOR_BOTTOM` INTEGER NOT NULL, `TEXT_COLOR` INTEGER NOT NULL, `IS_GRADIENT` INTEGER NOT NULL, `WIDGET_DATA_JSON` TEXT)")
                    // LONGITUDE and LATITUDE are the only REAL columns in the whole schema. NAME,
                    // ZIP_CODE, REGION, COUNTRY_CODE and WARN_REGIONS are TEXT NOT NULL, so a null
                    // in any of them is rejected on insert.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `MY_FAVORITE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FAVORITE_TYPE` INTEGER, `NAME` TEXT NOT NULL, `ZIP_CODE` TEXT NOT NULL, `REGION` TEXT NOT NULL, `COUNTRY` TEXT, `CITY_CODE` TEXT, `COUNTRY_CODE` TEXT NOT NULL, `ADMINISTRATIVE_AREA2` TEXT, `LONGITUDE` REAL, `LATITUDE` REAL, `ORDER_NUMBER` INTEGER, `IS_PINNED` INTEGER NOT NULL, `NETATMO_DEVICE_ID` TEXT, `WARN_REGIONS` TEXT NOT NULL, `IS_USER_LOCATION` INTEGER NOT NULL, `SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS` INTEGER, `TIMEZONE_ID` TEXT, `SLUG` TEXT, `WEATHER_CONDITION_STATE` TEXT)")
                    // The only table keyed by a TEXT column instead of an autoincrement _id.
                    // PRIMARY KEY(LOCATION_ID) allows at most one row per location, so a second
                    // row for the same LOCATION_ID conflicts with the first even when its DATE
                    // differs.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `WEATHER_AD_TARGETING` (`LOCATION_ID` TEXT NOT NULL, `DATE` TEXT NOT NULL, `WX_WX` INTEGER NOT NULL, `WX_TMIN` INTEGER NOT NULL, `WX_TMAX` INTEGER NOT NULL, `WX_UV` INTEGER, `WX_POLLEN_MAX` INTEGER, PRIMARY KEY(`LOCATION_ID`))")
                    // room_master_table is not one of the nine entity tables. It is absent from
                    // dropAllTables, the invalidation tracker and clearAllTables, and it holds the
                    // identity hash Room checks on later opens.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE on the fixed id keeps a single row, so running
                    // createAllTables again overwrites the stored hash instead of adding a second
                    // row. The literal is identical to the first hash given to the delegate above.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc75ba49f48e78cb535a79d62394f66d')")
                }

                // Drops the nine entity tables but leaves room_master_table, whose row
                // createAllTables rewrites afterwards. The drop order does not matter because no
                // table references another through a foreign key.
                override fun dropAllTables(connection: SQLiteConnection) {
                    connection.execSQL("DROP TABLE IF EXISTS `VIDEO_HISTORY`")
                    connection.execSQL("DROP TABLE IF EXISTS `PRIVACY_PROTOCOL_ENTRY`")
                    connection.execSQL("DROP TABLE IF EXISTS `UPLOAD_ENTRY`")
                    connection.execSQL("DROP TABLE IF EXISTS `UPDATE_ENTRY`")
                    connection.execSQL("DROP TABLE IF EXISTS `LIVECAM_WIDGET_SETTING`")
                    connection.execSQL("DROP TABLE IF EXISTS `LIVECAM_WIDGET_SELECTION`")
                    connection.execSQL("DROP TABLE IF EXISTS `WIDGET_SETTINGS`")
                    connection.execSQL("DROP TABLE IF EXISTS `MY_FAVORITE`")
                    connection.execSQL("DROP TABLE IF EXISTS `WEATHER_AD_TARGETING`")
                }

                // Sets up the invalidation tracker on this connection. Only after this do writes
                // to the tables named in createInvalidationTracker reach observers as change
                // notifications.
                override fun onOpen(connection: SQLiteConnection) {
                    internalInitInvalidationTracker(connection)
                }

                // Before any migration step runs, removes the triggers Room keeps for
                // full-text-search tables, so a migration that alters tables does not run into
                // them.
                override fun onPreMigrate(connection: SQLiteConnection) {
                    dropFtsSyncTriggers(connection)
                }

                // Nothing extra after creation: createAllTables has already written every table
                // and the identity row.
                override fun onCreate(connection: SQLiteConnection) {
                }

                // Nothing extra after migration; the migrated file is still checked by
                // onValidateSchema.
                override fun onPostMigrate(connection: SQLiteConnection) {
                }

                // For each table, builds the expected shape in memory and compares it with what
                // TableInfo.read finds on disk, in the same order as createAllTables. The first
                // mismatch returns at once with a failure naming the table and its entity class,
                // so later tables are not checked. Only when all nine match does the method report
                // success.
                override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                    // Each Column holds name, declared type, notNull, primary-key position and
                    // default value. Position 0 means the column is not part of the key, and 1
                    // marks the first key column. A two-column key would use 1 and 2, but every
                    // table here has a single key column, so 1 appears exactly once per table.
                    val _columnsVideoHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsVideoHistory.put(
                        "VIDEO_ID",
                        TableInfo.Column("VIDEO_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsVideoHistory.put(
                        "VIDEO_URL",
                        TableInfo.Column("VIDEO_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsVideoHistory.put(
                        "CREATED_AT",
                        TableInfo.Column("CREATED_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsVideoHistory.put(
                        "VIDEO_PROGRESS",
                        TableInfo.Column("VIDEO_PROGRESS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsVideoHistory.put(
                        "VIDEO_PROGRESS_RAW",
                        TableInfo.Column("VIDEO_PROGRESS_RAW", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    // notNull true matches the explicit NOT NULL on _id in the VIDEO_HISTORY
                    // statement. Changing only one of the two would make every open of an existing
                    // file fail validation.
                    _columnsVideoHistory.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    // Empty sets mean the expected table has no foreign keys and no indices. An
                    // index added on disk by a migration would therefore make the two TableInfo
                    // objects unequal.
                    val _foreignKeysVideoHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesVideoHistory: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoVideoHistory: TableInfo =
                        TableInfo("VIDEO_HISTORY", _columnsVideoHistory, _foreignKeysVideoHistory, _indicesVideoHistory)
                    // Reads the live table's columns, foreign keys and indices over this
                    // connection. A table that does not exist comes back with no columns and fails
                    // the comparison below.
                    val _existingVideoHistory: TableInfo =
                        read(connection, "VIDEO_HISTORY")
                    // Equality covers name, columns, foreign keys and indices. For example, a file
                    // whose VIDEO_HISTORY lacks VIDEO_PROGRESS_RAW has five columns against the
                    // expected six and ends up here. The message prints both shapes so the
                    // difference can be read off directly.
                    if (!_infoVideoHistory.equals(_existingVideoHistory)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "VIDEO_HISTORY(com.sysato.data.database.video.model.Video).\n" +
                                " Expected:\n" +
                                _infoVideoHistory +
                                "\n" +
                                " Found:\n" +
                                _existingVideoHistory,
                        )
                    }
                    // Seven expected columns for PRIVACY_PROTOCOL_ENTRY. APP_VERSION_CODE,
                    // CURRENT_DATE_TIME and PRIVACY_SETTING_STATE must be notNull; the other four,
                    // _id included, must be nullable.
                    val _columnsPrivacyProtocolEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    // Key position 1 with notNull false, matching the CREATE statement that gives
                    // this key no NOT NULL.
                    _columnsPrivacyProtocolEntry.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsPrivacyProtocolEntry.put(
                        "INSTALL_ID",
                        TableInfo.Column("INSTALL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsPrivacyProtocolEntry.put(
                        "APP_VERSION_CODE",
                        TableInfo.Column("APP_VERSION_CODE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsPrivacyProtocolEntry.put(
                        "CURRENT_DATE_TIME",
                        TableInfo.Column("CURRENT_DATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsPrivacyProtocolEntry.put(
                        "PREFERENCE_KEY",
                        TableInfo.Column("PREFERENCE_KEY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsPrivacyProtocolEntry.put(
                        "PRIVACY_SETTING_STATE",
                        TableInfo.Column("PRIVACY_SETTING_STATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsPrivacyProtocolEntry.put(
                        "SOURCE",
                        TableInfo.Column("SOURCE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysPrivacyProtocolEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesPrivacyProtocolEntry: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoPrivacyProtocolEntry: TableInfo =
                        TableInfo(
                            "PRIVACY_PROTOCOL_ENTRY",
                            _columnsPrivacyProtocolEntry,
                            _foreignKeysPrivacyProtocolEntry,
                            _indicesPrivacyProtocolEntry,
                        )
                    val _existingPrivacyProtocolEntry: TableInfo =
                        read(connection, "PRIVACY_PROTOCOL_ENTRY")
                    if (!_infoPrivacyProtocolEntry.equals(_existingPrivacyProtocolEntry)) {
                        // The class path in this message is only text for the error report;
                        // nothing uses it to load or look up a type.
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "PRIVACY_PROTOCOL_ENTRY(com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry).\n" +
                                " Expected:\n" +
                                _infoPrivacyProtocolEntry +
                                "\n" +
                                " Found:\n" +
                                _existingPrivacyProtocolEntry,
                        )
                    }
                    // UPLOAD_ENTRY expects five columns: RESPONSE_CODE, LAST_TRY and ATTEMPTS
                    // notNull, with _id and PROTOCOL_ID nullable.
                    val _columnsUploadEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsUploadEntry.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUploadEntry.put(
                        "PROTOCOL_ID",
                        TableInfo.Column("PROTOCOL_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUploadEntry.put(
                        "RESPONSE_CODE",
                        TableInfo.Column("RESPONSE_CODE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUploadEntry.put(
                        "LAST_TRY",
                        TableInfo.Column("LAST_TRY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUploadEntry.put(
                        "ATTEMPTS",
                        TableInfo.Column("ATTEMPTS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysUploadEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesUploadEntry: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoUploadEntry: TableInfo =
                        TableInfo("UPLOAD_ENTRY", _columnsUploadEntry, _foreignKeysUploadEntry, _indicesUploadEntry)
                    // A table created by an older schema with fewer columns than these five fails
                    // right here, before UPDATE_ENTRY is looked at.
                    val _existingUploadEntry: TableInfo = read(connection, "UPLOAD_ENTRY")
                    if (!_infoUploadEntry.equals(_existingUploadEntry)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "UPLOAD_ENTRY(com.sysato.data.database.upload.model.UploadEntry).\n" +
                                " Expected:\n" +
                                _infoUploadEntry +
                                "\n" +
                                " Found:\n" +
                                _existingUploadEntry,
                        )
                    }
                    // The largest expected map, with 18 entries. Every on-disk column must be
                    // listed, because a column missing from this map compares unequal just as an
                    // extra one would.
                    val _columnsUpdateEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsUpdateEntry.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "WIDGET_ID",
                        TableInfo.Column("WIDGET_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "WIDGET_TYPE",
                        TableInfo.Column("WIDGET_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "TIMESTAMP_MS",
                        TableInfo.Column("TIMESTAMP_MS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "SOURCE",
                        TableInfo.Column("SOURCE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "UPDATE_RESULT",
                        TableInfo.Column("UPDATE_RESULT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "ERROR",
                        TableInfo.Column("ERROR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "ERROR_MSG",
                        TableInfo.Column("ERROR_MSG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "ADDITIONAL_INFO",
                        TableInfo.Column("ADDITIONAL_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "NETWORK_STATE",
                        TableInfo.Column("NETWORK_STATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "GEO_STATE",
                        TableInfo.Column("GEO_STATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "BATTERY_STATE",
                        TableInfo.Column("BATTERY_STATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "POWER_SAVING_STATE",
                        TableInfo.Column("POWER_SAVING_STATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "LOCATION_MODE",
                        TableInfo.Column("LOCATION_MODE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "UPDATE_TYPE",
                        TableInfo.Column("UPDATE_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "DEVICE_STATE",
                        TableInfo.Column("DEVICE_STATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    // The last notNull column of this table. All the state columns listed before
                    // it are nullable integers.
                    _columnsUpdateEntry.put(
                        "WAS_SAME_LOCATION",
                        TableInfo.Column("WAS_SAME_LOCATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsUpdateEntry.put(
                        "LOCATION_QUERY_SOURCE",
                        TableInfo.Column("LOCATION_QUERY_SOURCE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysUpdateEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesUpdateEntry: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoUpdateEntry: TableInfo =
                        TableInfo("UPDATE_ENTRY", _columnsUpdateEntry, _foreignKeysUpdateEntry, _indicesUpdateEntry)
                    val _existingUpdateEntry: TableInfo = read(connection, "UPDATE_ENTRY")
                    if (!_infoUpdateEntry.equals(_existingUpdateEntry)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "UPDATE_ENTRY(com.sysato.data.database.updateentry.model.UpdateEntry).\n" +
                                " Expected:\n" +
                                _infoUpdateEntry +
                                "\n" +
                                " Found:\n" +
                                _existingUpdateEntry,
                        )
                    }
                    // LIVECAM_WIDGET_SETTING expects WIDGET_ID and LIVECAM_RANDOM notNull, and
                    // both LIVECAM_CURRENT_ columns nullable.
                    val _columnsLivecamWidgetSetting: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsLivecamWidgetSetting.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsLivecamWidgetSetting.put(
                        "WIDGET_ID",
                        TableInfo.Column("WIDGET_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsLivecamWidgetSetting.put(
                        "LIVECAM_RANDOM",
                        TableInfo.Column("LIVECAM_RANDOM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsLivecamWidgetSetting.put(
                        "LIVECAM_CURRENT_ID",
                        TableInfo.Column("LIVECAM_CURRENT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsLivecamWidgetSetting.put(
                        "LIVECAM_CURRENT_NAME",
                        TableInfo.Column("LIVECAM_CURRENT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysLivecamWidgetSetting: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesLivecamWidgetSetting: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoLivecamWidgetSetting: TableInfo =
                        TableInfo(
                            "LIVECAM_WIDGET_SETTING",
                            _columnsLivecamWidgetSetting,
                            _foreignKeysLivecamWidgetSetting,
                            _indicesLivecamWidgetSetting,
                        )
                    val _existingLivecamWidgetSetting: TableInfo =
                        read(connection, "LIVECAM_WIDGET_SETTING")
                    if (!_infoLivecamWidgetSetting.equals(_existingLivecamWidgetSetting)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "LIVECAM_WIDGET_SETTING(com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettings).\n" +
                                " Expected:\n" +
                                _infoLivecamWidgetSetting +
                                "\n" +
                                " Found:\n" +
                                _existingLivecamWidgetSetting,
                        )
                    }
                    // Four expected columns, of which WIDGET_SETTINGS_ID is the only notNull one.
                    val _columnsLivecamWidgetSelection: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsLivecamWidgetSelection.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsLivecamWidgetSelection.put(
                        "LIVECAM_ID",
                        TableInfo.Column("LIVECAM_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsLivecamWidgetSelection.put(
                        "LIVECAM_NAME",
                        TableInfo.Column("LIVECAM_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsLivecamWidgetSelection.put(
                        "WIDGET_SETTINGS_ID",
                        TableInfo.Column("WIDGET_SETTINGS_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysLivecamWidgetSelection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesLivecamWidgetSelection: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoLivecamWidgetSelection: TableInfo =
                        TableInfo(
                            "LIVECAM_WIDGET_SELECTION",
                            _columnsLivecamWidgetSelection,
                            _foreignKeysLivecamWidgetSelection,
                            _indicesLivecamWidgetSelection,
                        )
                    val _existingLivecamWidgetSelection: TableInfo =
                        read(connection, "LIVECAM_WIDGET_SELECTION")
                    if (!_infoLivecamWidgetSelection.equals(_existingLivecamWidgetSelection)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "LIVECAM_WIDGET_SELECTION(com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection).\n" +
                                " Expected:\n" +
                                _infoLivecamWidgetSelection +
                                "\n" +
                                " Found:\n" +
                                _existingLivecamWidgetSelection,
                        )
                    }
                    // WIDGET_SETTINGS expects 14 columns. Seven are notNull: WIDGET_ID,
                    // USE_CURRENT_LOCATION, WIDGET_TYPE, the two background colors, TEXT_COLOR and
                    // IS_GRADIENT. The other seven, _id included, are nullable.
                    val _columnsWidgetSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsWidgetSettings.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "WIDGET_ID",
                        TableInfo.Column("WIDGET_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "USE_CURRENT_LOCATION",
                        TableInfo.Column("USE_CURRENT_LOCATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "CURRENT_LOCATION_HASH",
                        TableInfo.Column("CURRENT_LOCATION_HASH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "WIDGET_TYPE",
                        TableInfo.Column("WIDGET_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "WEATHER_LOCATION",
                        TableInfo.Column("WEATHER_LOCATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "FAVORITE_CITY_CODE",
                        TableInfo.Column("FAVORITE_CITY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "CLOCK_INTENT",
                        TableInfo.Column("CLOCK_INTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "WIDGET_CLOCK_LINKED_APP_NAME",
                        TableInfo.Column("WIDGET_CLOCK_LINKED_APP_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "BACKGROUND_COLOR_TOP",
                        TableInfo.Column("BACKGROUND_COLOR_TOP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "BACKGROUND_COLOR_BOTTOM",
                        TableInfo.Column("BACKGROUND_COLOR_BOTTOM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "TEXT_COLOR",
                        TableInfo.Column("TEXT_COLOR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "IS_GRADIENT",
                        TableInfo.Column("IS_GRADIENT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWidgetSettings.put(
                        "WIDGET_DATA_JSON",
                        TableInfo.Column("WIDGET_DATA_JSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysWidgetSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesWidgetSettings: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoWidgetSettings: TableInfo =
                        TableInfo(
                            "WIDGET_SETTINGS",
                            _columnsWidgetSettings,
                            _foreignKeysWidgetSettings,
                            _indicesWidgetSettings,
                        )
                    val _existingWidgetSettings: TableInfo = read(connection, "WIDGET_SETTINGS")
                    if (!_infoWidgetSettings.equals(_existingWidgetSettings)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "WIDGET_SETTINGS(com.sysato.data.database.widgetsettings.model.WidgetSettings).\n" +
                                " Expected:\n" +
                                _infoWidgetSettings +
                                "\n" +
                                " Found:\n" +
                                _existingWidgetSettings,
                        )
                    }
                    // MY_FAVORITE expects 20 columns. Seven are notNull: NAME, ZIP_CODE, REGION,
                    // COUNTRY_CODE, IS_PINNED, WARN_REGIONS and IS_USER_LOCATION.
                    val _columnsMyFavorite: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsMyFavorite.put(
                        "_id",
                        TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "FAVORITE_TYPE",
                        TableInfo.Column("FAVORITE_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "NAME",
                        TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "ZIP_CODE",
                        TableInfo.Column("ZIP_CODE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "REGION",
                        TableInfo.Column("REGION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "COUNTRY",
                        TableInfo.Column("COUNTRY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "CITY_CODE",
                        TableInfo.Column("CITY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "COUNTRY_CODE",
                        TableInfo.Column("COUNTRY_CODE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "ADMINISTRATIVE_AREA2",
                        TableInfo.Column("ADMINISTRATIVE_AREA2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    // The comparison works on type affinity rather than exact spelling, so REAL
                    // here must line up with a column of REAL affinity on disk.
                    _columnsMyFavorite.put(
                        "LONGITUDE",
                        TableInfo.Column("LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "LATITUDE",
                        TableInfo.Column("LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "ORDER_NUMBER",
                        TableInfo.Column("ORDER_NUMBER", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "IS_PINNED",
                        TableInfo.Column("IS_PINNED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "NETATMO_DEVICE_ID",
                        TableInfo.Column("NETATMO_DEVICE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "WARN_REGIONS",
                        TableInfo.Column("WARN_REGIONS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "IS_USER_LOCATION",
                        TableInfo.Column("IS_USER_LOCATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS",
                        TableInfo.Column("SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "TIMEZONE_ID",
                        TableInfo.Column("TIMEZONE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "SLUG",
                        TableInfo.Column("SLUG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsMyFavorite.put(
                        "WEATHER_CONDITION_STATE",
                        TableInfo.Column("WEATHER_CONDITION_STATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysMyFavorite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesMyFavorite: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoMyFavorite: TableInfo =
                        TableInfo("MY_FAVORITE", _columnsMyFavorite, _foreignKeysMyFavorite, _indicesMyFavorite)
                    val _existingMyFavorite: TableInfo = read(connection, "MY_FAVORITE")
                    if (!_infoMyFavorite.equals(_existingMyFavorite)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "MY_FAVORITE(com.sysato.data.database.favorite.model.Favorite).\n" +
                                " Expected:\n" +
                                _infoMyFavorite +
                                "\n" +
                                " Found:\n" +
                                _existingMyFavorite,
                        )
                    }
                    // WEATHER_AD_TARGETING is the one table whose expected key is not _id.
                    val _columnsWeatherAdTargeting: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    // notNull with key position 1, mirroring TEXT NOT NULL together with PRIMARY
                    // KEY(LOCATION_ID) in the CREATE statement.
                    _columnsWeatherAdTargeting.put(
                        "LOCATION_ID",
                        TableInfo.Column("LOCATION_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    // DATE is TEXT, so in SQL it sorts and compares as a string, not as a date
                    // value.
                    _columnsWeatherAdTargeting.put(
                        "DATE",
                        TableInfo.Column("DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWeatherAdTargeting.put(
                        "WX_WX",
                        TableInfo.Column("WX_WX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWeatherAdTargeting.put(
                        "WX_TMIN",
                        TableInfo.Column("WX_TMIN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWeatherAdTargeting.put(
                        "WX_TMAX",
                        TableInfo.Column("WX_TMAX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWeatherAdTargeting.put(
                        "WX_UV",
                        TableInfo.Column("WX_UV", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsWeatherAdTargeting.put(
                        "WX_POLLEN_MAX",
                        TableInfo.Column("WX_POLLEN_MAX", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysWeatherAdTargeting: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesWeatherAdTargeting: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoWeatherAdTargeting: TableInfo =
                        TableInfo(
                            "WEATHER_AD_TARGETING",
                            _columnsWeatherAdTargeting,
                            _foreignKeysWeatherAdTargeting,
                            _indicesWeatherAdTargeting,
                        )
                    val _existingWeatherAdTargeting: TableInfo =
                        read(connection, "WEATHER_AD_TARGETING")
                    if (!_infoWeatherAdTargeting.equals(_existingWeatherAdTargeting)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "WEATHER_AD_TARGETING(com.sysato.data.database.ads.model.WeatherAdTargetingEntity).\n" +
                                " Expected:\n" +
                                _infoWeatherAdTargeting +
                                "\n" +
                                " Found:\n" +
                                _existingWeatherAdTargeting,
                        )
                    }
                    // Reached only when all nine tables matched; no message is needed in that
                    // case.
                    return RoomOpenDelegate.ValidationResult(true, null)
                }
            }
        // The caller receives this single delegate for the connection being opened.
        return _openDelegate
    }

    /**
     * Tells Room which tables to watch for changes. The shadow-table map is empty because no table
     * here is a full-text-search table, and the view map is empty because the schema defines no
     * views. A table left out of the name list would never notify observers of writes to it.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "VIDEO_HISTORY",
            "PRIVACY_PROTOCOL_ENTRY",
            "UPLOAD_ENTRY",
            "UPDATE_ENTRY",
            "LIVECAM_WIDGET_SETTING",
            "LIVECAM_WIDGET_SELECTION",
            "WIDGET_SETTINGS",
            "MY_FAVORITE",
            "WEATHER_AD_TARGETING",
        )
    }

    /**
     * Deletes every row from the nine tables while keeping their schema and the room_master_table
     * row. The false flag says the schema has no foreign keys, so no foreign-key handling is
     * needed around the deletes.
     */
    override fun clearAllTables() {
        super.performClear(
            false,
            "VIDEO_HISTORY",
            "PRIVACY_PROTOCOL_ENTRY",
            "UPLOAD_ENTRY",
            "UPDATE_ENTRY",
            "LIVECAM_WIDGET_SETTING",
            "LIVECAM_WIDGET_SELECTION",
            "WIDGET_SETTINGS",
            "MY_FAVORITE",
            "WEATHER_AD_TARGETING",
        )
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing. Room
     * checks these against the converters supplied when the database is built, and a missing one
     * fails there rather than at query time.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        buildMap {
            put(VideoDao::class, VideoDao_Impl.getRequiredConverters())
            put(PrivacyProtocolEntryDao::class, PrivacyProtocolEntryDao_Impl.getRequiredConverters())
            put(UploadEntryDao::class, UploadEntryDao_Impl.getRequiredConverters())
            put(UpdateEntryDao::class, UpdateEntryDao_Impl.getRequiredConverters())
            put(LivecamWidgetSettingsDao::class, LivecamWidgetSettingsDao_Impl.getRequiredConverters())
            put(LivecamWidgetSelectionDao::class, LivecamWidgetSelectionDao_Impl.getRequiredConverters())
            put(WidgetSettingsDao::class, WidgetSettingsDao_Impl.getRequiredConverters())
            put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
            put(WeatherAdTargetingDao::class, WeatherAdTargetingDao_Impl.getRequiredConverters())
        }

    /**
     * Returns an empty set: this database declares no auto-migration spec classes.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list and ignores the spec map, so this class contributes no automatic
     * migrations toward version 70.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Reading value runs the lazy initializer on the first call and returns that same DAO instance
     * on every later call.
     */
    override fun getVideoDao(): VideoDao = _videoDao.value

    override fun getPrivacyProtocolEntryDao(): PrivacyProtocolEntryDao = _privacyProtocolEntryDao.value

    override fun getUploadEntryDao(): UploadEntryDao = _uploadEntryDao.value

    override fun getUpdateEntryDao(): UpdateEntryDao = _updateEntryDao.value

    /**
     * Same pattern: the first call builds the DAO under the lazy's lock, and later calls only read
     * the stored instance.
     */
    override fun getLivecamWidgetSettingsDao(): LivecamWidgetSettingsDao = _livecamWidgetSettingsDao.value

    override fun getLivecamWidgetSelectionDao(): LivecamWidgetSelectionDao = _livecamWidgetSelectionDao.value

    override fun getWidgetSettingsDao(): WidgetSettingsDao = _widgetSettingsDao.value

    override fun getFavoriteDao(): FavoriteDao = _favoriteDao.value

    /**
     * The last getter. Like the eight before it, it only ever returns the one instance held by its
     * lazy field.
     */
    override fun getWeatherAdTargetingDao(): WeatherAdTargetingDao = _weatherAdTargetingDao.value
}
