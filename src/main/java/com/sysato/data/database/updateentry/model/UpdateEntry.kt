/*
 * Defines one row of the UPDATE_ENTRY table, which records a single widget update: which widget,
 * what kind of update, where it came from, the device, location, battery, power-saving and network
 * conditions, and the outcome or error. Room builds rows through the empty constructor and then
 * sets each var. Code creating a new record uses the three-argument constructor, which stamps the
 * widget and the current time, and fills the remaining fields afterwards. Each non-primitive
 * column is stored through the converter named on it, and toString prints a subset of the fields
 * for logging, with a formatted time.
 */
package com.sysato.data.database.updateentry.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.common.WidgetTypeConverter
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.system.BatteryState
import com.sysato.shared.system.DeviceState
import com.sysato.shared.system.GeoState
import com.sysato.shared.system.LocationMode
import com.sysato.shared.system.NetworkState
import com.sysato.shared.system.PowerSavingState
import com.sysato.shared.util.DayTimeUtils

import kotlin.jvm.JvmField

@Entity(tableName = "UPDATE_ENTRY")
class UpdateEntry() {
    /**
     * A null id marks an entry that has not been saved yet; with autoGenerate the database assigns
     * the key on insert, while an id that is already set is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @ColumnInfo(name = "UPDATE_TYPE")
    @TypeConverters(UpdateTypeConverter::class)
    var updateType: UpdateType? = null

    @ColumnInfo(name = "DEVICE_STATE")
    @TypeConverters(DeviceStateConverter::class)
    var deviceState: DeviceState? = null

    @ColumnInfo(name = "GEO_STATE")
    @TypeConverters(GeoStateConverter::class)
    var geoState: GeoState? = null

    @ColumnInfo(name = "BATTERY_STATE")
    @TypeConverters(BatteryStateConverter::class)
    var batteryState: BatteryState? = null

    @ColumnInfo(name = "POWER_SAVING_STATE")
    @TypeConverters(PowerSavingStateConverter::class)
    var powerSavingState: PowerSavingState? = null

    @ColumnInfo(name = "NETWORK_STATE")
    @TypeConverters(NetworkStateConverter::class)
    var networkState: NetworkState? = null

    @ColumnInfo(name = "LOCATION_MODE")
    @TypeConverters(LocationModeConverter::class)
    var locationMode: LocationMode? = null

    @ColumnInfo(name = "ADDITIONAL_INFO")
    var additionalInfo: String? = null

    @ColumnInfo(name = "WAS_SAME_LOCATION")
    var wasSameLocation: Boolean = false

    @ColumnInfo(name = "UPDATE_RESULT")
    @TypeConverters(UpdateResultConverter::class)
    @JvmField
    var updateResult: UpdateResult? = null

    /**
     * Stays 0 until the identifier constructor copies the widget's id.
     */
    @ColumnInfo(name = "WIDGET_ID")
    var widgetId: Int = 0

    @ColumnInfo(name = "WIDGET_TYPE")
    @TypeConverters(WidgetTypeConverter::class)
    var widgetType: WidgetType? = null

    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis when the entry is built
     * through the identifier constructor; on the empty-constructor path it stays 0 until Room or a
     * caller sets it.
     */
    @ColumnInfo(name = "TIMESTAMP_MS")
    var timestampMs: Long = 0L

    @ColumnInfo(name = "ERROR")
    @TypeConverters(DataFetchingErrorConverter::class)
    var error: DataFetchingError? = null

    @ColumnInfo(name = "ERROR_MSG")
    var errorMsg: String? = null

    @ColumnInfo(name = "SOURCE")
    @TypeConverters(UpdateSourceConverter::class)
    var source: WidgetUpdateSource? = null

    @ColumnInfo(name = "LOCATION_QUERY_SOURCE")
    @TypeConverters(LocationQuerySourceConverter::class)
    var locationQuerySource: LocationQuerySource? = null

    constructor(
        identifier: WidgetIdentifier,
        updateSource: WidgetUpdateSource,
        updateType: UpdateType
    ) : this() {
        this.updateType = updateType
        this.widgetId = identifier.widgetId
        this.widgetType = identifier.type
        this.timestampMs = System.currentTimeMillis()
        this.source = updateSource
    }

    override fun toString(): String {
        return "UpdateEntry{" +
                "id=" + id +
                ", source=" + source +
                ", updateType=" + updateType +
                ", updateResult=" + updateResult +
                ", additionalInfo=" + additionalInfo +
                ", error=" + error +
                ", widgetId=" + widgetId +
                ", widgetType=" + widgetType +
                ", timestampMs=" + DayTimeUtils.formatLogTimeAndDate(timestampMs) +
                "}"
    }
}
