/*
 * Implements the ad-targeting DAO with hand-bound SQLite statements run through Room's
 * performSuspending. Each method prepares its SQL, binds arguments by 1-based index in placeholder
 * order, steps once, and closes the statement in finally. Writes run with readOnly false and
 * inTransaction true, while getForToday runs read-only without a transaction. Writing and reading
 * mirror each other: the two nullable columns go to and from SQL NULL, and every other column is
 * required.
 */
package com.sysato.data.database.ads

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sysato.data.database.ads.model.WeatherAdTargetingEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class WeatherAdTargetingDao_Impl(
  __db: RoomDatabase,
) : WeatherAdTargetingDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsert; it holds the INSERT OR REPLACE text and binds
   * the entity to its seven placeholders.
   */
  private val __insertAdapterOfWeatherAdTargetingEntity: EntityInsertAdapter<WeatherAdTargetingEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWeatherAdTargetingEntity = object : EntityInsertAdapter<WeatherAdTargetingEntity>() {
      // The column order here fixes the indexes used in bind, from LOCATION_ID at 1 to
      // WX_POLLEN_MAX at 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `WEATHER_AD_TARGETING` (`LOCATION_ID`,`DATE`,`WX_WX`,`WX_TMIN`,`WX_TMAX`,`WX_UV`,`WX_POLLEN_MAX`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WeatherAdTargetingEntity) {
        statement.bindText(1, entity.locationId)
        statement.bindText(2, entity.date)
        statement.bindLong(3, entity.wxWx.toLong())
        statement.bindLong(4, entity.wxTmin.toLong())
        statement.bindLong(5, entity.wxTmax.toLong())
        val _tmpWxUv: Int? = entity.wxUv
        // A null UV is stored as SQL NULL, and getForToday's isNull check turns it back into null.
        if (_tmpWxUv == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpWxUv.toLong())
        }
        val _tmpWxPollenMax: Int? = entity.wxPollenMax
        if (_tmpWxPollenMax == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpWxPollenMax.toLong())
        }
      }
    }
  }

  public override suspend fun upsert(entity: WeatherAdTargetingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWeatherAdTargetingEntity.insert(_connection, entity)
  }

  public override suspend fun getForToday(locationId: String, today: String): WeatherAdTargetingEntity? {
    // trimMargin strips each line up to and including "|", leaving the DAO's query text with blank
    // lines that SQLite ignores.
    val _sql: String = """
        |
        |        SELECT * FROM WEATHER_AD_TARGETING
        |        WHERE LOCATION_ID = ?
        |          AND DATE = ?
        |        LIMIT 1
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 2
        _stmt.bindText(_argIndex, today)
        // Columns are looked up by name on the prepared statement, so the order of SELECT * does
        // not matter; a missing column throws.
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "LOCATION_ID")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "DATE")
        val _columnIndexOfWxWx: Int = getColumnIndexOrThrow(_stmt, "WX_WX")
        val _columnIndexOfWxTmin: Int = getColumnIndexOrThrow(_stmt, "WX_TMIN")
        val _columnIndexOfWxTmax: Int = getColumnIndexOrThrow(_stmt, "WX_TMAX")
        val _columnIndexOfWxUv: Int = getColumnIndexOrThrow(_stmt, "WX_UV")
        val _columnIndexOfWxPollenMax: Int = getColumnIndexOrThrow(_stmt, "WX_POLLEN_MAX")
        // Null when step finds no row; otherwise the entity is built from the first row only.
        val _result: WeatherAdTargetingEntity?
        if (_stmt.step()) {
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpWxWx: Int
          // Stored integers are read as Long and narrowed with toInt, which keeps only the low 32
          // bits.
          _tmpWxWx = _stmt.getLong(_columnIndexOfWxWx).toInt()
          val _tmpWxTmin: Int
          _tmpWxTmin = _stmt.getLong(_columnIndexOfWxTmin).toInt()
          val _tmpWxTmax: Int
          _tmpWxTmax = _stmt.getLong(_columnIndexOfWxTmax).toInt()
          // isNull is checked first because getLong on NULL yields 0, which could not be told
          // apart from a real reading of 0.
          val _tmpWxUv: Int?
          if (_stmt.isNull(_columnIndexOfWxUv)) {
            _tmpWxUv = null
          } else {
            _tmpWxUv = _stmt.getLong(_columnIndexOfWxUv).toInt()
          }
          val _tmpWxPollenMax: Int?
          if (_stmt.isNull(_columnIndexOfWxPollenMax)) {
            _tmpWxPollenMax = null
          } else {
            _tmpWxPollenMax = _stmt.getLong(_columnIndexOfWxPollenMax).toInt()
          }
          _result = WeatherAdTargetingEntity(_tmpLocationId, _tmpDate, _tmpWxWx, _tmpWxTmin, _tmpWxTmax, _tmpWxUv, _tmpWxPollenMax)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally also covers a bind or a column lookup that throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose DATE text differs from today's, including rows with later dates.
   */
  public override suspend fun deleteOutdated(today: String) {
    val _sql: String = """
        |
        |        DELETE FROM WEATHER_AD_TARGETING
        |        WHERE DATE != ?
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, today)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updatePollenMaxForToday(
    locationId: String,
    date: String,
    wxPollenMax: Int,
  ) {
    val _sql: String = """
        |
        |    UPDATE weather_ad_targeting
        |    SET wx_pollen_max = ?
        |    WHERE location_id = ? AND date = ?
        |
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind order follows the SQL: the new value at 1, then location and date for the WHERE
        // clause.
        _stmt.bindLong(_argIndex, wxPollenMax.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 3
        _stmt.bindText(_argIndex, date)
        // One step runs the UPDATE; if no row matches, nothing changes and no error is raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateUvIndexForToday(
    locationId: String,
    date: String,
    wxUvIndex: Int,
  ) {
    val _sql: String = """
        |
        |    UPDATE weather_ad_targeting
        |    SET wx_uv = ?
        |    WHERE location_id = ? AND date = ?
        |
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, wxUvIndex.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 3
        _stmt.bindText(_argIndex, date)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column is plain text or integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
