/*
 * Room entity recording a single widget update attempt: its trigger, its type, its outcome, any
 * error, and a snapshot of device conditions. A new entry starts with a null result and timestamp
 * 0. onSuccess or onFailure stamps the finish time, sets the result and captures the network,
 * battery, power-saving, location mode, geo and device states through setStates. The
 * UpdateEntryUiInfo methods then build the title, color and summary from those recorded values.
 * Each enum or state column uses its own type converter.
 */
package com.sysato.data.database.appdatabase.updateentry.model

import android.content.Context

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.sysato.data.R
import com.sysato.data.database.appdatabase.common.WidgetType
import com.sysato.data.database.appdatabase.common.WidgetTypeConverter
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.system.AndroidEnvironment
import com.sysato.shared.system.BatteryState
import com.sysato.shared.system.DeviceState
import com.sysato.shared.system.GeoState
import com.sysato.shared.system.LocationMode
import com.sysato.shared.system.NetworkState
import com.sysato.shared.system.PowerSavingState
import com.sysato.shared.util.DayTimeUtils

import kotlin.jvm.JvmField

import timber.log.Timber

@Entity(tableName = "UPDATE_ENTRY")
class UpdateEntry : UpdateEntryUiInfo {
    /**
     * Null until Room inserts the row and assigns a generated key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @ColumnInfo(name = "SOURCE")
    @TypeConverters(UpdateSourceConverter::class)
    var source: WidgetUpdateSource? = null

    @ColumnInfo(name = "UPDATE_TYPE")
    @TypeConverters(UpdateTypeConverter::class)
    var updateType: UpdateType? = null

    /**
     * JvmField exposes this as a plain field to Java callers instead of through a getter.
     */
    @ColumnInfo(name = "UPDATE_RESULT")
    @TypeConverters(UpdateResultConverter::class)
    @JvmField
    var updateResult: UpdateResult? = null

    @ColumnInfo(name = "ADDITIONAL_INFO")
    var additionalInfo: String? = null

    @ColumnInfo(name = "ERROR_MSG")
    @JvmField
    var errorMsg: String? = null

    @ColumnInfo(name = "ERROR")
    @TypeConverters(DataFetchingErrorConverter::class)
    var error: DataFetchingError? = null

    @ColumnInfo(name = "WIDGET_ID")
    var widgetId: Int = 0

    @ColumnInfo(name = "WIDGET_TYPE")
    @TypeConverters(WidgetTypeConverter::class)
    var widgetType: WidgetType? = null

    @ColumnInfo(name = "LOCATION_QUERY_SOURCE")
    @TypeConverters(LocationQuerySourceConverter::class)
    var locationQuerySource: LocationQuerySource? = null

    @ColumnInfo(name = "LOCATION_MODE")
    @TypeConverters(LocationModeConverter::class)
    var locationMode: LocationMode? = null

    @ColumnInfo(name = "GEO_STATE")
    @TypeConverters(GeoStateConverter::class)
    var geoState: GeoState? = null

    @ColumnInfo(name = "NETWORK_STATE")
    @TypeConverters(NetworkStateConverter::class)
    var networkState: NetworkState? = null

    @ColumnInfo(name = "BATTERY_STATE")
    @TypeConverters(BatteryStateConverter::class)
    var batteryState: BatteryState? = null

    @ColumnInfo(name = "POWER_SAVING_STATE")
    @TypeConverters(PowerSavingStateConverter::class)
    var powerSavingState: PowerSavingState? = null

    @ColumnInfo(name = "DEVICE_STATE")
    @TypeConverters(DeviceStateConverter::class)
    var deviceState: DeviceState? = null

    /**
     * Stays 0 until onFailure or onSuccess sets it. getSummary and getUpdateEntryForLatestFinished
     * treat 0 as unset.
     */
    @ColumnInfo(name = "TIMESTAMP_MS")
    var timestampMs = 0L

    /**
     * Read only by getSummary for successful Location and Location_Search entries, where it picks
     * the "identical" or "different" message; nothing in this class sets it.
     */
    @ColumnInfo(name = "WAS_SAME_LOCATION")
    var wasSameLocation: Boolean = false

    /**
     * Unlike the other overload, this leaves error and errorMsg as they were.
     */
    fun onFailure(context: Context) {
        timestampMs = System.currentTimeMillis()
        updateResult = UpdateResult.Failure
        setStates(context)
    }

    fun onFailure(updateSource: WidgetUpdateSource, dataFetchingError: DataFetchingError, context: Context) {
        // The reference comparison only logs a source mismatch; the failure is still recorded.
        if (updateSource !== this.source) {
            Timber.w("onFailure() - different source: %s vs %s", updateSource, this.source)
        }

        timestampMs = System.currentTimeMillis()
        updateResult = UpdateResult.Failure
        error = dataFetchingError

        // An error without a message keeps any errorMsg set earlier rather than clearing it.
        if (dataFetchingError.hasErrorMsg()) {
            errorMsg = dataFetchingError.errorMsg
        }

        setStates(context)
    }

    /**
     * Like onFailure, this sets timestampMs to the finish time.
     */
    fun onSuccess(context: Context) {
        timestampMs = System.currentTimeMillis()
        updateResult = UpdateResult.Success
        setStates(context)
    }

