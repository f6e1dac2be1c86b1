/*
 * Records the outcome of one widget update as a Room row: where it came from, its result and type,
 * any fetch error, location details and a snapshot of the device conditions at that moment. A
 * caller fills in the descriptive fields and then finishes the entry with onSuccess or one of the
 * onFailure overloads. Each of these sets updateResult and calls setStates to capture network,
 * battery, power saving, location mode, geo and device state. The display members then derive a
 * title, colour, summary and icon from the stored values, with the icon checked in a fixed
 * priority: offline, then power saving, then a geo error, then success, else error. getSummary and
 * environment dereference several state fields with !!, so they need setStates to have run.
 */
package com.sysato.androidclient.widgets.update

import android.content.Context

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.sysato.androidclient.R
import com.sysato.androidclient.dataservices.DataFetchingError
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.location.LocationQuerySource
import com.sysato.androidclient.persistence.WidgetType
import com.sysato.androidclient.persistence.WidgetTypeConverter
import com.sysato.androidclient.system.AndroidEnvironment
import com.sysato.androidclient.system.BatteryState
import com.sysato.androidclient.system.BatteryStateConverter
import com.sysato.androidclient.system.DeviceState
import com.sysato.androidclient.system.DeviceStateConverter
import com.sysato.androidclient.system.GeoState
import com.sysato.androidclient.system.GeoStateConverter
import com.sysato.androidclient.system.LocationMode
import com.sysato.androidclient.system.LocationModeConverter
import com.sysato.androidclient.system.NetworkState
import com.sysato.androidclient.system.NetworkStateConverter
import com.sysato.androidclient.system.PowerSavingState
import com.sysato.androidclient.system.PowerSavingStateConverter
import com.sysato.androidclient.utils.DayTimeUtils
import com.sysato.log.Timber

import kotlin.jvm.JvmField

/**
 * Represents results of an Update of a Widget
 */
@Entity(tableName = "UPDATE_ENTRY")
class UpdateEntry : UpdateEntryUiInfo
{
    // Stays null until Room assigns a key on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    // getTitle treats null as WidgetUpdateSource.NONE, and onFailure compares it with the source
    // it is given.
    @ColumnInfo(name = "SOURCE")
    @TypeConverters(UpdateSourceConverter::class)
    var source: WidgetUpdateSource? = null

    // Null means the update has not finished: getTitleColor then falls back to Orphan, and
    // wasSuccess returns false after tracking an exception.
    @JvmField
    @ColumnInfo(name = "UPDATE_RESULT")
    @TypeConverters(UpdateResultConverter::class)
    var updateResult: UpdateResult? = null

    // Selects the branches in getTitleColor, getTitle and getSummary; Location, Location_Search
    // and Skipped each get special text.
    @ColumnInfo(name = "UPDATE_TYPE")
    @TypeConverters(UpdateTypeConverter::class)
    var updateType: UpdateType? = null

    @ColumnInfo(name = "ADDITIONAL_INFO")
    var additionalInfo: String? = null

    // When set, its string resource is the default summary text before the type and environment
    // overrides apply.
    @ColumnInfo(name = "ERROR")
    @TypeConverters(DataFetchingErrorConverter::class)
    var error: DataFetchingError? = null

    @ColumnInfo(name = "LOCATION_QUERY_SOURCE")
    @TypeConverters(LocationQuerySourceConverter::class)
    var locationQuerySource: LocationQuerySource? = null

    // Only read on a successful Location or Location_Search update, where it picks the "identical"
    // or "different" text.
    @ColumnInfo(name = "WAS_SAME_LOCATION")
    var wasSameLocation: Boolean = false

    @ColumnInfo(name = "WIDGET_ID")
    var widgetId: Int = 0

    @ColumnInfo(name = "WIDGET_TYPE")
    @TypeConverters(WidgetTypeConverter::class)
    var widgetType: WidgetType? = null

    // A value of 0 counts as unset; getSummary then prints no date and tracks an exception.
    @ColumnInfo(name = "TIMESTAMP_MS")
    var timestampMs: Long = 0

    /* condition states */

    @ColumnInfo(name = "NETWORK_STATE")
    @TypeConverters(NetworkStateConverter::class)
    var networkState: NetworkState? = null

