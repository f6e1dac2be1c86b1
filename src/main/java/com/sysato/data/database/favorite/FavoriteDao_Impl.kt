/*
 * Stores and reads Favorite rows in the MY_FAVORITE table through Room's connection API. Writes go
 * through two entity adapters that bind all twenty Favorite properties to positional parameters.
 * Reads prepare a SELECT, look up each column index by name, then copy each row field by field
 * into a new Favorite. One FavoriteTypeConverter turns favoriteType into an Int for storage and
 * back, and booleans are stored as 1 or 0. Most calls suspend through performSuspending,
 * getFavoriteById blocks the caller, and three queries are Flows that re-run whenever MY_FAVORITE
 * changes; every prepared statement is closed in a finally block.
 */
package com.sysato.data.database.favorite

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sysato.data.database.favorite.model.Favorite
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.database.favorite.model.FavoriteTypeConverter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase that every query and write opens its connection from. Beyond that it
 * keeps only the converter and the two adapters, which are created once per instance and reused on
 * every call, so no method holds state between calls. The suppression covers the double-underscore
 * property names, which the lint naming rule would otherwise flag.
 */
@Suppress("ktlint:standard:property-naming")
class FavoriteDao_Impl(
    private val __db: RoomDatabase,
) : FavoriteDao {
    /**
     * One converter instance is shared by the insert binder, the update binder, the type filter
     * and every row mapper. It maps FavoriteType to the Int stored in FAVORITE_TYPE and back.
     * Either direction may give null, and each caller then binds or keeps SQL NULL, so reading
     * back what was written returns the same nullability.
     */
    private val __favoriteTypeConverter = FavoriteTypeConverter()

    /**
     * Only insertOrUpdate uses this adapter. Its statement names twenty columns, and bind fills
     * parameters 1 to 20 in the same order, so parameter n in bind must always match the nth
     * column listed in createQuery. Adding or renaming a Favorite column means editing this query,
     * this binder, the update adapter and every row mapper together.
     */
    private val __insertAdapterOfFavorite: EntityInsertAdapter<Favorite> =
        object : EntityInsertAdapter<Favorite>() {
            // OR REPLACE tells SQLite to delete any existing row that clashes on a primary or
            // unique key before inserting. Saving a Favorite whose id already exists therefore
            // overwrites that row instead of failing with a constraint error.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `MY_FAVORITE` (`_id`,`FAVORITE_TYPE`,`NAME`,`ZIP_CODE`,`REGION`,`COUNTRY`,`CITY_CODE`,`COUNTRY_CODE`,`ADMINISTRATIVE_AREA2`,`LONGITUDE`,`LATITUDE`,`ORDER_NUMBER`,`IS_PINNED`,`NETATMO_DEVICE_ID`,`WARN_REGIONS`,`IS_USER_LOCATION`,`SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS`,`TIMEZONE_ID`,`SLUG`,`WEATHER_CONDITION_STATE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: Favorite,
            ) {
                // A null id is bound as SQL NULL rather than skipped, which keeps every later
                // parameter at its fixed position. A set id targets that exact key, and with OR
                // REPLACE an existing row with that id is replaced.
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, entity.id)
                }
                // The converter may return null for the type, in which case FAVORITE_TYPE is
                // written as NULL. Otherwise the Int is widened to Long, because bindLong is the
                // integer binder the statement offers.
                val _tmp: Int? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToDatabaseValue(entity.favoriteType)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp.toLong())
                }
                // name, zipCode and region go straight to bindText with no null check, so these
                // Favorite properties are non-null. Their nullable neighbours below branch to
                // bindNull instead, and the row mappers mirror this split by reading these three
                // without an isNull test.
                statement.bindText(3, entity.name)
                statement.bindText(4, entity.zipCode)
                statement.bindText(5, entity.region)
                // country and cityCode are optional: a null property becomes SQL NULL, and the
                // mappers turn NULL back into null, so an empty string and a missing value stay
                // distinct.
                if (entity.country == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, entity.country)
                }
                if (entity.cityCode == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, entity.cityCode)
                }
                // countryCode is bound like name, without a null branch, so it is one of the
                // required strings.
                statement.bindText(8, entity.countryCode)
                // administrativeArea1 is written to the ADMINISTRATIVE_AREA2 column; every row
                // mapper reads that same column back into administrativeArea1, so the pairing
                // holds in both directions.
                if (entity.administrativeArea1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, entity.administrativeArea1)
                }
                // Coordinates are bound as REAL. A missing longitude or latitude is stored as
                // NULL, not as 0.0, so a location at 0,0 stays distinguishable from an unknown one
                // when read back.
                if (entity.longitude == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindDouble(10, entity.longitude)
                }
                if (entity.latitude == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindDouble(11, entity.latitude)
                }
                // orderNumber is an optional Int widened to Long. NULL here matters for ordering:
                // the sorted queries order by ORDER_NUMBER ascending, and SQLite places NULL
                // before any number in that order.
                if (entity.orderNumber == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, entity.orderNumber.toLong())
                }
                // isPinned has no null case: true is stored as 1 and false as 0. The ORDER BY
                // IS_PINNED DESC clauses rely on this, listing the rows holding 1 before those
                // holding 0.
                val _tmp_5: Int = if (entity.isPinned) 1 else 0
                statement.bindLong(13, _tmp_5.toLong())
                // externalId goes to the device id column that getFavoriteByExternalId and
                // deleteByExternalId filter on. A favorite without one gets NULL, which those
                // equality filters can never match.
                if (entity.externalId == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, entity.externalId)
                }
                // warnRegions is another required string bound without a null branch.
                statement.bindText(15, entity.warnRegions)
                // isUserLocation is stored as 1 or 0; getUserLocation, deleteAutoLocation and
                // deleteAutoLocationDuplicates all select rows by comparing this column with 1.
                val _tmp_6: Int = if (entity.isUserLocation) 1 else 0
                statement.bindLong(16, _tmp_6.toLong())
                // warnPushEnabled is a three-state Boolean? kept in
                // SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS. true becomes 1, false 0, and null stays
                // NULL, so on read an unset value survives instead of collapsing to false.
                val _tmpWarnPushEnabled: Int? = entity.warnPushEnabled?.let { if (it) 1 else 0 }
                if (_tmpWarnPushEnabled == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmpWarnPushEnabled.toLong())
                }
                // timezoneId, slug and weatherCondition follow the optional-text pattern.
                // weatherCondition fills parameter 20, the last one the insert statement declares,
                // into WEATHER_CONDITION_STATE.
                if (entity.timezoneId == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, entity.timezoneId)
                }
                if (entity.slug == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, entity.slug)
                }
                if (entity.weatherCondition == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, entity.weatherCondition)
                }
            }
        }

    /**
     * Used by update and updateList. Its binder repeats the insert binder for parameters 1 to 20
     * and binds the id once more as parameter 21 for the WHERE clause, so changes to the column
     * list must keep both binders in step.
     */
    private val __updateAdapterOfFavorite: EntityDeleteOrUpdateAdapter<Favorite> =
        object : EntityDeleteOrUpdateAdapter<Favorite>() {
            // SET includes _id itself, writing the same id back. OR REPLACE means that if the new
            // values clash with another row's unique key, SQLite removes that other row instead of
            // aborting the update. A Favorite whose id matches no row changes nothing and raises
            // no error.
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `MY_FAVORITE` SET `_id` = ?,`FAVORITE_TYPE` = ?,`NAME` = ?,`ZIP_CODE` = ?,`REGION` = ?,`COUNTRY` = ?,`CITY_CODE` = ?,`COUNTRY_CODE` = ?,`ADMINISTRATIVE_AREA2` = ?,`LONGITUDE` = ?,`LATITUDE` = ?,`ORDER_NUMBER` = ?,`IS_PINNED` = ?,`NETATMO_DEVICE_ID` = ?,`WARN_REGIONS` = ?,`IS_USER_LOCATION` = ?,`SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS` = ?,`TIMEZONE_ID` = ?,`SLUG` = ?,`WEATHER_CONDITION_STATE` = ? WHERE `_id` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: Favorite,
            ) {
                // Parameter 1 is the SET value for _id. The same id is bound a second time as
                // parameter 21 at the end of this binder to select the row being rewritten.
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, entity.id)
                }
                // The type goes through the same converter as on insert, so a row written by
                // either adapter holds the same Int for the same FavoriteType.
                val _tmp: Int? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToDatabaseValue(entity.favoriteType)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp.toLong())
                }
                // The required strings are bound exactly as in the insert binder; these properties
                // are non-null.
                statement.bindText(3, entity.name)
                statement.bindText(4, entity.zipCode)
                statement.bindText(5, entity.region)
                if (entity.country == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, entity.country)
                }
                if (entity.cityCode == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, entity.cityCode)
                }
                statement.bindText(8, entity.countryCode)
                // As on insert, administrativeArea1 is written to ADMINISTRATIVE_AREA2, matching
                // the column the mappers read it from.
                if (entity.administrativeArea1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, entity.administrativeArea1)
                }
                if (entity.longitude == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindDouble(10, entity.longitude)
                }
                if (entity.latitude == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindDouble(11, entity.latitude)
                }
                // ORDER_NUMBER is rewritten on every update, so updateList with renumbered
                // favorites is how a new order reaches the sorted queries.
                if (entity.orderNumber == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, entity.orderNumber.toLong())
                }
                // Booleans use the same 1 and 0 encoding as on insert. Keeping parameters 1 to 20
                // identical in both binders is what lets a row saved by one be rewritten
                // faithfully by the other.
                val _tmp_5: Int = if (entity.isPinned) 1 else 0
                statement.bindLong(13, _tmp_5.toLong())
                if (entity.externalId == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, entity.externalId)
                }
                statement.bindText(15, entity.warnRegions)
                val _tmp_6: Int = if (entity.isUserLocation) 1 else 0
                statement.bindLong(16, _tmp_6.toLong())
                // The three-state flag keeps NULL on update too, so an update never turns an unset
                // warnPushEnabled into false.
                val _tmpWarnPushEnabled: Int? = entity.warnPushEnabled?.let { if (it) 1 else 0 }
                if (_tmpWarnPushEnabled == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmpWarnPushEnabled.toLong())
                }
                if (entity.timezoneId == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, entity.timezoneId)
                }
                if (entity.slug == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, entity.slug)
                }
                if (entity.weatherCondition == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, entity.weatherCondition)
                }
                // Parameter 21 feeds the WHERE `_id` = ? clause. With a null id the comparison is
                // against NULL, which matches no row in SQL, so an unsaved Favorite passed to
                // update is not written and no error is raised.
                if (entity.id == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, entity.id)
                }
            }
        }

    /**
     * Runs the insert in a write transaction and returns what insertAndReturnId reports for the
     * inserted row. Because of OR REPLACE, a Favorite with an existing id replaces that row, so
     * callers can use this both to add and to overwrite.
     */
    override suspend fun insertOrUpdate(favorite: Favorite): Long =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __insertAdapterOfFavorite.insertAndReturnId(_connection, favorite)
        }

    /**
     * Writes one Favorite through the update adapter in a write transaction. handle runs the
     * UPDATE once, and the row is found by id only, not by any other column.
     */
    public override suspend fun update(favorite: Favorite) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __updateAdapterOfFavorite.handle(_connection, favorite)
        }
    }

    /**
     * handleMultiple runs the same UPDATE once for each element inside one transaction, so if one
     * statement throws, the transaction is rolled back and none of the list's changes are kept.
     */
    public override suspend fun updateList(favorites: List<Favorite>) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __updateAdapterOfFavorite.handleMultiple(_connection, favorites)
        }
    }

    // Runs the interface's default implementation inside a transaction.
    override suspend fun update(favorites: List<Favorite>) =
        performInTransactionSuspending(__db) {
            // DAO calls made by the default body join this transaction, so they commit together or
            // roll back together if the body throws.
            super@FavoriteDao_Impl.update(favorites)
        }

    // Runs the interface's default implementation inside a transaction.
    override suspend fun persistAutoLocation(favorite: Favorite) =
        performInTransactionSuspending(__db) {
            // The default body's reads and writes all run inside this one transaction; if it fails
            // part-way, the table is left as it was before the call.
            super@FavoriteDao_Impl.persistAutoLocation(favorite)
        }

    /**
     * Returns one row flagged as the user's location, or null when none exists. LIMIT 1 with no
     * ORDER BY leaves the choice among several flagged rows to SQLite;
     * deleteAutoLocationDuplicates can reduce such rows to one.
     */
    override suspend fun getUserLocation(): Favorite? {
        val _sql = "SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1 LIMIT 1"
        // Read-only and outside a transaction, so no write lock is taken; the caller suspends
        // until the block returns.
        return performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name in the SELECT * result rather than
                // assumed, so the mapping does not depend on the table's column order. A missing
                // column throws here, before any row is read, and the finally block still closes
                // the statement.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFavoriteType = getColumnIndexOrThrow(_stmt, "FAVORITE_TYPE")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt, "ZIP_CODE")
                val _columnIndexOfRegion = getColumnIndexOrThrow(_stmt, "REGION")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "COUNTRY")
                val _columnIndexOfCityCode = getColumnIndexOrThrow(_stmt, "CITY_CODE")
                val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
                val _columnIndexOfAdministrativeArea2 = getColumnIndexOrThrow(_stmt, "ADMINISTRATIVE_AREA2")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "LONGITUDE")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "LATITUDE")
                val _columnIndexOfOrderNumber = getColumnIndexOrThrow(_stmt, "ORDER_NUMBER")
                val _columnIndexOfIsPinned = getColumnIndexOrThrow(_stmt, "IS_PINNED")
                val _columnIndexOfExternalId = getColumnIndexOrThrow(_stmt, "NETATMO_DEVICE_ID")
                val _columnIndexOfWarnRegions = getColumnIndexOrThrow(_stmt, "WARN_REGIONS")
                val _columnIndexOfIsUserLocation = getColumnIndexOrThrow(_stmt, "IS_USER_LOCATION")
                val _columnIndexOfWarnPushEnabled = getColumnIndexOrThrow(_stmt, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
                val _columnIndexOfTimezoneId = getColumnIndexOrThrow(_stmt, "TIMEZONE_ID")
                val _columnIndexOfSlug = getColumnIndexOrThrow(_stmt, "SLUG")
                val _columnIndexOfWeatherCondition = getColumnIndexOrThrow(_stmt, "WEATHER_CONDITION_STATE")
                val _result: Favorite?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFavoriteType: Int?
                    if (_stmt.isNull(_columnIndexOfFavoriteType)) {
                        _tmpFavoriteType = null
                    } else {
                        // FAVORITE_TYPE is read as a Long and narrowed to Int before the converter
                        // turns it back into a FavoriteType; a NULL column reaches the converter
                        // as null.
                        _tmpFavoriteType = _stmt.getLong(_columnIndexOfFavoriteType).toInt()
                    }
                    val _tmpFavoriteType_1: FavoriteType? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType)
                    val _tmpName: String
                    // NAME, ZIP_CODE and REGION are read without an isNull check, matching the
                    // non-null properties the binders write with bindText.
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpZipCode: String
                    _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                    val _tmpRegion: String
                    _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpCityCode: String?
                    if (_stmt.isNull(_columnIndexOfCityCode)) {
                        _tmpCityCode = null
                    } else {
                        _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
                    }
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAdministrativeArea1: String?
                    if (_stmt.isNull(_columnIndexOfAdministrativeArea2)) {
                        _tmpAdministrativeArea1 = null
                    } else {
                        // ADMINISTRATIVE_AREA2 fills administrativeArea1, the reverse of the
                        // binders' mapping.
                        _tmpAdministrativeArea1 = _stmt.getText(_columnIndexOfAdministrativeArea2)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpOrderNumber: Int?
                    if (_stmt.isNull(_columnIndexOfOrderNumber)) {
                        _tmpOrderNumber = null
                    } else {
                        _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    }
                    val _tmpIsPinned: Boolean
                    val _tmp: Int
                    // Any non-zero value reads as true, so a stored 1 and a stored 2 both give
                    // isPinned = true; only 0 gives false.
                    _tmp = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp != 0
                    val _tmpExternalId: String?
                    if (_stmt.isNull(_columnIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    }
                    val _tmpWarnRegions: String
                    _tmpWarnRegions = _stmt.getText(_columnIndexOfWarnRegions)
                    val _tmpIsUserLocation: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsUserLocation).toInt()
                    _tmpIsUserLocation = _tmp_1 != 0
                    val _tmpWarnPushEnabled: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfWarnPushEnabled)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfWarnPushEnabled).toInt()
                    }
                    // The three-state read reverses the binder: NULL stays null, 0 gives false,
                    // and any other number gives true.
                    _tmpWarnPushEnabled = _tmp_2?.let { it != 0 }
                    val _tmpTimezoneId: String?
                    if (_stmt.isNull(_columnIndexOfTimezoneId)) {
                        _tmpTimezoneId = null
                    } else {
                        _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
                    }
                    val _tmpSlug: String?
                    if (_stmt.isNull(_columnIndexOfSlug)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    }
                    val _tmpWeatherCondition: String?
                    if (_stmt.isNull(_columnIndexOfWeatherCondition)) {
                        _tmpWeatherCondition = null
                    } else {
                        _tmpWeatherCondition = _stmt.getText(_columnIndexOfWeatherCondition)
                    }
                    // All twenty values are passed by name, so the order of the Favorite
                    // constructor parameters does not matter here, only that each property gets
                    // its matching column.
                    _result =
                        Favorite(
                            id = _tmpId,
                            favoriteType = _tmpFavoriteType_1,
                            name = _tmpName,
                            zipCode = _tmpZipCode,
                            region = _tmpRegion,
                            country = _tmpCountry,
                            cityCode = _tmpCityCode,
                            countryCode = _tmpCountryCode,
                            administrativeArea1 = _tmpAdministrativeArea1,
                            longitude = _tmpLongitude,
                            latitude = _tmpLatitude,
                            orderNumber = _tmpOrderNumber,
                            isPinned = _tmpIsPinned,
                            externalId = _tmpExternalId,
                            warnRegions = _tmpWarnRegions,
                            isUserLocation = _tmpIsUserLocation,
                            warnPushEnabled = _tmpWarnPushEnabled,
                            timezoneId = _tmpTimezoneId,
                            slug = _tmpSlug,
                            weatherCondition = _tmpWeatherCondition,
                        )
                } else {
                    // No flagged row means null is returned rather than an exception thrown.
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a
                // conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Looks up a favorite by CITY_CODE, restricted to rows whose IS_USER_LOCATION matches the
     * flag, and returns the first match or null. Because = never matches NULL in SQL, rows stored
     * without a city code can never be found here.
     */
    override suspend fun getFavoriteByCityCode(
        cityCode: String,
        isUserLocation: Boolean,
    ): Favorite? {
        val _sql = "SELECT * FROM MY_FAVORITE WHERE CITY_CODE = ? AND IS_USER_LOCATION = ?"
        return performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Parameters are bound before column lookup and before the first step, which is
                // when the query actually runs; binding after stepping would not affect this
                // result.
                _stmt.bindText(_argIndex, cityCode)
                _argIndex = 2
                // The flag is bound as 1 or 0 to match the stored encoding; for example,
                // isUserLocation = false selects only rows holding 0.
                val _tmp = if (isUserLocation) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFavoriteType = getColumnIndexOrThrow(_stmt, "FAVORITE_TYPE")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt, "ZIP_CODE")
                val _columnIndexOfRegion = getColumnIndexOrThrow(_stmt, "REGION")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "COUNTRY")
                val _columnIndexOfCityCode = getColumnIndexOrThrow(_stmt, "CITY_CODE")
                val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
                val _columnIndexOfAdministrativeArea2 = getColumnIndexOrThrow(_stmt, "ADMINISTRATIVE_AREA2")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "LONGITUDE")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "LATITUDE")
                val _columnIndexOfOrderNumber = getColumnIndexOrThrow(_stmt, "ORDER_NUMBER")
                val _columnIndexOfIsPinned = getColumnIndexOrThrow(_stmt, "IS_PINNED")
                val _columnIndexOfExternalId = getColumnIndexOrThrow(_stmt, "NETATMO_DEVICE_ID")
                val _columnIndexOfWarnRegions = getColumnIndexOrThrow(_stmt, "WARN_REGIONS")
                val _columnIndexOfIsUserLocation = getColumnIndexOrThrow(_stmt, "IS_USER_LOCATION")
                val _columnIndexOfWarnPushEnabled = getColumnIndexOrThrow(_stmt, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
                val _columnIndexOfTimezoneId = getColumnIndexOrThrow(_stmt, "TIMEZONE_ID")
                val _columnIndexOfSlug = getColumnIndexOrThrow(_stmt, "SLUG")
                val _columnIndexOfWeatherCondition = getColumnIndexOrThrow(_stmt, "WEATHER_CONDITION_STATE")
                val _result: Favorite?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFavoriteType: Int?
                    if (_stmt.isNull(_columnIndexOfFavoriteType)) {
                        _tmpFavoriteType = null
                    } else {
                        // The type is narrowed from Long to Int and handed to the converter, which
                        // may return null for a value it does not map.
                        _tmpFavoriteType = _stmt.getLong(_columnIndexOfFavoriteType).toInt()
                    }
                    val _tmpFavoriteType_1: FavoriteType? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpZipCode: String
                    _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                    val _tmpRegion: String
                    _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpCityCode: String?
                    if (_stmt.isNull(_columnIndexOfCityCode)) {
                        _tmpCityCode = null
                    } else {
                        _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
                    }
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAdministrativeArea1: String?
                    if (_stmt.isNull(_columnIndexOfAdministrativeArea2)) {
                        _tmpAdministrativeArea1 = null
                    } else {
                        _tmpAdministrativeArea1 = _stmt.getText(_columnIndexOfAdministrativeArea2)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpOrderNumber: Int?
                    if (_stmt.isNull(_columnIndexOfOrderNumber)) {
                        _tmpOrderNumber = null
                    } else {
                        // toInt keeps only the low 32 bits of the stored number. Values the
                        // binders write always fit, because they start as Int.
                        _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    }
                    val _tmpIsPinned: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp_1 != 0
                    val _tmpExternalId: String?
                    if (_stmt.isNull(_columnIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    }
                    val _tmpWarnRegions: String
                    _tmpWarnRegions = _stmt.getText(_columnIndexOfWarnRegions)
                    val _tmpIsUserLocation: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsUserLocation).toInt()
                    _tmpIsUserLocation = _tmp_2 != 0
                    val _tmpWarnPushEnabled: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_columnIndexOfWarnPushEnabled)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfWarnPushEnabled).toInt()
                    }
                    // The three-state flag is rebuilt here exactly as in the other mappers: NULL
                    // gives null, 0 false, anything else true.
                    _tmpWarnPushEnabled = _tmp_3?.let { it != 0 }
                    val _tmpTimezoneId: String?
                    if (_stmt.isNull(_columnIndexOfTimezoneId)) {
                        _tmpTimezoneId = null
                    } else {
                        _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
                    }
                    val _tmpSlug: String?
                    if (_stmt.isNull(_columnIndexOfSlug)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    }
                    val _tmpWeatherCondition: String?
                    if (_stmt.isNull(_columnIndexOfWeatherCondition)) {
                        _tmpWeatherCondition = null
                    } else {
                        _tmpWeatherCondition = _stmt.getText(_columnIndexOfWeatherCondition)
                    }
                    // The mapped row becomes the method's result; any further matching rows are
                    // never stepped to.
                    _result =
                        Favorite(
                            id = _tmpId,
                            favoriteType = _tmpFavoriteType_1,
                            name = _tmpName,
                            zipCode = _tmpZipCode,
                            region = _tmpRegion,
                            country = _tmpCountry,
                            cityCode = _tmpCityCode,
                            countryCode = _tmpCountryCode,
                            administrativeArea1 = _tmpAdministrativeArea1,
                            longitude = _tmpLongitude,
                            latitude = _tmpLatitude,
                            orderNumber = _tmpOrderNumber,
                            isPinned = _tmpIsPinned,
                            externalId = _tmpExternalId,
                            warnRegions = _tmpWarnRegions,
                            isUserLocation = _tmpIsUserLocation,
                            warnPushEnabled = _tmpWarnPushEnabled,
                            timezoneId = _tmpTimezoneId,
                            slug = _tmpSlug,
                            weatherCondition = _tmpWeatherCondition,
                        )
                } else {
                    // No match for this city code and flag gives null.
                    _result = null
                }
                _result
            } finally {
                // The statement is closed before the result leaves the connection block, whether
                // or not a row was found.
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row in three-level order: user-location rows first, then pinned rows, then the
     * rest, each group by ascending ORDER_NUMBER. For example a user row with order 0 and unpinned
     * rows with orders 2, 3 and 5, where 3 and 5 are pinned, come back as user, 3, 5, then 2.
     * Favorites with a NULL order number lead their group, as SQLite sorts NULL first in ascending
     * order.
     */
    override suspend fun getSortedFavorites(): List<Favorite> {
        val _sql = "SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC"
        return performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFavoriteType = getColumnIndexOrThrow(_stmt, "FAVORITE_TYPE")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt, "ZIP_CODE")
                val _columnIndexOfRegion = getColumnIndexOrThrow(_stmt, "REGION")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "COUNTRY")
                val _columnIndexOfCityCode = getColumnIndexOrThrow(_stmt, "CITY_CODE")
                val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
                val _columnIndexOfAdministrativeArea2 = getColumnIndexOrThrow(_stmt, "ADMINISTRATIVE_AREA2")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "LONGITUDE")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "LATITUDE")
                val _columnIndexOfOrderNumber = getColumnIndexOrThrow(_stmt, "ORDER_NUMBER")
                val _columnIndexOfIsPinned = getColumnIndexOrThrow(_stmt, "IS_PINNED")
                val _columnIndexOfExternalId = getColumnIndexOrThrow(_stmt, "NETATMO_DEVICE_ID")
                val _columnIndexOfWarnRegions = getColumnIndexOrThrow(_stmt, "WARN_REGIONS")
                val _columnIndexOfIsUserLocation = getColumnIndexOrThrow(_stmt, "IS_USER_LOCATION")
                val _columnIndexOfWarnPushEnabled = getColumnIndexOrThrow(_stmt, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
                val _columnIndexOfTimezoneId = getColumnIndexOrThrow(_stmt, "TIMEZONE_ID")
                val _columnIndexOfSlug = getColumnIndexOrThrow(_stmt, "SLUG")
                val _columnIndexOfWeatherCondition = getColumnIndexOrThrow(_stmt, "WEATHER_CONDITION_STATE")
                // A new list is built on each call; an empty table yields an empty list, never
                // null.
                val _result = mutableListOf<Favorite>()
                // Each pass maps the current row into a new Favorite; step returning false after
                // the last row ends the loop.
                while (_stmt.step()) {
                    val _item: Favorite
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFavoriteType: Int?
                    if (_stmt.isNull(_columnIndexOfFavoriteType)) {
                        _tmpFavoriteType = null
                    } else {
                        _tmpFavoriteType = _stmt.getLong(_columnIndexOfFavoriteType).toInt()
                    }
                    // Each row's type runs through the shared converter, so rows holding an
                    // unmapped or NULL type arrive with favoriteType set to whatever the converter
                    // returns for them, possibly null.
                    val _tmpFavoriteType_1: FavoriteType? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpZipCode: String
                    _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                    val _tmpRegion: String
                    _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpCityCode: String?
                    if (_stmt.isNull(_columnIndexOfCityCode)) {
                        _tmpCityCode = null
                    } else {
                        _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
                    }
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAdministrativeArea1: String?
                    if (_stmt.isNull(_columnIndexOfAdministrativeArea2)) {
                        _tmpAdministrativeArea1 = null
                    } else {
                        _tmpAdministrativeArea1 = _stmt.getText(_columnIndexOfAdministrativeArea2)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        // Longitude and latitude come back as Double, or null when the column is
                        // NULL, never a default of 0.0.
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpOrderNumber: Int?
                    if (_stmt.isNull(_columnIndexOfOrderNumber)) {
                        _tmpOrderNumber = null
                    } else {
                        _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    }
                    val _tmpIsPinned: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp != 0
                    val _tmpExternalId: String?
                    if (_stmt.isNull(_columnIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    }
                    val _tmpWarnRegions: String
                    _tmpWarnRegions = _stmt.getText(_columnIndexOfWarnRegions)
                    val _tmpIsUserLocation: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsUserLocation).toInt()
                    _tmpIsUserLocation = _tmp_1 != 0
                    val _tmpWarnPushEnabled: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfWarnPushEnabled)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfWarnPushEnabled).toInt()
                    }
                    _tmpWarnPushEnabled = _tmp_2?.let { it != 0 }
                    val _tmpTimezoneId: String?
                    if (_stmt.isNull(_columnIndexOfTimezoneId)) {
                        _tmpTimezoneId = null
                    } else {
                        _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
                    }
                    val _tmpSlug: String?
                    if (_stmt.isNull(_columnIndexOfSlug)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    }
                    val _tmpWeatherCondition: String?
                    if (_stmt.isNull(_columnIndexOfWeatherCondition)) {
                        _tmpWeatherCondition = null
                    } else {
                        _tmpWeatherCondition = _stmt.getText(_columnIndexOfWeatherCondition)
                    }
                    _item =
                        Favorite(
                            id = _tmpId,
                            favoriteType = _tmpFavoriteType_1,
                            name = _tmpName,
                            zipCode = _tmpZipCode,
                            region = _tmpRegion,
                            country = _tmpCountry,
                            cityCode = _tmpCityCode,
                            countryCode = _tmpCountryCode,
                            administrativeArea1 = _tmpAdministrativeArea1,
                            longitude = _tmpLongitude,
                            latitude = _tmpLatitude,
                            orderNumber = _tmpOrderNumber,
                            isPinned = _tmpIsPinned,
                            externalId = _tmpExternalId,
                            warnRegions = _tmpWarnRegions,
                            isUserLocation = _tmpIsUserLocation,
                            warnPushEnabled = _tmpWarnPushEnabled,
                            timezoneId = _tmpTimezoneId,
                            slug = _tmpSlug,
                            weatherCondition = _tmpWeatherCondition,
                        )
                    // Rows are appended in step order, which is the ORDER BY order, so the list
                    // keeps the sorting.
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed whether the loop finishes or a row fails to map.
                _stmt.close()
            }
        }
    }

    /**
     * Runs the same query as getSortedFavorites but as a Flow. createFlow runs it when collected
     * and again whenever Room sees a write to MY_FAVORITE, emitting a freshly built list each
     * time; nothing runs until a collector subscribes.
     */
    public override fun getSortedFavoritesUpdates(): Flow<List<Favorite>> {
        // This SQL text must stay identical to getSortedFavorites if the one-shot list and the
        // live list are to agree on ordering.
        val _sql = "SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC"
        return createFlow(
            db = __db,
            inTransaction = false,
            tableNames = arrayOf("MY_FAVORITE"),
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFavoriteType = getColumnIndexOrThrow(_stmt, "FAVORITE_TYPE")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt, "ZIP_CODE")
                val _columnIndexOfRegion = getColumnIndexOrThrow(_stmt, "REGION")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "COUNTRY")
                val _columnIndexOfCityCode = getColumnIndexOrThrow(_stmt, "CITY_CODE")
                val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
                val _columnIndexOfAdministrativeArea2 = getColumnIndexOrThrow(_stmt, "ADMINISTRATIVE_AREA2")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "LONGITUDE")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "LATITUDE")
                val _columnIndexOfOrderNumber = getColumnIndexOrThrow(_stmt, "ORDER_NUMBER")
                val _columnIndexOfIsPinned = getColumnIndexOrThrow(_stmt, "IS_PINNED")
                val _columnIndexOfExternalId = getColumnIndexOrThrow(_stmt, "NETATMO_DEVICE_ID")
                val _columnIndexOfWarnRegions = getColumnIndexOrThrow(_stmt, "WARN_REGIONS")
                val _columnIndexOfIsUserLocation = getColumnIndexOrThrow(_stmt, "IS_USER_LOCATION")
                val _columnIndexOfWarnPushEnabled = getColumnIndexOrThrow(_stmt, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
                val _columnIndexOfTimezoneId = getColumnIndexOrThrow(_stmt, "TIMEZONE_ID")
                val _columnIndexOfSlug = getColumnIndexOrThrow(_stmt, "SLUG")
                val _columnIndexOfWeatherCondition = getColumnIndexOrThrow(_stmt, "WEATHER_CONDITION_STATE")
                // A new list is created for each emission, so a list already handed to a collector
                // is never changed by a later re-query.
                val _result = mutableListOf<Favorite>()
                while (_stmt.step()) {
                    val _item: Favorite
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFavoriteType: Int?
                    if (_stmt.isNull(_columnIndexOfFavoriteType)) {
                        _tmpFavoriteType = null
                    } else {
                        _tmpFavoriteType = _stmt.getLong(_columnIndexOfFavoriteType).toInt()
                    }
                    // Conversions run once per row on each re-query, so every emission holds new
                    // Favorite objects even for unchanged rows.
                    val _tmpFavoriteType_1: FavoriteType? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpZipCode: String
                    _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                    val _tmpRegion: String
                    _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpCityCode: String?
                    if (_stmt.isNull(_columnIndexOfCityCode)) {
                        _tmpCityCode = null
                    } else {
                        _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
                    }
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAdministrativeArea1: String?
                    if (_stmt.isNull(_columnIndexOfAdministrativeArea2)) {
                        _tmpAdministrativeArea1 = null
                    } else {
                        _tmpAdministrativeArea1 = _stmt.getText(_columnIndexOfAdministrativeArea2)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpOrderNumber: Int?
                    if (_stmt.isNull(_columnIndexOfOrderNumber)) {
                        _tmpOrderNumber = null
                    } else {
                        _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    }
                    val _tmpIsPinned: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp != 0
                    val _tmpExternalId: String?
                    if (_stmt.isNull(_columnIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    }
                    val _tmpWarnRegions: String
                    _tmpWarnRegions = _stmt.getText(_columnIndexOfWarnRegions)
                    val _tmpIsUserLocation: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsUserLocation).toInt()
                    _tmpIsUserLocation = _tmp_1 != 0
                    val _tmpWarnPushEnabled: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfWarnPushEnabled)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfWarnPushEnabled).toInt()
                    }
                    _tmpWarnPushEnabled = _tmp_2?.let { it != 0 }
                    val _tmpTimezoneId: String?
                    if (_stmt.isNull(_columnIndexOfTimezoneId)) {
                        _tmpTimezoneId = null
                    } else {
                        _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
                    }
                    val _tmpSlug: String?
                    if (_stmt.isNull(_columnIndexOfSlug)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    }
                    val _tmpWeatherCondition: String?
                    if (_stmt.isNull(_columnIndexOfWeatherCondition)) {
                        _tmpWeatherCondition = null
                    } else {
                        _tmpWeatherCondition = _stmt.getText(_columnIndexOfWeatherCondition)
                    }
                    _item =
                        Favorite(
                            id = _tmpId,
                            favoriteType = _tmpFavoriteType_1,
                            name = _tmpName,
                            zipCode = _tmpZipCode,
                            region = _tmpRegion,
                            country = _tmpCountry,
                            cityCode = _tmpCityCode,
                            countryCode = _tmpCountryCode,
                            administrativeArea1 = _tmpAdministrativeArea1,
                            longitude = _tmpLongitude,
                            latitude = _tmpLatitude,
                            orderNumber = _tmpOrderNumber,
                            isPinned = _tmpIsPinned,
                            externalId = _tmpExternalId,
                            warnRegions = _tmpWarnRegions,
                            isUserLocation = _tmpIsUserLocation,
                            warnPushEnabled = _tmpWarnPushEnabled,
                            timezoneId = _tmpTimezoneId,
                            slug = _tmpSlug,
                            weatherCondition = _tmpWeatherCondition,
                        )
                    // Rows are added in sorted order, matching getSortedFavorites.
                    _result.add(_item)
                }
                _result
            } finally {
                // Each re-query prepares and closes its own statement; none is kept open between
                // emissions.
                _stmt.close()
            }
        }
    }

    /**
     * Filters by FAVORITE_TYPE and applies the same three-level ordering as getSortedFavorites, so
     * the filtered list is a sorted subset of it.
     */
    override suspend fun getFavoritesByType(favoriteType: FavoriteType): List<Favorite> {
        val _sql = "SELECT * FROM MY_FAVORITE WHERE FAVORITE_TYPE = ? ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC"
        return performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // The query has one placeholder, so only index 1 is bound.
                var _argIndex = 1
                // The argument goes through the same converter as the writers, so the comparison
                // uses the stored Int. If the converter gives null, the parameter is NULL, and
                // FAVORITE_TYPE = NULL matches nothing, giving an empty list.
                val _tmp: Int? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToDatabaseValue(favoriteType)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, _tmp.toLong())
                }
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFavoriteType = getColumnIndexOrThrow(_stmt, "FAVORITE_TYPE")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt, "ZIP_CODE")
                val _columnIndexOfRegion = getColumnIndexOrThrow(_stmt, "REGION")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "COUNTRY")
                val _columnIndexOfCityCode = getColumnIndexOrThrow(_stmt, "CITY_CODE")
                val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
                val _columnIndexOfAdministrativeArea2 = getColumnIndexOrThrow(_stmt, "ADMINISTRATIVE_AREA2")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "LONGITUDE")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "LATITUDE")
                val _columnIndexOfOrderNumber = getColumnIndexOrThrow(_stmt, "ORDER_NUMBER")
                val _columnIndexOfIsPinned = getColumnIndexOrThrow(_stmt, "IS_PINNED")
                val _columnIndexOfExternalId = getColumnIndexOrThrow(_stmt, "NETATMO_DEVICE_ID")
                val _columnIndexOfWarnRegions = getColumnIndexOrThrow(_stmt, "WARN_REGIONS")
                val _columnIndexOfIsUserLocation = getColumnIndexOrThrow(_stmt, "IS_USER_LOCATION")
                val _columnIndexOfWarnPushEnabled = getColumnIndexOrThrow(_stmt, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
                val _columnIndexOfTimezoneId = getColumnIndexOrThrow(_stmt, "TIMEZONE_ID")
                val _columnIndexOfSlug = getColumnIndexOrThrow(_stmt, "SLUG")
                val _columnIndexOfWeatherCondition = getColumnIndexOrThrow(_stmt, "WEATHER_CONDITION_STATE")
                // No matching rows give an empty list rather than null.
                val _result = mutableListOf<Favorite>()
                while (_stmt.step()) {
                    val _item: Favorite
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFavoriteType: Int?
                    if (_stmt.isNull(_columnIndexOfFavoriteType)) {
                        _tmpFavoriteType = null
                    } else {
                        _tmpFavoriteType = _stmt.getLong(_columnIndexOfFavoriteType).toInt()
                    }
                    val _tmpFavoriteType_1: FavoriteType? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpZipCode: String
                    _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                    val _tmpRegion: String
                    _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpCityCode: String?
                    if (_stmt.isNull(_columnIndexOfCityCode)) {
                        _tmpCityCode = null
                    } else {
                        _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
                    }
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAdministrativeArea1: String?
                    if (_stmt.isNull(_columnIndexOfAdministrativeArea2)) {
                        _tmpAdministrativeArea1 = null
                    } else {
                        _tmpAdministrativeArea1 = _stmt.getText(_columnIndexOfAdministrativeArea2)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpOrderNumber: Int?
                    if (_stmt.isNull(_columnIndexOfOrderNumber)) {
                        _tmpOrderNumber = null
                    } else {
                        _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    }
                    val _tmpIsPinned: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp_1 != 0
                    val _tmpExternalId: String?
                    if (_stmt.isNull(_columnIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    }
                    val _tmpWarnRegions: String
                    _tmpWarnRegions = _stmt.getText(_columnIndexOfWarnRegions)
                    val _tmpIsUserLocation: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsUserLocation).toInt()
                    _tmpIsUserLocation = _tmp_2 != 0
                    val _tmpWarnPushEnabled: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_columnIndexOfWarnPushEnabled)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfWarnPushEnabled).toInt()
                    }
                    // The flag is read as three-state here too; a NULL column yields null in the
                    // returned Favorite.
                    _tmpWarnPushEnabled = _tmp_3?.let { it != 0 }
                    val _tmpTimezoneId: String?
                    if (_stmt.isNull(_columnIndexOfTimezoneId)) {
                        _tmpTimezoneId = null
                    } else {
                        _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
                    }
                    val _tmpSlug: String?
                    if (_stmt.isNull(_columnIndexOfSlug)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    }
                    val _tmpWeatherCondition: String?
                    if (_stmt.isNull(_columnIndexOfWeatherCondition)) {
                        _tmpWeatherCondition = null
                    } else {
                        _tmpWeatherCondition = _stmt.getText(_columnIndexOfWeatherCondition)
                    }
                    _item =
                        Favorite(
                            id = _tmpId,
                            favoriteType = _tmpFavoriteType_1,
                            name = _tmpName,
                            zipCode = _tmpZipCode,
                            region = _tmpRegion,
                            country = _tmpCountry,
                            cityCode = _tmpCityCode,
                            countryCode = _tmpCountryCode,
                            administrativeArea1 = _tmpAdministrativeArea1,
                            longitude = _tmpLongitude,
                            latitude = _tmpLatitude,
                            orderNumber = _tmpOrderNumber,
                            isPinned = _tmpIsPinned,
                            externalId = _tmpExternalId,
                            warnRegions = _tmpWarnRegions,
                            isUserLocation = _tmpIsUserLocation,
                            warnPushEnabled = _tmpWarnPushEnabled,
                            timezoneId = _tmpTimezoneId,
                            slug = _tmpSlug,
                            weatherCondition = _tmpWeatherCondition,
                        )
                    // Rows keep the ORDER BY order as they are appended.
                    _result.add(_item)
                }
                _result
            } finally {
                // Closed in finally, so a mapping failure on one row still releases the statement.
                _stmt.close()
            }
        }
    }

    /**
     * Emits the number of rows with a non-null _id, counting again whenever MY_FAVORITE changes;
     * nothing is counted until the Flow is collected.
     */
    public override fun getFavoriteCountUpdates(): Flow<Long> {
        val _sql = "SELECT COUNT(_id) FROM MY_FAVORITE"
        return createFlow(
            db = __db,
            inTransaction = false,
            tableNames = arrayOf("MY_FAVORITE"),
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _result: Long
                if (_stmt.step()) {
                    val _tmp: Long
                    // Column 0 is read by position because COUNT returns a single unnamed column.
                    _tmp = _stmt.getLong(0)
                    _result = _tmp
                } else {
                    // An aggregate without GROUP BY always yields one row, so an empty table still
                    // gives 0 through the first branch; this 0 is only a fallback if no row comes
                    // back.
                    _result = 0L
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Unlike the other reads this is a plain function: performBlocking holds the calling thread
     * until the query finishes, and Room by default rejects blocking database access on the main
     * thread.
     */
    override fun getFavoriteById(id: Long): Favorite? {
        // In SQLite == is the same equality operator as =.
        val _sql = "SELECT * FROM MY_FAVORITE WHERE _id == ?"
        return performBlocking(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // The id is bound as a Long; only the first matching row is read, and an id that
                // matches no row returns null.
                _stmt.bindLong(_argIndex, id)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFavoriteType = getColumnIndexOrThrow(_stmt, "FAVORITE_TYPE")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt, "ZIP_CODE")
                val _columnIndexOfRegion = getColumnIndexOrThrow(_stmt, "REGION")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "COUNTRY")
                val _columnIndexOfCityCode = getColumnIndexOrThrow(_stmt, "CITY_CODE")
                val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
                val _columnIndexOfAdministrativeArea2 = getColumnIndexOrThrow(_stmt, "ADMINISTRATIVE_AREA2")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "LONGITUDE")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "LATITUDE")
                val _columnIndexOfOrderNumber = getColumnIndexOrThrow(_stmt, "ORDER_NUMBER")
                val _columnIndexOfIsPinned = getColumnIndexOrThrow(_stmt, "IS_PINNED")
                val _columnIndexOfExternalId = getColumnIndexOrThrow(_stmt, "NETATMO_DEVICE_ID")
                val _columnIndexOfWarnRegions = getColumnIndexOrThrow(_stmt, "WARN_REGIONS")
                val _columnIndexOfIsUserLocation = getColumnIndexOrThrow(_stmt, "IS_USER_LOCATION")
                val _columnIndexOfWarnPushEnabled = getColumnIndexOrThrow(_stmt, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
                val _columnIndexOfTimezoneId = getColumnIndexOrThrow(_stmt, "TIMEZONE_ID")
                val _columnIndexOfSlug = getColumnIndexOrThrow(_stmt, "SLUG")
                val _columnIndexOfWeatherCondition = getColumnIndexOrThrow(_stmt, "WEATHER_CONDITION_STATE")
                val _result: Favorite?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFavoriteType: Int?
                    if (_stmt.isNull(_columnIndexOfFavoriteType)) {
                        _tmpFavoriteType = null
                    } else {
                        _tmpFavoriteType = _stmt.getLong(_columnIndexOfFavoriteType).toInt()
                    }
                    // The type mapping is the same as in the suspending reads, so a Favorite from
                    // this method equals one read by getSortedFavorites for the same row.
                    val _tmpFavoriteType_1: FavoriteType? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpZipCode: String
                    _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                    val _tmpRegion: String
                    _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpCityCode: String?
                    if (_stmt.isNull(_columnIndexOfCityCode)) {
                        _tmpCityCode = null
                    } else {
                        _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
                    }
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAdministrativeArea1: String?
                    if (_stmt.isNull(_columnIndexOfAdministrativeArea2)) {
                        _tmpAdministrativeArea1 = null
                    } else {
                        _tmpAdministrativeArea1 = _stmt.getText(_columnIndexOfAdministrativeArea2)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpOrderNumber: Int?
                    if (_stmt.isNull(_columnIndexOfOrderNumber)) {
                        _tmpOrderNumber = null
                    } else {
                        _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    }
                    val _tmpIsPinned: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp != 0
                    val _tmpExternalId: String?
                    if (_stmt.isNull(_columnIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    }
                    val _tmpWarnRegions: String
                    _tmpWarnRegions = _stmt.getText(_columnIndexOfWarnRegions)
                    val _tmpIsUserLocation: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsUserLocation).toInt()
                    _tmpIsUserLocation = _tmp_1 != 0
                    val _tmpWarnPushEnabled: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfWarnPushEnabled)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfWarnPushEnabled).toInt()
                    }
                    _tmpWarnPushEnabled = _tmp_2?.let { it != 0 }
                    val _tmpTimezoneId: String?
                    if (_stmt.isNull(_columnIndexOfTimezoneId)) {
                        _tmpTimezoneId = null
                    } else {
                        _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
                    }
                    val _tmpSlug: String?
                    if (_stmt.isNull(_columnIndexOfSlug)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    }
                    val _tmpWeatherCondition: String?
                    if (_stmt.isNull(_columnIndexOfWeatherCondition)) {
                        _tmpWeatherCondition = null
                    } else {
                        _tmpWeatherCondition = _stmt.getText(_columnIndexOfWeatherCondition)
                    }
                    _result =
                        Favorite(
                            id = _tmpId,
                            favoriteType = _tmpFavoriteType_1,
                            name = _tmpName,
                            zipCode = _tmpZipCode,
                            region = _tmpRegion,
                            country = _tmpCountry,
                            cityCode = _tmpCityCode,
                            countryCode = _tmpCountryCode,
                            administrativeArea1 = _tmpAdministrativeArea1,
                            longitude = _tmpLongitude,
                            latitude = _tmpLatitude,
                            orderNumber = _tmpOrderNumber,
                            isPinned = _tmpIsPinned,
                            externalId = _tmpExternalId,
                            warnRegions = _tmpWarnRegions,
                            isUserLocation = _tmpIsUserLocation,
                            warnPushEnabled = _tmpWarnPushEnabled,
                            timezoneId = _tmpTimezoneId,
                            slug = _tmpSlug,
                            weatherCondition = _tmpWeatherCondition,
                        )
                } else {
                    // An unknown id gives null rather than an exception.
                    _result = null
                }
                _result
            } finally {
                // The statement is closed before performBlocking returns the result to the caller.
                _stmt.close()
            }
        }
    }

    /**
     * Emits the top favorite by pinned flag, then ORDER_NUMBER, or null when the table is empty,
     * and emits again on every change to MY_FAVORITE. Unlike the sorted list it ignores
     * IS_USER_LOCATION, so a pinned ordinary favorite with order 1 comes before an unpinned user
     * location with order 0.
     */
    public override fun getFirstFavoriteUpdates(): Flow<Favorite?> {
        val _sql = "SELECT * FROM MY_FAVORITE ORDER By IS_PINNED DESC, ORDER_NUMBER ASC LIMIT 1"
        return createFlow(
            db = __db,
            inTransaction = false,
            tableNames = arrayOf("MY_FAVORITE"),
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFavoriteType = getColumnIndexOrThrow(_stmt, "FAVORITE_TYPE")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt, "ZIP_CODE")
                val _columnIndexOfRegion = getColumnIndexOrThrow(_stmt, "REGION")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "COUNTRY")
                val _columnIndexOfCityCode = getColumnIndexOrThrow(_stmt, "CITY_CODE")
                val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
                val _columnIndexOfAdministrativeArea2 = getColumnIndexOrThrow(_stmt, "ADMINISTRATIVE_AREA2")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "LONGITUDE")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "LATITUDE")
                val _columnIndexOfOrderNumber = getColumnIndexOrThrow(_stmt, "ORDER_NUMBER")
                val _columnIndexOfIsPinned = getColumnIndexOrThrow(_stmt, "IS_PINNED")
                val _columnIndexOfExternalId = getColumnIndexOrThrow(_stmt, "NETATMO_DEVICE_ID")
                val _columnIndexOfWarnRegions = getColumnIndexOrThrow(_stmt, "WARN_REGIONS")
                val _columnIndexOfIsUserLocation = getColumnIndexOrThrow(_stmt, "IS_USER_LOCATION")
                val _columnIndexOfWarnPushEnabled = getColumnIndexOrThrow(_stmt, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
                val _columnIndexOfTimezoneId = getColumnIndexOrThrow(_stmt, "TIMEZONE_ID")
                val _columnIndexOfSlug = getColumnIndexOrThrow(_stmt, "SLUG")
                val _columnIndexOfWeatherCondition = getColumnIndexOrThrow(_stmt, "WEATHER_CONDITION_STATE")
                // LIMIT 1 means at most one row is mapped per emission.
                val _result: Favorite?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFavoriteType: Int?
                    if (_stmt.isNull(_columnIndexOfFavoriteType)) {
                        _tmpFavoriteType = null
                    } else {
                        _tmpFavoriteType = _stmt.getLong(_columnIndexOfFavoriteType).toInt()
                    }
                    val _tmpFavoriteType_1: FavoriteType? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpZipCode: String
                    _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                    val _tmpRegion: String
                    _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpCityCode: String?
                    if (_stmt.isNull(_columnIndexOfCityCode)) {
                        _tmpCityCode = null
                    } else {
                        _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
                    }
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAdministrativeArea1: String?
                    if (_stmt.isNull(_columnIndexOfAdministrativeArea2)) {
                        _tmpAdministrativeArea1 = null
                    } else {
                        _tmpAdministrativeArea1 = _stmt.getText(_columnIndexOfAdministrativeArea2)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpOrderNumber: Int?
                    if (_stmt.isNull(_columnIndexOfOrderNumber)) {
                        _tmpOrderNumber = null
                    } else {
                        // Within the pinned group the smallest ORDER_NUMBER wins, and a NULL order
                        // number sorts before every number.
                        _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    }
                    val _tmpIsPinned: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp != 0
                    val _tmpExternalId: String?
                    if (_stmt.isNull(_columnIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    }
                    val _tmpWarnRegions: String
                    _tmpWarnRegions = _stmt.getText(_columnIndexOfWarnRegions)
                    val _tmpIsUserLocation: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsUserLocation).toInt()
                    _tmpIsUserLocation = _tmp_1 != 0
                    val _tmpWarnPushEnabled: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfWarnPushEnabled)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfWarnPushEnabled).toInt()
                    }
                    _tmpWarnPushEnabled = _tmp_2?.let { it != 0 }
                    val _tmpTimezoneId: String?
                    if (_stmt.isNull(_columnIndexOfTimezoneId)) {
                        _tmpTimezoneId = null
                    } else {
                        _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
                    }
                    val _tmpSlug: String?
                    if (_stmt.isNull(_columnIndexOfSlug)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    }
                    val _tmpWeatherCondition: String?
                    if (_stmt.isNull(_columnIndexOfWeatherCondition)) {
                        _tmpWeatherCondition = null
                    } else {
                        _tmpWeatherCondition = _stmt.getText(_columnIndexOfWeatherCondition)
                    }
                    _result =
                        Favorite(
                            id = _tmpId,
                            favoriteType = _tmpFavoriteType_1,
                            name = _tmpName,
                            zipCode = _tmpZipCode,
                            region = _tmpRegion,
                            country = _tmpCountry,
                            cityCode = _tmpCityCode,
                            countryCode = _tmpCountryCode,
                            administrativeArea1 = _tmpAdministrativeArea1,
                            longitude = _tmpLongitude,
                            latitude = _tmpLatitude,
                            orderNumber = _tmpOrderNumber,
                            isPinned = _tmpIsPinned,
                            externalId = _tmpExternalId,
                            warnRegions = _tmpWarnRegions,
                            isUserLocation = _tmpIsUserLocation,
                            warnPushEnabled = _tmpWarnPushEnabled,
                            timezoneId = _tmpTimezoneId,
                            slug = _tmpSlug,
                            weatherCondition = _tmpWeatherCondition,
                        )
                } else {
                    // An empty table makes the Flow emit null; it does not end the Flow.
                    _result = null
                }
                _result
            } finally {
                // Each emission prepares and closes its own statement.
                _stmt.close()
            }
        }
    }

    /**
     * Finds a favorite by the device id stored for externalId, returning the first match or null.
     * Rows without a device id hold NULL and never match.
     */
    override suspend fun getFavoriteByExternalId(deviceId: String): Favorite? {
        val _sql = "SELECT * FROM MY_FAVORITE WHERE NETATMO_DEVICE_ID = ?"
        return performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // The device id is bound as text, so matching is an exact string comparison under
                // the column's collation.
                _stmt.bindText(_argIndex, deviceId)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFavoriteType = getColumnIndexOrThrow(_stmt, "FAVORITE_TYPE")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt, "ZIP_CODE")
                val _columnIndexOfRegion = getColumnIndexOrThrow(_stmt, "REGION")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "COUNTRY")
                val _columnIndexOfCityCode = getColumnIndexOrThrow(_stmt, "CITY_CODE")
                val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
                val _columnIndexOfAdministrativeArea2 = getColumnIndexOrThrow(_stmt, "ADMINISTRATIVE_AREA2")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "LONGITUDE")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "LATITUDE")
                val _columnIndexOfOrderNumber = getColumnIndexOrThrow(_stmt, "ORDER_NUMBER")
                val _columnIndexOfIsPinned = getColumnIndexOrThrow(_stmt, "IS_PINNED")
                val _columnIndexOfExternalId = getColumnIndexOrThrow(_stmt, "NETATMO_DEVICE_ID")
                val _columnIndexOfWarnRegions = getColumnIndexOrThrow(_stmt, "WARN_REGIONS")
                val _columnIndexOfIsUserLocation = getColumnIndexOrThrow(_stmt, "IS_USER_LOCATION")
                val _columnIndexOfWarnPushEnabled = getColumnIndexOrThrow(_stmt, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
                val _columnIndexOfTimezoneId = getColumnIndexOrThrow(_stmt, "TIMEZONE_ID")
                val _columnIndexOfSlug = getColumnIndexOrThrow(_stmt, "SLUG")
                val _columnIndexOfWeatherCondition = getColumnIndexOrThrow(_stmt, "WEATHER_CONDITION_STATE")
                // Several rows can share a device id, as nothing in this query prevents it; only
                // the first one returned is mapped.
                val _result: Favorite?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFavoriteType: Int?
                    if (_stmt.isNull(_columnIndexOfFavoriteType)) {
                        _tmpFavoriteType = null
                    } else {
                        _tmpFavoriteType = _stmt.getLong(_columnIndexOfFavoriteType).toInt()
                    }
                    val _tmpFavoriteType_1: FavoriteType? = this@FavoriteDao_Impl.__favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpZipCode: String
                    _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                    val _tmpRegion: String
                    _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpCityCode: String?
                    if (_stmt.isNull(_columnIndexOfCityCode)) {
                        _tmpCityCode = null
                    } else {
                        _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
                    }
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAdministrativeArea1: String?
                    if (_stmt.isNull(_columnIndexOfAdministrativeArea2)) {
                        _tmpAdministrativeArea1 = null
                    } else {
                        _tmpAdministrativeArea1 = _stmt.getText(_columnIndexOfAdministrativeArea2)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpOrderNumber: Int?
                    if (_stmt.isNull(_columnIndexOfOrderNumber)) {
                        _tmpOrderNumber = null
                    } else {
                        _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    }
                    val _tmpIsPinned: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp != 0
                    val _tmpExternalId: String?
                    if (_stmt.isNull(_columnIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    }
                    val _tmpWarnRegions: String
                    _tmpWarnRegions = _stmt.getText(_columnIndexOfWarnRegions)
                    val _tmpIsUserLocation: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsUserLocation).toInt()
                    _tmpIsUserLocation = _tmp_1 != 0
                    val _tmpWarnPushEnabled: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfWarnPushEnabled)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfWarnPushEnabled).toInt()
                    }
                    _tmpWarnPushEnabled = _tmp_2?.let { it != 0 }
                    val _tmpTimezoneId: String?
                    if (_stmt.isNull(_columnIndexOfTimezoneId)) {
                        _tmpTimezoneId = null
                    } else {
                        _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
                    }
                    val _tmpSlug: String?
                    if (_stmt.isNull(_columnIndexOfSlug)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    }
                    val _tmpWeatherCondition: String?
                    if (_stmt.isNull(_columnIndexOfWeatherCondition)) {
                        _tmpWeatherCondition = null
                    } else {
                        _tmpWeatherCondition = _stmt.getText(_columnIndexOfWeatherCondition)
                    }
                    _result =
                        Favorite(
                            id = _tmpId,
                            favoriteType = _tmpFavoriteType_1,
                            name = _tmpName,
                            zipCode = _tmpZipCode,
                            region = _tmpRegion,
                            country = _tmpCountry,
                            cityCode = _tmpCityCode,
                            countryCode = _tmpCountryCode,
                            administrativeArea1 = _tmpAdministrativeArea1,
                            longitude = _tmpLongitude,
                            latitude = _tmpLatitude,
                            orderNumber = _tmpOrderNumber,
                            isPinned = _tmpIsPinned,
                            externalId = _tmpExternalId,
                            warnRegions = _tmpWarnRegions,
                            isUserLocation = _tmpIsUserLocation,
                            warnPushEnabled = _tmpWarnPushEnabled,
                            timezoneId = _tmpTimezoneId,
                            slug = _tmpSlug,
                            weatherCondition = _tmpWeatherCondition,
                        )
                } else {
                    // An unknown device id gives null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes the row with this id in a write transaction. An id that matches no row deletes
     * nothing and raises no error.
     */
    public override suspend fun deleteById(id: Long) {
        val _sql = "DELETE FROM MY_FAVORITE WHERE _id = ?"
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id)
                // A single step executes the DELETE; the statement returns no rows, so its result
                // is not checked.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Empties MY_FAVORITE in one statement. Collected Flows then re-query and emit an empty list,
     * a count of 0 and a null first favorite.
     */
    override suspend fun deleteAll() {
        val _sql = "DELETE FROM MY_FAVORITE"
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // One step runs the whole DELETE.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Keeps only the user-location row with the smallest _id and deletes the other flagged rows.
     * The subquery takes the minimum _id of each IS_USER_LOCATION group; for example, with flagged
     * ids 3, 7 and 9 and unflagged ids 1 and 2 it yields 1 and 3, so 7 and 9 are deleted. The
     * group minimum for 0 can never be a flagged row, so it never protects one.
     */
    public override suspend fun deleteAutoLocationDuplicates() {
        // Both the delete and the subquery run inside one statement, so the minimum is taken from
        // the table as it was before any row is removed.
        val _sql = "DELETE FROM MY_FAVORITE WHERE IS_USER_LOCATION=1 AND _id NOT IN (SELECT min(_id) FROM MY_FAVORITE GROUP BY IS_USER_LOCATION)"
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row flagged as the user location, however many exist; getUserLocation returns
     * null afterwards until one is saved again.
     */
    public override suspend fun deleteAutoLocation() {
        val _sql = "DELETE FROM MY_FAVORITE WHERE IS_USER_LOCATION=1"
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // A table with no flagged row is left unchanged.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes all rows with this device id, not just the first, since the WHERE clause has no
     * limit.
     */
    public override suspend fun deleteByExternalId(deviceId: String) {
        val _sql = "DELETE FROM MY_FAVORITE WHERE NETATMO_DEVICE_ID = ?"
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Bound as text to match the stored device id exactly; rows holding NULL are never
                // deleted this way.
                _stmt.bindText(_argIndex, deviceId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list, declaring that no converters have to be supplied from outside;
         * FavoriteTypeConverter is created directly in this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
