/*
 * Implements the WidgetSettingsDao interface on a Room database by turning each WidgetSettings
 * entity into a row of the WIDGET_SETTINGS table and back. The init block builds three statement
 * adapters once: INSERT OR REPLACE, DELETE by _id and UPDATE OR REPLACE. Each adapter binds entity
 * fields to positional parameters, and the suspend write methods pass an entity to the matching
 * adapter inside performSuspending with a writable connection in a transaction. The read methods
 * prepare their own SELECT on a read-only connection without a transaction and rebuild entities
 * column by column. One GeoHashConverter and one WidgetTypeConverter are shared by binding and
 * reading, so both directions convert the same way. Booleans are stored as 0 or 1, and absent
 * values are stored as SQL NULL.
 */
package com.sysato.data.database.widgetsettings

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import ch.hsr.geohash.GeoHash

import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.common.WidgetTypeConverter
import com.sysato.data.database.widgetsettings.model.GeoHashConverter
import com.sysato.data.database.widgetsettings.model.WidgetSettings

import kotlin.reflect.KClass

@Suppress("ktlint:standard:no-empty-first-line-in-class-body")
public class WidgetSettingsDao_Impl(
  __db: RoomDatabase,
) : WidgetSettingsDao {
  /**
   * The database that every method gets its connection from through performSuspending. The
   * adapters below are created against it.
   */
  private val __db: RoomDatabase

  /**
   * Performs the insert for insert(). It is built in init because its SQL and binding never
   * change.
   */
  private val __insertAdapterOfWidgetSettings: EntityInsertAdapter<WidgetSettings>

  /**
   * Issues one DELETE per entity for delete(). It matches rows by _id only.
   */
  private val __deleteAdapterOfWidgetSettings: EntityDeleteOrUpdateAdapter<WidgetSettings>

  /**
   * Performs the update for update(). It rewrites every column of the row whose _id matches the
   * entity's id.
   */
  private val __updateAdapterOfWidgetSettings: EntityDeleteOrUpdateAdapter<WidgetSettings>

  /**
   * Used in both directions: convertToDatabaseValue turns a GeoHash into column text when binding,
   * and convertToEntityProperty turns that text back into a GeoHash when reading.
   */
  private val __geoHashConverter: GeoHashConverter = GeoHashConverter()

  /**
   * Maps WidgetType to the nullable Int in column WIDGET_TYPE and back. Binding and reading must
   * use the same instance's rules, or rows written earlier would decode differently.
   */
  private val __widgetTypeConverter: WidgetTypeConverter = WidgetTypeConverter()
  /**
   * Assigns the database and builds all three adapters. This must finish before any DAO method
   * runs, because the methods use these fields directly.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfWidgetSettings = object : EntityInsertAdapter<WidgetSettings>() {
      // On a uniqueness conflict, such as an existing row with the same _id, OR REPLACE removes
      // the old row and inserts this one instead of failing. So insert() also acts as an
      // overwrite.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `WIDGET_SETTINGS` (`_id`,`WIDGET_ID`,`USE_CURRENT_LOCATION`,`CURRENT_LOCATION_HASH`,`WIDGET_TYPE`,`WEATHER_LOCATION`,`FAVORITE_CITY_CODE`,`CLOCK_INTENT`,`WIDGET_CLOCK_LINKED_APP_NAME`,`BACKGROUND_COLOR_TOP`,`BACKGROUND_COLOR_BOTTOM`,`TEXT_COLOR`,`IS_GRADIENT`,`WIDGET_DATA_JSON`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameters are 1-based and must follow the column order in createQuery exactly. Adding a
      // column means editing the column list, the VALUES placeholders and every index after the
      // new one.
      protected override fun bind(statement: SQLiteStatement, entity: WidgetSettings) {
        // A null id is bound as NULL. The table's key definition then decides which id the stored
        // row gets.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        // SQLiteStatement binds only 64-bit integers, so Int fields are widened with toLong.
        // Readers narrow them back with toInt.
        statement.bindLong(2, entity.widgetId.toLong())
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true.
        val _tmp: Int = if (entity.useCurrentLocation) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpCurrentLocationHash: GeoHash? = entity.currentLocationHash
        // Whatever text the converter returns is stored, and a null result is written as SQL NULL.
        val _tmp_1: String? = __geoHashConverter.convertToDatabaseValue(_tmpCurrentLocationHash)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmpWidgetType: WidgetType = entity.widgetType
        // widgetType itself is non-null, but the converter returns Int?, so column 5 can still
        // receive NULL.
        val _tmp_2: Int? = __widgetTypeConverter.convertToDatabaseValue(_tmpWidgetType)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
        val _tmpWeatherLocation: String? = entity.weatherLocation
        if (_tmpWeatherLocation == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWeatherLocation)
        }
        val _tmpFavoriteCityCode: String? = entity.favoriteCityCode
        if (_tmpFavoriteCityCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFavoriteCityCode)
        }
        val _tmpClockIntent: String? = entity.clockIntent
        if (_tmpClockIntent == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpClockIntent)
        }
        val _tmpWidgetClockLinkedAppName: String? = entity.widgetClockLinkedAppName
        if (_tmpWidgetClockLinkedAppName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWidgetClockLinkedAppName)
        }
        // ARGB colors widen without loss. For example, opaque black 0xFF000000 is -16777216 as an
        // Int, is stored as that negative Long, and toInt on read restores the same bits.
        statement.bindLong(10, entity.backgroundColorTop.toLong())
        statement.bindLong(11, entity.backgroundColorBottom.toLong())
        statement.bindLong(12, entity.textColor.toLong())
        val _tmp_3: Int = if (entity.isGradient) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        val _tmpWidgetDataJson: String? = entity.widgetDataJson
        if (_tmpWidgetDataJson == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpWidgetDataJson)
        }
      }
    }
    // A null id binds NULL, and `_id = NULL` is never true in SQL. Deleting an entity that has no
    // id therefore removes nothing.
    this.__deleteAdapterOfWidgetSettings = object : EntityDeleteOrUpdateAdapter<WidgetSettings>() {
      protected override fun createQuery(): String = "DELETE FROM `WIDGET_SETTINGS` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WidgetSettings) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    // The statement has 15 placeholders: 1 to 14 are the SET values, and 15 is the WHERE key.
    // UPDATE OR REPLACE means that if the new values collide with another row's unique constraint,
    // that other row is deleted.
    this.__updateAdapterOfWidgetSettings = object : EntityDeleteOrUpdateAdapter<WidgetSettings>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `WIDGET_SETTINGS` SET `_id` = ?,`WIDGET_ID` = ?,`USE_CURRENT_LOCATION` = ?,`CURRENT_LOCATION_HASH` = ?,`WIDGET_TYPE` = ?,`WEATHER_LOCATION` = ?,`FAVORITE_CITY_CODE` = ?,`CLOCK_INTENT` = ?,`WIDGET_CLOCK_LINKED_APP_NAME` = ?,`BACKGROUND_COLOR_TOP` = ?,`BACKGROUND_COLOR_BOTTOM` = ?,`TEXT_COLOR` = ?,`IS_GRADIENT` = ?,`WIDGET_DATA_JSON` = ? WHERE `_id` = ?"

      // Indices 1 to 14 mirror the insert binding exactly. Any column change must be applied to
      // both bind methods.
      protected override fun bind(statement: SQLiteStatement, entity: WidgetSettings) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindLong(2, entity.widgetId.toLong())
        val _tmp: Int = if (entity.useCurrentLocation) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpCurrentLocationHash: GeoHash? = entity.currentLocationHash
        val _tmp_1: String? = __geoHashConverter.convertToDatabaseValue(_tmpCurrentLocationHash)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmpWidgetType: WidgetType = entity.widgetType
        val _tmp_2: Int? = __widgetTypeConverter.convertToDatabaseValue(_tmpWidgetType)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
        val _tmpWeatherLocation: String? = entity.weatherLocation
        if (_tmpWeatherLocation == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWeatherLocation)
        }
        val _tmpFavoriteCityCode: String? = entity.favoriteCityCode
        if (_tmpFavoriteCityCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFavoriteCityCode)
        }
        val _tmpClockIntent: String? = entity.clockIntent
        if (_tmpClockIntent == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpClockIntent)
        }
        val _tmpWidgetClockLinkedAppName: String? = entity.widgetClockLinkedAppName
        if (_tmpWidgetClockLinkedAppName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWidgetClockLinkedAppName)
        }
        statement.bindLong(10, entity.backgroundColorTop.toLong())
        statement.bindLong(11, entity.backgroundColorBottom.toLong())
        statement.bindLong(12, entity.textColor.toLong())
        val _tmp_3: Int = if (entity.isGradient) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        val _tmpWidgetDataJson: String? = entity.widgetDataJson
        if (_tmpWidgetDataJson == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpWidgetDataJson)
        }
        // The id is bound a second time for the WHERE clause. If it is null, no row matches and
        // the update changes nothing.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpId_1)
        }
      }
    }
  }

  /**
   * Runs writable (false) inside a transaction (true). The adapter's result is discarded and
   * nothing here writes the generated row id back into widgetSettings.id, so a caller that needs
   * the id must read the row back.
   */
  public override suspend fun insert(widgetSettings: WidgetSettings): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWidgetSettings.insert(_connection, widgetSettings)
  }

  /**
   * handleMultiple runs the DELETE once per array element within the one transaction. An empty
   * array executes nothing, and the number of deleted rows is discarded.
   */
  public override suspend fun delete(widgetSettings: Array<WidgetSettings>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfWidgetSettings.handleMultiple(_connection, widgetSettings)
  }

  /**
   * handle executes the UPDATE for this single entity. The affected-row count is dropped, so a
   * caller cannot tell whether any row matched.
   */
  public override suspend fun update(widgetSettings: WidgetSettings): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWidgetSettings.handle(_connection, widgetSettings)
  }

  /**
   * Read-only (true) and without a transaction (false). COUNT(_id) counts only rows whose _id is
   * not NULL.
   */
  public override suspend fun getCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(_id) FROM WIDGET_SETTINGS")
    try {
      val _result: Int
      // A single step reads the one aggregate row. If step yields no row, the result falls back to
      // 0.
      if (_stmt.step()) {
        val _tmp: Int
        // The Long is narrowed to Int. A count above Int.MAX_VALUE would wrap to a negative
        // number.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every row, in whatever order SQLite produces, since the query has no ORDER BY. An
   * empty table yields an empty list.
   */
  public override suspend fun getWidgetSettings(): List<WidgetSettings> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM WIDGET_SETTINGS")
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow fails
      // if a column is missing, so SELECT * must still return all fourteen names.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
      val _columnIndexOfUseCurrentLocation: Int = getColumnIndexOrThrow(_stmt, "USE_CURRENT_LOCATION")
      val _columnIndexOfCurrentLocationHash: Int = getColumnIndexOrThrow(_stmt, "CURRENT_LOCATION_HASH")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "WIDGET_TYPE")
      val _columnIndexOfWeatherLocation: Int = getColumnIndexOrThrow(_stmt, "WEATHER_LOCATION")
      val _columnIndexOfFavoriteCityCode: Int = getColumnIndexOrThrow(_stmt, "FAVORITE_CITY_CODE")
      val _columnIndexOfClockIntent: Int = getColumnIndexOrThrow(_stmt, "CLOCK_INTENT")
      val _columnIndexOfWidgetClockLinkedAppName: Int = getColumnIndexOrThrow(_stmt, "WIDGET_CLOCK_LINKED_APP_NAME")
      val _columnIndexOfBackgroundColorTop: Int = getColumnIndexOrThrow(_stmt, "BACKGROUND_COLOR_TOP")
      val _columnIndexOfBackgroundColorBottom: Int = getColumnIndexOrThrow(_stmt, "BACKGROUND_COLOR_BOTTOM")
      val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "TEXT_COLOR")
      val _columnIndexOfIsGradient: Int = getColumnIndexOrThrow(_stmt, "IS_GRADIENT")
      val _columnIndexOfWidgetDataJson: Int = getColumnIndexOrThrow(_stmt, "WIDGET_DATA_JSON")
      // The list grows as rows are read and is returned as the List result.
      val _result: MutableList<WidgetSettings> = mutableListOf<WidgetSettings>()
      // Each step advances to the next row. When it returns false the rows are exhausted and the
      // loop ends.
      while (_stmt.step()) {
        val _tmpWidgetId: Int
        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
        val _tmpUseCurrentLocation: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfUseCurrentLocation).toInt()
        // Any nonzero stored value counts as true. For example, a stored 2 reads back as true,
        // although the binders only write 0 or 1.
        _tmpUseCurrentLocation = _tmp != 0
        val _tmpCurrentLocationHash: GeoHash?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCurrentLocationHash)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCurrentLocationHash)
        }
        // A NULL column reaches the converter as null. What it returns for null becomes the
        // entity's hash.
        _tmpCurrentLocationHash = __geoHashConverter.convertToEntityProperty(_tmp_1)
        val _tmpWidgetType: WidgetType
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfWidgetType)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        }
        // The converter must turn a NULL or stored Int into a non-null WidgetType, because the
        // entity field is not nullable.
        _tmpWidgetType = __widgetTypeConverter.convertToEntityProperty(_tmp_2)
        val _tmpWeatherLocation: String?
        if (_stmt.isNull(_columnIndexOfWeatherLocation)) {
          _tmpWeatherLocation = null
        } else {
          _tmpWeatherLocation = _stmt.getText(_columnIndexOfWeatherLocation)
        }
        val _tmpFavoriteCityCode: String?
        if (_stmt.isNull(_columnIndexOfFavoriteCityCode)) {
          _tmpFavoriteCityCode = null
        } else {
          _tmpFavoriteCityCode = _stmt.getText(_columnIndexOfFavoriteCityCode)
        }
        val _tmpClockIntent: String?
        if (_stmt.isNull(_columnIndexOfClockIntent)) {
          _tmpClockIntent = null
        } else {
          _tmpClockIntent = _stmt.getText(_columnIndexOfClockIntent)
        }
        val _tmpWidgetClockLinkedAppName: String?
        if (_stmt.isNull(_columnIndexOfWidgetClockLinkedAppName)) {
          _tmpWidgetClockLinkedAppName = null
        } else {
          _tmpWidgetClockLinkedAppName = _stmt.getText(_columnIndexOfWidgetClockLinkedAppName)
        }
        val _tmpBackgroundColorTop: Int
        // Stored colors are narrowed back to Int with toInt. This is the reverse of the widening
        // in bind, so negative ARGB values round-trip unchanged.
        _tmpBackgroundColorTop = _stmt.getLong(_columnIndexOfBackgroundColorTop).toInt()
        val _tmpBackgroundColorBottom: Int
        _tmpBackgroundColorBottom = _stmt.getLong(_columnIndexOfBackgroundColorBottom).toInt()
        val _tmpTextColor: Int
        _tmpTextColor = _stmt.getLong(_columnIndexOfTextColor).toInt()
        val _tmpIsGradient: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsGradient).toInt()
        _tmpIsGradient = _tmp_3 != 0
        val _tmpWidgetDataJson: String?
        if (_stmt.isNull(_columnIndexOfWidgetDataJson)) {
          _tmpWidgetDataJson = null
        } else {
          _tmpWidgetDataJson = _stmt.getText(_columnIndexOfWidgetDataJson)
        }
        // The constructor receives every column except _id, in this positional order. Reordering
        // the entity's constructor parameters would silently swap same-typed values such as the
        // three colors.
        val _item: WidgetSettings = WidgetSettings(_tmpWidgetId,_tmpUseCurrentLocation,_tmpCurrentLocationHash,_tmpWidgetType,_tmpWeatherLocation,_tmpFavoriteCityCode,_tmpClockIntent,_tmpWidgetClockLinkedAppName,_tmpBackgroundColorTop,_tmpBackgroundColorBottom,_tmpTextColor,_tmpIsGradient,_tmpWidgetDataJson)
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        // The id is not a constructor parameter, so it is assigned after construction. NULL in the
        // column stays null.
        _item.id = _tmpId
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the statement even if a column lookup, a converter or the
      // constructor throws.
      _stmt.close()
    }
  }

  /**
   * Uses the same row mapping as getWidgetSettings, filtered on WIDGET_ID. It returns a list
   * because nothing in the query limits results to one row; an unknown widgetId gives an empty
   * list.
   */
  public override suspend fun getWidgetSettingsFor(widgetId: Int): List<WidgetSettings> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM WIDGET_SETTINGS WHERE WIDGET_ID = ?")
    try {
      // The query has a single placeholder, so only index 1 is bound.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      // Column lookup runs after binding, before the first step.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
      val _columnIndexOfUseCurrentLocation: Int = getColumnIndexOrThrow(_stmt, "USE_CURRENT_LOCATION")
      val _columnIndexOfCurrentLocationHash: Int = getColumnIndexOrThrow(_stmt, "CURRENT_LOCATION_HASH")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "WIDGET_TYPE")
      val _columnIndexOfWeatherLocation: Int = getColumnIndexOrThrow(_stmt, "WEATHER_LOCATION")
      val _columnIndexOfFavoriteCityCode: Int = getColumnIndexOrThrow(_stmt, "FAVORITE_CITY_CODE")
      val _columnIndexOfClockIntent: Int = getColumnIndexOrThrow(_stmt, "CLOCK_INTENT")
      val _columnIndexOfWidgetClockLinkedAppName: Int = getColumnIndexOrThrow(_stmt, "WIDGET_CLOCK_LINKED_APP_NAME")
      val _columnIndexOfBackgroundColorTop: Int = getColumnIndexOrThrow(_stmt, "BACKGROUND_COLOR_TOP")
      val _columnIndexOfBackgroundColorBottom: Int = getColumnIndexOrThrow(_stmt, "BACKGROUND_COLOR_BOTTOM")
      val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "TEXT_COLOR")
      val _columnIndexOfIsGradient: Int = getColumnIndexOrThrow(_stmt, "IS_GRADIENT")
      val _columnIndexOfWidgetDataJson: Int = getColumnIndexOrThrow(_stmt, "WIDGET_DATA_JSON")
      val _result: MutableList<WidgetSettings> = mutableListOf<WidgetSettings>()
      while (_stmt.step()) {
        val _tmpWidgetId: Int
        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
        val _tmpUseCurrentLocation: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfUseCurrentLocation).toInt()
        // As in getWidgetSettings, any nonzero value reads as true.
        _tmpUseCurrentLocation = _tmp != 0
        val _tmpCurrentLocationHash: GeoHash?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCurrentLocationHash)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCurrentLocationHash)
        }
        // A NULL hash column is passed to the converter as null.
        _tmpCurrentLocationHash = __geoHashConverter.convertToEntityProperty(_tmp_1)
        val _tmpWidgetType: WidgetType
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfWidgetType)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        }
        // The converter must produce a non-null WidgetType, even from NULL.
        _tmpWidgetType = __widgetTypeConverter.convertToEntityProperty(_tmp_2)
        val _tmpWeatherLocation: String?
        if (_stmt.isNull(_columnIndexOfWeatherLocation)) {
          _tmpWeatherLocation = null
        } else {
          _tmpWeatherLocation = _stmt.getText(_columnIndexOfWeatherLocation)
        }
        val _tmpFavoriteCityCode: String?
        if (_stmt.isNull(_columnIndexOfFavoriteCityCode)) {
          _tmpFavoriteCityCode = null
        } else {
          _tmpFavoriteCityCode = _stmt.getText(_columnIndexOfFavoriteCityCode)
        }
        val _tmpClockIntent: String?
        if (_stmt.isNull(_columnIndexOfClockIntent)) {
          _tmpClockIntent = null
        } else {
          _tmpClockIntent = _stmt.getText(_columnIndexOfClockIntent)
        }
        val _tmpWidgetClockLinkedAppName: String?
        if (_stmt.isNull(_columnIndexOfWidgetClockLinkedAppName)) {
          _tmpWidgetClockLinkedAppName = null
        } else {
          _tmpWidgetClockLinkedAppName = _stmt.getText(_columnIndexOfWidgetClockLinkedAppName)
        }
        val _tmpBackgroundColorTop: Int
        _tmpBackgroundColorTop = _stmt.getLong(_columnIndexOfBackgroundColorTop).toInt()
        val _tmpBackgroundColorBottom: Int
        _tmpBackgroundColorBottom = _stmt.getLong(_columnIndexOfBackgroundColorBottom).toInt()
        val _tmpTextColor: Int
        _tmpTextColor = _stmt.getLong(_columnIndexOfTextColor).toInt()
        val _tmpIsGradient: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsGradient).toInt()
        _tmpIsGradient = _tmp_3 != 0
        val _tmpWidgetDataJson: String?
        if (_stmt.isNull(_columnIndexOfWidgetDataJson)) {
          _tmpWidgetDataJson = null
        } else {
          _tmpWidgetDataJson = _stmt.getText(_columnIndexOfWidgetDataJson)
        }
        // The positional order must match the WidgetSettings constructor. The id is set separately
        // below.
        val _item: WidgetSettings = WidgetSettings(_tmpWidgetId,_tmpUseCurrentLocation,_tmpCurrentLocationHash,_tmpWidgetType,_tmpWeatherLocation,_tmpFavoriteCityCode,_tmpClockIntent,_tmpWidgetClockLinkedAppName,_tmpBackgroundColorTop,_tmpBackgroundColorBottom,_tmpTextColor,_tmpIsGradient,_tmpWidgetDataJson)
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        // The id is assigned after construction because it is not in the constructor.
        _item.id = _tmpId
        _result.add(_item)
      }
      _result
    } finally {
      // The statement is closed on both normal return and failure.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The empty list means no type converters have to be supplied from outside. Both converters
     * are constructed directly as fields of this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