    @ColumnInfo(name = "BATTERY_STATE")
    @TypeConverters(BatteryStateConverter::class)
    var batteryState: BatteryState? = null

    @ColumnInfo(name = "POWER_SAVING_STATE")
    @TypeConverters(PowerSavingStateConverter::class)
    var powerSavingState: PowerSavingState? = null

    @ColumnInfo(name = "LOCATION_MODE")
    @TypeConverters(LocationModeConverter::class)
    var locationMode: LocationMode? = null

    @ColumnInfo(name = "GEO_STATE")
    @TypeConverters(GeoStateConverter::class)
    var geoState: GeoState? = null

    @ColumnInfo(name = "DEVICE_STATE")
    @TypeConverters(DeviceStateConverter::class)
    var deviceState: DeviceState? = null

    // Overwritten only when the DataFetchingError carries a message, so an earlier message
    // otherwise stays.
    @ColumnInfo(name = "ERROR_MSG")
    override var errorMsg: String? = null

    // Marks the entry as failed with the given error and stamps the current time.
    fun onFailure(updateSource: WidgetUpdateSource, dataFetchingError: DataFetchingError, context: Context)
    {
        // A mismatched source is only logged; the failure is still recorded against this entry.
        if (updateSource != source)
        {
            Timber.w("onFailure() - different source: %s vs %s", updateSource, source)
        }
        timestampMs = System.currentTimeMillis()
        updateResult = UpdateResult.Failure
        error = dataFetchingError
        if (dataFetchingError.hasErrorMsg())
        {
            errorMsg = dataFetchingError.errorMsg
        }
        setStates(context)
    }

    // Unlike the other overload, this leaves error and errorMsg unchanged, so getSummary shows
    // whatever error was stored before.
    fun onFailure(context: Context)
    {
        timestampMs = System.currentTimeMillis()
        updateResult = UpdateResult.Failure
        setStates(context)
    }

    // Sets the result and state snapshot but does not touch timestampMs.
    fun onSuccess(context: Context)
    {
        updateResult = UpdateResult.Success
        setStates(context)
    }

    // Each field is read fresh from AndroidEnvironment at call time, so the snapshot reflects the
    // moment the update finished.
    private fun setStates(context: Context)
    {
        networkState = AndroidEnvironment.getCurrentNetworkState(context)
        batteryState = AndroidEnvironment.getCurrentBatteryState(context)
        powerSavingState = AndroidEnvironment.getCurrentPowerSavingState(context)
        locationMode = AndroidEnvironment.getCurrentLocationMode(context)
        geoState = AndroidEnvironment.getCurrentGeoState(context)
        deviceState = AndroidEnvironment.getDeviceState(context)
    }

    @ColorInt
    override fun getTitleColor(context: Context): Int
    {
        // default
        val requestResult = updateResult ?: UpdateResult.Orphan

        // Worked cases: Location with Success gives green_dark; Location with Failure skips this
        // branch and, through the else arm below, uses Failure's own colour; Location_Search is
        // always black_dark, whatever its result.
        return if (updateType == UpdateType.Location && requestResult == UpdateResult.Success)
        {
            // green on successful location queries
            ContextCompat.getColor(context, R.color.green_dark)
        }
        else when (updateType)
        {
            UpdateType.Location_Search -> ContextCompat.getColor(context, R.color.black_dark)
            else -> requestResult.getTitleColor(context)
        }
    }

    // Both location types use fixed titles and ignore extendedDiagnostics; every other type
    // delegates to the update source.
    override fun getTitle(context: Context, extendedDiagnostics: Boolean): String
    {
        val updateSource = source ?: WidgetUpdateSource.NONE

        return when (updateType)
        {
            UpdateType.Location -> context.getString(R.string.widget_special_location)
            UpdateType.Location_Search -> context.getString(R.string.widget_special_location_search)
            else -> updateSource.getTitle(context, extendedDiagnostics)
        }
    }

    override val locationSource: String?
        get() = locationQuerySource?.getString()

