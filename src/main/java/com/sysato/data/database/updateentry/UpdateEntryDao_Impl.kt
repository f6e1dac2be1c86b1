package com.sysato.data.database.updateentry

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.common.WidgetTypeConverter
import com.sysato.data.database.updateentry.model.BatteryStateConverter
import com.sysato.data.database.updateentry.model.DataFetchingErrorConverter
import com.sysato.data.database.updateentry.model.DeviceStateConverter
import com.sysato.data.database.updateentry.model.GeoStateConverter
import com.sysato.data.database.updateentry.model.LocationModeConverter
import com.sysato.data.database.updateentry.model.LocationQuerySourceConverter
import com.sysato.data.database.updateentry.model.NetworkStateConverter
import com.sysato.data.database.updateentry.model.PowerSavingStateConverter
import com.sysato.data.database.updateentry.model.UpdateEntry
import com.sysato.data.database.updateentry.model.UpdateResult
import com.sysato.data.database.updateentry.model.UpdateResultConverter
import com.sysato.data.database.updateentry.model.UpdateSourceConverter
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.database.updateentry.model.UpdateTypeConverter

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:function-naming", "ktlint:standard:trailing-comma-on-declaration-site")
@Generated(value = ["androidx.room.RoomProcessor"])
public class UpdateEntryDao_Impl(
  __db: RoomDatabase,
) : UpdateEntryDao {
  private val __db: RoomDatabase

  private val __widgetTypeConverter: WidgetTypeConverter = WidgetTypeConverter()

  private val __updateSourceConverter: UpdateSourceConverter = UpdateSourceConverter()

  private val __updateResultConverter: UpdateResultConverter = UpdateResultConverter()

  private val __dataFetchingErrorConverter: DataFetchingErrorConverter = DataFetchingErrorConverter()

  private val __networkStateConverter: NetworkStateConverter = NetworkStateConverter()

  private val __geoStateConverter: GeoStateConverter = GeoStateConverter()

  private val __batteryStateConverter: BatteryStateConverter = BatteryStateConverter()

  private val __powerSavingStateConverter: PowerSavingStateConverter = PowerSavingStateConverter()

  private val __locationModeConverter: LocationModeConverter = LocationModeConverter()

  private val __updateTypeConverter: UpdateTypeConverter = UpdateTypeConverter()

  private val __deviceStateConverter: DeviceStateConverter = DeviceStateConverter()

  private val __locationQuerySourceConverter: LocationQuerySourceConverter = LocationQuerySourceConverter()

  private val __insertAdapterOfUpdateEntry: EntityInsertAdapter<UpdateEntry> = object : EntityInsertAdapter<UpdateEntry>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `UPDATE_ENTRY` (`_id`,`WIDGET_ID`,`WIDGET_TYPE`,`TIMESTAMP_MS`,`SOURCE`,`UPDATE_RESULT`,`ERROR`,`ERROR_MSG`,`ADDITIONAL_INFO`,`NETWORK_STATE`,`GEO_STATE`,`BATTERY_STATE`,`POWER_SAVING_STATE`,`LOCATION_MODE`,`UPDATE_TYPE`,`DEVICE_STATE`,`WAS_SAME_LOCATION`,`LOCATION_QUERY_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UpdateEntry) {
      val _tmpId: Long? = entity.id
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpId)
      }
      statement.bindLong(2, entity.widgetId.toLong())
      val _tmp: Int? = __widgetTypeConverter.convertToDatabaseValue(entity.widgetType)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmp.toLong())
      }
      statement.bindLong(4, entity.timestampMs)
      val _tmp_1: Int? = __updateSourceConverter.convertToDatabaseValue(entity.source)
      if (_tmp_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp_1.toLong())
      }
      val _tmp_2: Int? = __updateResultConverter.convertToDatabaseValue(entity.updateResult)
      if (_tmp_2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp_2.toLong())
      }
      val _tmp_3: Int? = __dataFetchingErrorConverter.convertToDatabaseValue(entity.error)
      if (_tmp_3 == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmp_3.toLong())
      }
      val _tmpErrorMsg: String? = entity.errorMsg
      if (_tmpErrorMsg == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpErrorMsg)
      }
      val _tmpAdditionalInfo: String? = entity.additionalInfo
      if (_tmpAdditionalInfo == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpAdditionalInfo)
      }
      val _tmp_4: Int? = __networkStateConverter.convertToDatabaseValue(entity.networkState)
      if (_tmp_4 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmp_4.toLong())
      }
      val _tmp_5: Int? = __geoStateConverter.convertToDatabaseValue(entity.geoState)
      if (_tmp_5 == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmp_5.toLong())
      }
      val _tmp_6: Int? = __batteryStateConverter.convertToDatabaseValue(entity.batteryState)
      if (_tmp_6 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmp_6.toLong())
      }
      val _tmp_7: Int? = __powerSavingStateConverter.convertToDatabaseValue(entity.powerSavingState)
      if (_tmp_7 == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmp_7.toLong())
      }
      val _tmp_8: Int? = __locationModeConverter.convertToDatabaseValue(entity.locationMode)
      if (_tmp_8 == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmp_8.toLong())
      }
      val _tmp_9: Int? = __updateTypeConverter.convertToDatabaseValue(entity.updateType)
      if (_tmp_9 == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmp_9.toLong())
      }
      val _tmp_10: Int? = __deviceStateConverter.convertToDatabaseValue(entity.deviceState)
      if (_tmp_10 == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmp_10.toLong())
      }
      val _tmp_11: Int = if (entity.wasSameLocation) 1 else 0
      statement.bindLong(17, _tmp_11.toLong())
      val _tmp_12: String? = __locationQuerySourceConverter.convertToDatabaseValue(entity.locationQuerySource)
      if (_tmp_12 == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmp_12)
      }
    }
  }

  private val __deleteAdapterOfUpdateEntry: EntityDeleteOrUpdateAdapter<UpdateEntry> = object : EntityDeleteOrUpdateAdapter<UpdateEntry>() {
    protected override fun createQuery(): String = "DELETE FROM `UPDATE_ENTRY` WHERE `_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UpdateEntry) {
      val _tmpId: Long? = entity.id
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpId)
      }
    }
  }

  init {
    this.__db = __db
  }

  public override suspend fun insert(updateEntry: UpdateEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUpdateEntry.insert(_connection, updateEntry)
  }

  public override suspend fun delete(updateEntry: UpdateEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUpdateEntry.handle(_connection, updateEntry)
  }

  public override suspend fun getUpdateEntriesForUI(widgetId: Int, widgetType: Int): List<UpdateEntry> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? ORDER BY TIMESTAMP_MS DESC LIMIT 100"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, widgetType.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "WIDGET_TYPE")
      val _columnIndexOfTimestampMs: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP_MS")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
      val _columnIndexOfUpdateResult: Int = getColumnIndexOrThrow(_stmt, "UPDATE_RESULT")
      val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "ERROR")
      val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
      val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "ADDITIONAL_INFO")
      val _columnIndexOfNetworkState: Int = getColumnIndexOrThrow(_stmt, "NETWORK_STATE")
      val _columnIndexOfGeoState: Int = getColumnIndexOrThrow(_stmt, "GEO_STATE")
      val _columnIndexOfBatteryState: Int = getColumnIndexOrThrow(_stmt, "BATTERY_STATE")
      val _columnIndexOfPowerSavingState: Int = getColumnIndexOrThrow(_stmt, "POWER_SAVING_STATE")
      val _columnIndexOfLocationMode: Int = getColumnIndexOrThrow(_stmt, "LOCATION_MODE")
      val _columnIndexOfUpdateType: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TYPE")
      val _columnIndexOfDeviceState: Int = getColumnIndexOrThrow(_stmt, "DEVICE_STATE")
      val _columnIndexOfWasSameLocation: Int = getColumnIndexOrThrow(_stmt, "WAS_SAME_LOCATION")
      val _columnIndexOfLocationQuerySource: Int = getColumnIndexOrThrow(_stmt, "LOCATION_QUERY_SOURCE")
      val _result: MutableList<UpdateEntry> = mutableListOf()
      while (_stmt.step()) {
        val _item: UpdateEntry
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item = UpdateEntry()
        _item.id = _tmpId
        val _tmpWidgetId: Int
        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
        _item.widgetId = _tmpWidgetId
        val _tmpWidgetType: Int?
        if (_stmt.isNull(_columnIndexOfWidgetType)) {
          _tmpWidgetType = null
        } else {
          _tmpWidgetType = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        }
        _item.widgetType = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType)
        val _tmpTimestampMs: Long
        _tmpTimestampMs = _stmt.getLong(_columnIndexOfTimestampMs)
        _item.timestampMs = _tmpTimestampMs
        val _tmpSource: Int?
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null
        } else {
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
        }
        _item.source = __updateSourceConverter.convertToEntityProperty(_tmpSource)
        val _tmpUpdateResult: Int?
        if (_stmt.isNull(_columnIndexOfUpdateResult)) {
          _tmpUpdateResult = null
        } else {
          _tmpUpdateResult = _stmt.getLong(_columnIndexOfUpdateResult).toInt()
        }
        _item.updateResult = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult)
        val _tmpError: Int?
        if (_stmt.isNull(_columnIndexOfError)) {
          _tmpError = null
        } else {
          _tmpError = _stmt.getLong(_columnIndexOfError).toInt()
        }
        _item.error = __dataFetchingErrorConverter.convertToEntityProperty(_tmpError)
        val _tmpErrorMsg: String?
        if (_stmt.isNull(_columnIndexOfErrorMsg)) {
          _tmpErrorMsg = null
        } else {
          _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
        }
        _item.errorMsg = _tmpErrorMsg
        val _tmpAdditionalInfo: String?
        if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null
        } else {
          _tmpAdditionalInfo = _stmt.getText(_columnIndexOfAdditionalInfo)
        }
        _item.additionalInfo = _tmpAdditionalInfo
        val _tmpNetworkState: Int?
        if (_stmt.isNull(_columnIndexOfNetworkState)) {
          _tmpNetworkState = null
        } else {
          _tmpNetworkState = _stmt.getLong(_columnIndexOfNetworkState).toInt()
        }
        _item.networkState = __networkStateConverter.convertToEntityProperty(_tmpNetworkState)
        val _tmpGeoState: Int?
        if (_stmt.isNull(_columnIndexOfGeoState)) {
          _tmpGeoState = null
        } else {
          _tmpGeoState = _stmt.getLong(_columnIndexOfGeoState).toInt()
        }
        _item.geoState = __geoStateConverter.convertToEntityProperty(_tmpGeoState)
        val _tmpBatteryState: Int?
        if (_stmt.isNull(_columnIndexOfBatteryState)) {
          _tmpBatteryState = null
        } else {
          _tmpBatteryState = _stmt.getLong(_columnIndexOfBatteryState).toInt()
        }
        _item.batteryState = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState)
        val _tmpPowerSavingState: Int?
        if (_stmt.isNull(_columnIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null
        } else {
          _tmpPowerSavingState = _stmt.getLong(_columnIndexOfPowerSavingState).toInt()
        }
        _item.powerSavingState = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState)
        val _tmpLocationMode: Int?
        if (_stmt.isNull(_columnIndexOfLocationMode)) {
          _tmpLocationMode = null
        } else {
          _tmpLocationMode = _stmt.getLong(_columnIndexOfLocationMode).toInt()
        }
        _item.locationMode = __locationModeConverter.convertToEntityProperty(_tmpLocationMode)
        val _tmpUpdateType: Int?
        if (_stmt.isNull(_columnIndexOfUpdateType)) {
          _tmpUpdateType = null
        } else {
          _tmpUpdateType = _stmt.getLong(_columnIndexOfUpdateType).toInt()
        }
        _item.updateType = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType)
        val _tmpDeviceState: Int?
        if (_stmt.isNull(_columnIndexOfDeviceState)) {
          _tmpDeviceState = null
        } else {
          _tmpDeviceState = _stmt.getLong(_columnIndexOfDeviceState).toInt()
        }
        _item.deviceState = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState)
        val _tmpWasSameLocation: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfWasSameLocation).toInt()
        _tmpWasSameLocation = _tmp != 0
        _item.wasSameLocation = _tmpWasSameLocation
        val _tmpLocationQuerySource: String?
        if (_stmt.isNull(_columnIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null
        } else {
          _tmpLocationQuerySource = _stmt.getText(_columnIndexOfLocationQuerySource)
        }
        _item.locationQuerySource = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource)
        _result.add(_item)
      }
      _result
    }
  }

  public override suspend fun getUpdateEntryForLatestResult(
    widgetId: Int,
    widgetType: Int,
    updateResult: Int,
  ): UpdateEntry? = performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? AND UPDATE_RESULT = ? ORDER BY TIMESTAMP_MS DESC LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, widgetType.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, updateResult.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "WIDGET_TYPE")
      val _columnIndexOfTimestampMs: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP_MS")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
      val _columnIndexOfUpdateResult: Int = getColumnIndexOrThrow(_stmt, "UPDATE_RESULT")
      val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "ERROR")
      val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
      val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "ADDITIONAL_INFO")
      val _columnIndexOfNetworkState: Int = getColumnIndexOrThrow(_stmt, "NETWORK_STATE")
      val _columnIndexOfGeoState: Int = getColumnIndexOrThrow(_stmt, "GEO_STATE")
      val _columnIndexOfBatteryState: Int = getColumnIndexOrThrow(_stmt, "BATTERY_STATE")
      val _columnIndexOfPowerSavingState: Int = getColumnIndexOrThrow(_stmt, "POWER_SAVING_STATE")
      val _columnIndexOfLocationMode: Int = getColumnIndexOrThrow(_stmt, "LOCATION_MODE")
      val _columnIndexOfUpdateType: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TYPE")
      val _columnIndexOfDeviceState: Int = getColumnIndexOrThrow(_stmt, "DEVICE_STATE")
      val _columnIndexOfWasSameLocation: Int = getColumnIndexOrThrow(_stmt, "WAS_SAME_LOCATION")
      val _columnIndexOfLocationQuerySource: Int = getColumnIndexOrThrow(_stmt, "LOCATION_QUERY_SOURCE")
      val _result: UpdateEntry?
      if (_stmt.step()) {
        val _item_1: UpdateEntry
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item_1 = UpdateEntry()
        _item_1.id = _tmpId
        val _tmpWidgetId: Int
        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
        _item_1.widgetId = _tmpWidgetId
        val _tmpWidgetType: Int?
        if (_stmt.isNull(_columnIndexOfWidgetType)) {
          _tmpWidgetType = null
        } else {
          _tmpWidgetType = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        }
        _item_1.widgetType = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType)
        val _tmpTimestampMs: Long
        _tmpTimestampMs = _stmt.getLong(_columnIndexOfTimestampMs)
        _item_1.timestampMs = _tmpTimestampMs
        val _tmpSource: Int?
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null
        } else {
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
        }
        _item_1.source = __updateSourceConverter.convertToEntityProperty(_tmpSource)
        val _tmpUpdateResult: Int?
        if (_stmt.isNull(_columnIndexOfUpdateResult)) {
          _tmpUpdateResult = null
        } else {
          _tmpUpdateResult = _stmt.getLong(_columnIndexOfUpdateResult).toInt()
        }
        _item_1.updateResult = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult)
        val _tmpError: Int?
        if (_stmt.isNull(_columnIndexOfError)) {
          _tmpError = null
        } else {
          _tmpError = _stmt.getLong(_columnIndexOfError).toInt()
        }
        _item_1.error = __dataFetchingErrorConverter.convertToEntityProperty(_tmpError)
        val _tmpErrorMsg: String?
        if (_stmt.isNull(_columnIndexOfErrorMsg)) {
          _tmpErrorMsg = null
        } else {
          _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
        }
        _item_1.errorMsg = _tmpErrorMsg
        val _tmpAdditionalInfo: String?
        if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null
        } else {
          _tmpAdditionalInfo = _stmt.getText(_columnIndexOfAdditionalInfo)
        }
        _item_1.additionalInfo = _tmpAdditionalInfo
        val _tmpNetworkState: Int?
        if (_stmt.isNull(_columnIndexOfNetworkState)) {
          _tmpNetworkState = null
        } else {
          _tmpNetworkState = _stmt.getLong(_columnIndexOfNetworkState).toInt()
        }
        _item_1.networkState = __networkStateConverter.convertToEntityProperty(_tmpNetworkState)
        val _tmpGeoState: Int?
        if (_stmt.isNull(_columnIndexOfGeoState)) {
          _tmpGeoState = null
        } else {
          _tmpGeoState = _stmt.getLong(_columnIndexOfGeoState).toInt()
        }
        _item_1.geoState = __geoStateConverter.convertToEntityProperty(_tmpGeoState)
        val _tmpBatteryState: Int?
        if (_stmt.isNull(_columnIndexOfBatteryState)) {
          _tmpBatteryState = null
        } else {
          _tmpBatteryState = _stmt.getLong(_columnIndexOfBatteryState).toInt()
        }
        _item_1.batteryState = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState)
        val _tmpPowerSavingState: Int?
        if (_stmt.isNull(_columnIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null
        } else {
          _tmpPowerSavingState = _stmt.getLong(_columnIndexOfPowerSavingState).toInt()
        }
        _item_1.powerSavingState = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState)
        val _tmpLocationMode: Int?
        if (_stmt.isNull(_columnIndexOfLocationMode)) {
          _tmpLocationMode = null
        } else {
          _tmpLocationMode = _stmt.getLong(_columnIndexOfLocationMode).toInt()
        }
        _item_1.locationMode = __locationModeConverter.convertToEntityProperty(_tmpLocationMode)
        val _tmpUpdateType: Int?
        if (_stmt.isNull(_columnIndexOfUpdateType)) {
          _tmpUpdateType = null
        } else {
          _tmpUpdateType = _stmt.getLong(_columnIndexOfUpdateType).toInt()
        }
        _item_1.updateType = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType)
        val _tmpDeviceState: Int?
        if (_stmt.isNull(_columnIndexOfDeviceState)) {
          _tmpDeviceState = null
        } else {
          _tmpDeviceState = _stmt.getLong(_columnIndexOfDeviceState).toInt()
        }
        _item_1.deviceState = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState)
        val _tmpWasSameLocation: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfWasSameLocation).toInt()
        _tmpWasSameLocation = _tmp != 0
        _item_1.wasSameLocation = _tmpWasSameLocation
        val _tmpLocationQuerySource: String?
        if (_stmt.isNull(_columnIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null
        } else {
          _tmpLocationQuerySource = _stmt.getText(_columnIndexOfLocationQuerySource)
        }
        _item_1.locationQuerySource = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource)
        _result = _item_1
      } else {
        _result = null
      }
      _result
    }
  }

  public override suspend fun getUpdateEntryForLatestResult(
    widgetId: Int,
    widgetType: WidgetType,
    updateResult: UpdateResult,
    updateType: UpdateType,
  ): UpdateEntry? = performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? AND UPDATE_RESULT = ? AND UPDATE_TYPE = ? ORDER BY TIMESTAMP_MS DESC LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      _argIndex = 2
      val _tmp: Int? = __widgetTypeConverter.convertToDatabaseValue(widgetType)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp.toLong())
      }
      _argIndex = 3
      val _tmp_1: Int? = __updateResultConverter.convertToDatabaseValue(updateResult)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
      }
      _argIndex = 4
      val _tmp_2: Int? = __updateTypeConverter.convertToDatabaseValue(updateType)
      if (_tmp_2 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp_2.toLong())
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "WIDGET_TYPE")
      val _columnIndexOfTimestampMs: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP_MS")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
      val _columnIndexOfUpdateResult: Int = getColumnIndexOrThrow(_stmt, "UPDATE_RESULT")
      val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "ERROR")
      val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
      val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "ADDITIONAL_INFO")
      val _columnIndexOfNetworkState: Int = getColumnIndexOrThrow(_stmt, "NETWORK_STATE")
      val _columnIndexOfGeoState: Int = getColumnIndexOrThrow(_stmt, "GEO_STATE")
      val _columnIndexOfBatteryState: Int = getColumnIndexOrThrow(_stmt, "BATTERY_STATE")
      val _columnIndexOfPowerSavingState: Int = getColumnIndexOrThrow(_stmt, "POWER_SAVING_STATE")
      val _columnIndexOfLocationMode: Int = getColumnIndexOrThrow(_stmt, "LOCATION_MODE")
      val _columnIndexOfUpdateType: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TYPE")
      val _columnIndexOfDeviceState: Int = getColumnIndexOrThrow(_stmt, "DEVICE_STATE")
      val _columnIndexOfWasSameLocation: Int = getColumnIndexOrThrow(_stmt, "WAS_SAME_LOCATION")
      val _columnIndexOfLocationQuerySource: Int = getColumnIndexOrThrow(_stmt, "LOCATION_QUERY_SOURCE")
      val _result: UpdateEntry?
      if (_stmt.step()) {
        val _item: UpdateEntry
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item = UpdateEntry()
        _item.id = _tmpId
        val _tmpWidgetId: Int
        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
        _item.widgetId = _tmpWidgetId
        val _tmpWidgetType_1: Int?
        if (_stmt.isNull(_columnIndexOfWidgetType)) {
          _tmpWidgetType_1 = null
        } else {
          _tmpWidgetType_1 = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        }
        _item.widgetType = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType_1)
        val _tmpTimestampMs: Long
        _tmpTimestampMs = _stmt.getLong(_columnIndexOfTimestampMs)
        _item.timestampMs = _tmpTimestampMs
        val _tmpSource: Int?
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null
        } else {
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
        }
        _item.source = __updateSourceConverter.convertToEntityProperty(_tmpSource)
        val _tmpUpdateResult: Int?
        if (_stmt.isNull(_columnIndexOfUpdateResult)) {
          _tmpUpdateResult = null
        } else {
          _tmpUpdateResult = _stmt.getLong(_columnIndexOfUpdateResult).toInt()
        }
        _item.updateResult = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult)
        val _tmpError: Int?
        if (_stmt.isNull(_columnIndexOfError)) {
          _tmpError = null
        } else {
          _tmpError = _stmt.getLong(_columnIndexOfError).toInt()
        }
        _item.error = __dataFetchingErrorConverter.convertToEntityProperty(_tmpError)
        val _tmpErrorMsg: String?
        if (_stmt.isNull(_columnIndexOfErrorMsg)) {
          _tmpErrorMsg = null
        } else {
          _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
        }
        _item.errorMsg = _tmpErrorMsg
        val _tmpAdditionalInfo: String?
        if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null
        } else {
          _tmpAdditionalInfo = _stmt.getText(_columnIndexOfAdditionalInfo)
        }
        _item.additionalInfo = _tmpAdditionalInfo
        val _tmpNetworkState: Int?
        if (_stmt.isNull(_columnIndexOfNetworkState)) {
          _tmpNetworkState = null
        } else {
          _tmpNetworkState = _stmt.getLong(_columnIndexOfNetworkState).toInt()
        }
        _item.networkState = __networkStateConverter.convertToEntityProperty(_tmpNetworkState)
        val _tmpGeoState: Int?
        if (_stmt.isNull(_columnIndexOfGeoState)) {
          _tmpGeoState = null
        } else {
          _tmpGeoState = _stmt.getLong(_columnIndexOfGeoState).toInt()
        }
        _item.geoState = __geoStateConverter.convertToEntityProperty(_tmpGeoState)
        val _tmpBatteryState: Int?
        if (_stmt.isNull(_columnIndexOfBatteryState)) {
          _tmpBatteryState = null
        } else {
          _tmpBatteryState = _stmt.getLong(_columnIndexOfBatteryState).toInt()
        }
        _item.batteryState = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState)
        val _tmpPowerSavingState: Int?
        if (_stmt.isNull(_columnIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null
        } else {
          _tmpPowerSavingState = _stmt.getLong(_columnIndexOfPowerSavingState).toInt()
        }
        _item.powerSavingState = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState)
        val _tmpLocationMode: Int?
        if (_stmt.isNull(_columnIndexOfLocationMode)) {
          _tmpLocationMode = null
        } else {
          _tmpLocationMode = _stmt.getLong(_columnIndexOfLocationMode).toInt()
        }
        _item.locationMode = __locationModeConverter.convertToEntityProperty(_tmpLocationMode)
        val _tmpUpdateType: Int?
        if (_stmt.isNull(_columnIndexOfUpdateType)) {
          _tmpUpdateType = null
        } else {
          _tmpUpdateType = _stmt.getLong(_columnIndexOfUpdateType).toInt()
        }
        _item.updateType = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType)
        val _tmpDeviceState: Int?
        if (_stmt.isNull(_columnIndexOfDeviceState)) {
          _tmpDeviceState = null
        } else {
          _tmpDeviceState = _stmt.getLong(_columnIndexOfDeviceState).toInt()
        }
        _item.deviceState = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState)
        val _tmpWasSameLocation: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfWasSameLocation).toInt()
        _tmpWasSameLocation = _tmp_3 != 0
        _item.wasSameLocation = _tmpWasSameLocation
        val _tmpLocationQuerySource: String?
        if (_stmt.isNull(_columnIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null
        } else {
          _tmpLocationQuerySource = _stmt.getText(_columnIndexOfLocationQuerySource)
        }
        _item.locationQuerySource = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource)
        _result = _item
      } else {
        _result = null
      }
      _result
    }
  }

  public override suspend fun getUpdateEntriesFor(widgetId: Int, widgetType: Int): List<UpdateEntry> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, widgetType.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "WIDGET_TYPE")
      val _columnIndexOfTimestampMs: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP_MS")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
      val _columnIndexOfUpdateResult: Int = getColumnIndexOrThrow(_stmt, "UPDATE_RESULT")
      val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "ERROR")
      val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
      val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "ADDITIONAL_INFO")
      val _columnIndexOfNetworkState: Int = getColumnIndexOrThrow(_stmt, "NETWORK_STATE")
      val _columnIndexOfGeoState: Int = getColumnIndexOrThrow(_stmt, "GEO_STATE")
      val _columnIndexOfBatteryState: Int = getColumnIndexOrThrow(_stmt, "BATTERY_STATE")
      val _columnIndexOfPowerSavingState: Int = getColumnIndexOrThrow(_stmt, "POWER_SAVING_STATE")
      val _columnIndexOfLocationMode: Int = getColumnIndexOrThrow(_stmt, "LOCATION_MODE")
      val _columnIndexOfUpdateType: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TYPE")
      val _columnIndexOfDeviceState: Int = getColumnIndexOrThrow(_stmt, "DEVICE_STATE")
      val _columnIndexOfWasSameLocation: Int = getColumnIndexOrThrow(_stmt, "WAS_SAME_LOCATION")
      val _columnIndexOfLocationQuerySource: Int = getColumnIndexOrThrow(_stmt, "LOCATION_QUERY_SOURCE")
      val _result: MutableList<UpdateEntry> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: UpdateEntry
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item_1 = UpdateEntry()
        _item_1.id = _tmpId
        val _tmpWidgetId: Int
        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
        _item_1.widgetId = _tmpWidgetId
        val _tmpWidgetType: Int?
        if (_stmt.isNull(_columnIndexOfWidgetType)) {
          _tmpWidgetType = null
        } else {
          _tmpWidgetType = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        }
        _item_1.widgetType = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType)
        val _tmpTimestampMs: Long
        _tmpTimestampMs = _stmt.getLong(_columnIndexOfTimestampMs)
        _item_1.timestampMs = _tmpTimestampMs
        val _tmpSource: Int?
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null
        } else {
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
        }
        _item_1.source = __updateSourceConverter.convertToEntityProperty(_tmpSource)
        val _tmpUpdateResult: Int?
        if (_stmt.isNull(_columnIndexOfUpdateResult)) {
          _tmpUpdateResult = null
        } else {
          _tmpUpdateResult = _stmt.getLong(_columnIndexOfUpdateResult).toInt()
        }
        _item_1.updateResult = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult)
        val _tmpError: Int?
        if (_stmt.isNull(_columnIndexOfError)) {
          _tmpError = null
        } else {
          _tmpError = _stmt.getLong(_columnIndexOfError).toInt()
        }
        _item_1.error = __dataFetchingErrorConverter.convertToEntityProperty(_tmpError)
        val _tmpErrorMsg: String?
        if (_stmt.isNull(_columnIndexOfErrorMsg)) {
          _tmpErrorMsg = null
        } else {
          _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
        }
        _item_1.errorMsg = _tmpErrorMsg
        val _tmpAdditionalInfo: String?
        if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null
        } else {
          _tmpAdditionalInfo = _stmt.getText(_columnIndexOfAdditionalInfo)
        }
        _item_1.additionalInfo = _tmpAdditionalInfo
        val _tmpNetworkState: Int?
        if (_stmt.isNull(_columnIndexOfNetworkState)) {
          _tmpNetworkState = null
        } else {
          _tmpNetworkState = _stmt.getLong(_columnIndexOfNetworkState).toInt()
        }
        _item_1.networkState = __networkStateConverter.convertToEntityProperty(_tmpNetworkState)
        val _tmpGeoState: Int?
        if (_stmt.isNull(_columnIndexOfGeoState)) {
          _tmpGeoState = null
        } else {
          _tmpGeoState = _stmt.getLong(_columnIndexOfGeoState).toInt()
        }
        _item_1.geoState = __geoStateConverter.convertToEntityProperty(_tmpGeoState)
        val _tmpBatteryState: Int?
        if (_stmt.isNull(_columnIndexOfBatteryState)) {
          _tmpBatteryState = null
        } else {
          _tmpBatteryState = _stmt.getLong(_columnIndexOfBatteryState).toInt()
        }
        _item_1.batteryState = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState)
        val _tmpPowerSavingState: Int?
        if (_stmt.isNull(_columnIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null
        } else {
          _tmpPowerSavingState = _stmt.getLong(_columnIndexOfPowerSavingState).toInt()
        }
        _item_1.powerSavingState = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState)
        val _tmpLocationMode: Int?
        if (_stmt.isNull(_columnIndexOfLocationMode)) {
          _tmpLocationMode = null
        } else {
          _tmpLocationMode = _stmt.getLong(_columnIndexOfLocationMode).toInt()
        }
        _item_1.locationMode = __locationModeConverter.convertToEntityProperty(_tmpLocationMode)
        val _tmpUpdateType: Int?
        if (_stmt.isNull(_columnIndexOfUpdateType)) {
          _tmpUpdateType = null
        } else {
          _tmpUpdateType = _stmt.getLong(_columnIndexOfUpdateType).toInt()
        }
        _item_1.updateType = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType)
        val _tmpDeviceState: Int?
        if (_stmt.isNull(_columnIndexOfDeviceState)) {
          _tmpDeviceState = null
        } else {
          _tmpDeviceState = _stmt.getLong(_columnIndexOfDeviceState).toInt()
        }
        _item_1.deviceState = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState)
        val _tmpWasSameLocation: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfWasSameLocation).toInt()
        _tmpWasSameLocation = _tmp != 0
        _item_1.wasSameLocation = _tmpWasSameLocation
        val _tmpLocationQuerySource: String?
        if (_stmt.isNull(_columnIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null
        } else {
          _tmpLocationQuerySource = _stmt.getText(_columnIndexOfLocationQuerySource)
        }
        _item_1.locationQuerySource = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource)
        _result.add(_item_1)
      }
      _result
    }
  }

  public override suspend fun getCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(_id) FROM UPDATE_ENTRY"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  public override suspend fun getUpdateEntryForLatestFinished(widgetId: Int, widgetType: Int):
      UpdateEntry? = performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? AND TIMESTAMP_MS > '0' ORDER BY TIMESTAMP_MS DESC LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, widgetType.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "WIDGET_TYPE")
      val _columnIndexOfTimestampMs: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP_MS")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
      val _columnIndexOfUpdateResult: Int = getColumnIndexOrThrow(_stmt, "UPDATE_RESULT")
      val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "ERROR")
      val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
      val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "ADDITIONAL_INFO")
      val _columnIndexOfNetworkState: Int = getColumnIndexOrThrow(_stmt, "NETWORK_STATE")
      val _columnIndexOfGeoState: Int = getColumnIndexOrThrow(_stmt, "GEO_STATE")
      val _columnIndexOfBatteryState: Int = getColumnIndexOrThrow(_stmt, "BATTERY_STATE")
      val _columnIndexOfPowerSavingState: Int = getColumnIndexOrThrow(_stmt, "POWER_SAVING_STATE")
      val _columnIndexOfLocationMode: Int = getColumnIndexOrThrow(_stmt, "LOCATION_MODE")
      val _columnIndexOfUpdateType: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TYPE")
      val _columnIndexOfDeviceState: Int = getColumnIndexOrThrow(_stmt, "DEVICE_STATE")
      val _columnIndexOfWasSameLocation: Int = getColumnIndexOrThrow(_stmt, "WAS_SAME_LOCATION")
      val _columnIndexOfLocationQuerySource: Int = getColumnIndexOrThrow(_stmt, "LOCATION_QUERY_SOURCE")
      val _result: UpdateEntry?
      if (_stmt.step()) {
        val _item: UpdateEntry
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item = UpdateEntry()
        _item.id = _tmpId
        val _tmpWidgetId: Int
        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
        _item.widgetId = _tmpWidgetId
        val _tmpWidgetType: Int?
        if (_stmt.isNull(_columnIndexOfWidgetType)) {
          _tmpWidgetType = null
        } else {
          _tmpWidgetType = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        }
        _item.widgetType = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType)
        val _tmpTimestampMs: Long
        _tmpTimestampMs = _stmt.getLong(_columnIndexOfTimestampMs)
        _item.timestampMs = _tmpTimestampMs
        val _tmpSource: Int?
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null
        } else {
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
        }
        _item.source = __updateSourceConverter.convertToEntityProperty(_tmpSource)
        val _tmpUpdateResult: Int?
        if (_stmt.isNull(_columnIndexOfUpdateResult)) {
          _tmpUpdateResult = null
        } else {
          _tmpUpdateResult = _stmt.getLong(_columnIndexOfUpdateResult).toInt()
        }
        _item.updateResult = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult)
        val _tmpError: Int?
        if (_stmt.isNull(_columnIndexOfError)) {
          _tmpError = null
        } else {
          _tmpError = _stmt.getLong(_columnIndexOfError).toInt()
        }
        _item.error = __dataFetchingErrorConverter.convertToEntityProperty(_tmpError)
        val _tmpErrorMsg: String?
        if (_stmt.isNull(_columnIndexOfErrorMsg)) {
          _tmpErrorMsg = null
        } else {
          _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
        }
        _item.errorMsg = _tmpErrorMsg
        val _tmpAdditionalInfo: String?
        if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null
        } else {
          _tmpAdditionalInfo = _stmt.getText(_columnIndexOfAdditionalInfo)
        }
        _item.additionalInfo = _tmpAdditionalInfo
        val _tmpNetworkState: Int?
        if (_stmt.isNull(_columnIndexOfNetworkState)) {
          _tmpNetworkState = null
        } else {
          _tmpNetworkState = _stmt.getLong(_columnIndexOfNetworkState).toInt()
        }
        _item.networkState = __networkStateConverter.convertToEntityProperty(_tmpNetworkState)
        val _tmpGeoState: Int?
        if (_stmt.isNull(_columnIndexOfGeoState)) {
          _tmpGeoState = null
        } else {
          _tmpGeoState = _stmt.getLong(_columnIndexOfGeoState).toInt()
        }
        _item.geoState = __geoStateConverter.convertToEntityProperty(_tmpGeoState)
        val _tmpBatteryState: Int?
        if (_stmt.isNull(_columnIndexOfBatteryState)) {
          _tmpBatteryState = null
        } else {
          _tmpBatteryState = _stmt.getLong(_columnIndexOfBatteryState).toInt()
        }
        _item.batteryState = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState)
        val _tmpPowerSavingState: Int?
        if (_stmt.isNull(_columnIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null
        } else {
          _tmpPowerSavingState = _stmt.getLong(_columnIndexOfPowerSavingState).toInt()
        }
        _item.powerSavingState = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState)
        val _tmpLocationMode: Int?
        if (_stmt.isNull(_columnIndexOfLocationMode)) {
          _tmpLocationMode = null
        } else {
          _tmpLocationMode = _stmt.getLong(_columnIndexOfLocationMode).toInt()
        }
        _item.locationMode = __locationModeConverter.convertToEntityProperty(_tmpLocationMode)
        val _tmpUpdateType: Int?
        if (_stmt.isNull(_columnIndexOfUpdateType)) {
          _tmpUpdateType = null
        } else {
          _tmpUpdateType = _stmt.getLong(_columnIndexOfUpdateType).toInt()
        }
        _item.updateType = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType)
        val _tmpDeviceState: Int?
        if (_stmt.isNull(_columnIndexOfDeviceState)) {
          _tmpDeviceState = null
        } else {
          _tmpDeviceState = _stmt.getLong(_columnIndexOfDeviceState).toInt()
        }
        _item.deviceState = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState)
        val _tmpWasSameLocation: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfWasSameLocation).toInt()
        _tmpWasSameLocation = _tmp != 0
        _item.wasSameLocation = _tmpWasSameLocation
        val _tmpLocationQuerySource: String?
        if (_stmt.isNull(_columnIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null
        } else {
          _tmpLocationQuerySource = _stmt.getText(_columnIndexOfLocationQuerySource)
        }
        _item.locationQuerySource = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource)
        _result = _item
      } else {
        _result = null
      }
      _result
    }
  }

  public override suspend fun cleanupOldEntries(widgetId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND _id < (SELECT _id FROM UPDATE_ENTRY WHERE WIDGET_ID = ? ORDER BY TIMESTAMP_MS DESC LIMIT 1 OFFSET 49)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, widgetId.toLong())
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