    /**
     * Captures all six states at finish time. getEnvironment needs every one of them to be
     * non-null, so it depends on this having run or on the values having been loaded from the
     * database.
     */
    private fun setStates(context: Context) {
        networkState = AndroidEnvironment.getCurrentNetworkState(context)
        batteryState = AndroidEnvironment.getCurrentBatteryState(context)
        powerSavingState = AndroidEnvironment.getCurrentPowerSavingState(context)
        locationMode = AndroidEnvironment.getCurrentLocationMode(context)
        geoState = AndroidEnvironment.getCurrentGeoState(context)
        deviceState = AndroidEnvironment.getDeviceState(context)
    }

    @ColorInt
    override fun getTitleColor(context: Context): Int {
        // An unfinished entry is colored as an Orphan.
        val updateResult = updateResult ?: UpdateResult.Orphan

        // A successful Location entry is green, and a Location_Search entry is black whatever its
        // result. Every other case uses the result's own color.
        return if (updateType == UpdateType.Location && updateResult === UpdateResult.Success) {
            ContextCompat.getColor(context, R.color.green_dark)
        } else if (updateType == UpdateType.Location_Search) {
            ContextCompat.getColor(context, R.color.black_dark)
        } else {
            updateResult.getTitleColor(context)
        }
    }

    /**
     * A null update type, or one that is neither Location nor Location_Search, falls back to the
     * source's title, with NONE used when no source is recorded.
     */
    override fun getTitle(context: Context, extendedDiagnostics: Boolean): String {
        return if (updateType == null) {
            (source ?: WidgetUpdateSource.NONE).getTitle(context, extendedDiagnostics)
        } else {
            when (updateType) {
                UpdateType.Location -> context.getString(R.string.widget_special_location)
                UpdateType.Location_Search -> context.getString(R.string.widget_special_location_search)
                else -> (source ?: WidgetUpdateSource.NONE).getTitle(context, extendedDiagnostics)
            }
        }
    }

    override fun getErrorMsg(): String? = errorMsg

    /**
     * Returns null when no location query source was recorded.
     */
    override fun getLocationSource(): String? {
        return if (locationQuerySource == null) {
            null
        } else {
            locationQuerySource!!.getString()
        }
    }

    /**
     *  Build summary based on updateType, the recorded device states and errors
     */
    override fun getSummary(context: Context): String {
        // Counts as error-free only when both the typed error and the free-text message are
        // absent.
        val noErrorAtAll = (error == null) && (errorMsg == null)

        var msg = ""
        when (updateType) {
            UpdateType.Location -> {
                if (noErrorAtAll && updateResult === UpdateResult.Success) {
                    msg = if (wasSameLocation) {
                        context.getString(R.string.widget_special_location_identical)
                    } else {
                        context.getString(R.string.widget_special_location_different)
                    }
                } else {
                    if (geoState != null) {
                        msg = context.resources.getString(geoState!!.stringResId)
                    }
                }
            }

            UpdateType.Location_Search -> {
                if (noErrorAtAll && updateResult === UpdateResult.Success) {
                    msg = if (wasSameLocation) {
                        context.getString(R.string.widget_special_city_identical)
                    } else {
                        context.getString(R.string.widget_special_city_different)
                    }
                } else {
                    if (geoState != null) {
                        msg = context.resources.getString(geoState!!.stringResId)
                    }
                }
            }

            UpdateType.Skipped -> {
                msg = context.getString(R.string.widget_special_skipped)
            }

            else -> {
                // This branch also covers a null updateType. Being offline takes priority.
                // Charging or on-battery adds no text, while any other recorded battery state adds
                // its string.
                if ((networkState != null) && networkState!!.isOffline()) {
                    msg = context.getString(networkState!!.stringResId)
                } else if (batteryState == BatteryState.CHARGING || batteryState == BatteryState.ON_BATTERY) {
                    // Do not add to String if everything is normal
                } else if (batteryState != null) {
                    msg = context.getString(batteryState!!.stringResId)
                }
            }
        }

        // Error lines are appended after the state text, each on a new line. A failed offline
        // entry with both an error and a message therefore reads "<date> <offline text>\n<error
        // text>\n<message>".
        if (error != null) {
            msg += "\n" + context.resources.getString(error!!.stringResId)
        }

        if (errorMsg != null) {
            msg += "\n" + errorMsg
        }

        // An entry that was never finished has timestamp 0. It is reported and returned as a
        // leading space plus the message, with no date.
        return if (0 < timestampMs) {
            DayTimeUtils.formatWidgetUpdateDate(timestampMs) + " " + msg
        } else {
            WeatherExceptionHandler.trackException("timestamp should be set always now")
            " $msg"
        }
    }

    /**
     * For an unfinished entry with a null result, this reports the call and returns false rather
     * than throwing.
     */
    fun wasSuccess(): Boolean {
        if (updateResult == null) {
            WeatherExceptionHandler.trackException("wasSuccess() should not be called on unfinished entries")
            return false
        } else {
            return updateResult!!.wasSuccess()
        }
    }

    /**
     * Each !! throws a NullPointerException if that state is missing, for example on an entry that
     * never reached onSuccess or onFailure.
     */
    override fun getEnvironment(): AndroidEnvironment {
        return AndroidEnvironment(
            deviceState!!,
            networkState!!,
            batteryState!!,
            powerSavingState!!,
            locationMode!!,
            geoState!!
        )
    }

    /**
     * The device states and errorMsg are left out. The timestamp is formatted even when it is
     * still 0.
     */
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
                '}'
    }
}