    // Builds the text by successive overwrites, so later checks win. Example: a Skipped entry
    // while offline first gets the skipped text, then the network text replaces it.
    override fun getSummary(context: Context): String
    {
        var summary: String

        // default error message
        summary = if (error != null) context.resources.getString(error!!.stringResId) else ""

        // just return "Success", "Different", "Identical"
        if (updateType == UpdateType.Location)
        {
            // Any stored error or a non-success result shows the geo state text instead, which
            // requires geoState to be set.
            summary = if (error == null && updateResult == UpdateResult.Success)
            {
                if (wasSameLocation) context.getString(R.string.widget_special_location_identical) else context.getString(R.string.widget_special_location_different)
            }
            else
            {
                // error
                context.resources.getString(geoState!!.stringResId)
            }
        }

        if (updateType == UpdateType.Location_Search)
        {
            summary = if (error == null && updateResult == UpdateResult.Success)
            {
                if (wasSameLocation) context.getString(R.string.widget_special_city_identical) else context.getString(R.string.widget_special_city_different)
            }
            else
            {
                // error
                context.resources.getString(geoState!!.stringResId)
            }
        }

        // just return "Skipped"
        if (updateType == UpdateType.Skipped)
        {
            summary = context.getString(R.string.widget_special_skipped)
        }

        // environment
        if (batteryState != BatteryState.CHARGING && batteryState != BatteryState.ON_BATTERY)
        {
            // Any battery state other than CHARGING or ON_BATTERY, including null, replaces the
            // summary with the network state text.
            summary = context.getString(networkState!!.stringResId)
        }
        // Throws if setStates never ran, because networkState is dereferenced unconditionally.
        if (networkState!!.isOffline)
        {
            // resolve network problems before other stuff
            summary = context.getString(networkState!!.stringResId)
        }

        // timestamp
        val timestamp = if (timestampMs > 0)
        {
            // The formatted date and the summary are joined with a single space, for example a
            // formatted time followed by the skipped text.
            val timestampDate = DayTimeUtils.formatWidgetUpdateDate(timestampMs)
            "$timestampDate $summary"
        }
        else
        {
            WeatherExceptionHandler.trackException("timestamp should be set always now")
            " $summary"
        }

        return timestamp
    }

    // Throws unless all six condition states were captured by setStates.
    override val environment: AndroidEnvironment
        get() =  AndroidEnvironment(deviceState!!, networkState!!, batteryState!!, powerSavingState!!, locationMode!!, geoState!!)

    /**
     * icon reflecting the conditions of this update
     */
    val settingsIcon: WidgetSettingsIcon
        get() = if (networkState?.isOffline == true)
        {
            // flight mode, all other conditions have no relevance
            WidgetSettingsIcon.AIRPLANE
        }
        else if (powerSavingState == PowerSavingState.POWER_SAVE_ON)
        {
            // save energy with detailed status
            WidgetSettingsIcon.ENERGY
        }
        else if (geoState?.wasError() == true)
        {
            // location service turned off
            WidgetSettingsIcon.LOCATION_OFF
        }
        else if (wasSuccess())
        {
            // no icon
            WidgetSettingsIcon.DEFAULT
        }
        else
        {
            // in other cases show a warning with detailed status
            WidgetSettingsIcon.ERROR
        }

    // Lists only the update fields, not the condition states or errorMsg, and prints the timestamp
    // in log date format.
    override fun toString(): String
    {
        return "UpdateEntry{" +
                "id=" + id +
                ", source=" + source +
                ", updateResult=" + updateResult +
                ", additionalInfo=" + additionalInfo +
                ", error=" + error +
                ", widgetId=" + widgetId +
                ", widgetType=" + widgetType +
                ", timestampMs=" + DayTimeUtils.formatLogTimeAndDate(timestampMs) +
                '}'.toString()
    }

    // Delegates to the result's own wasSuccess once it is set; settingsIcon relies on this to
    // choose DEFAULT.
    fun wasSuccess(): Boolean
    {
        val finalResult = updateResult

        return if (finalResult == null)
        {
            // Tracked rather than thrown, so callers get false and carry on.
            WeatherExceptionHandler.trackException("wasSuccess() should not be called on unfinished entries")
            false
        }
        else
        {
            finalResult.wasSuccess()
        }
    }
}
