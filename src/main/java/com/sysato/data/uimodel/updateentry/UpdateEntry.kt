/*
 * Holds a mutable record of one widget update attempt, which is filled in as the update runs and
 * later rendered as diagnostic UI text. The update is finished with onSuccess or one of the
 * onFailure overloads. Each of these stores the result and, through setStates, takes a snapshot of
 * the network, battery, power-saving, location-mode, geo and device states. The UpdateEntryUiInfo
 * methods then build a title, a title colour and a summary from the stored result, update type and
 * states. onSuccess leaves timestampMs unchanged, and getSummary adds the formatted time only when
 * timestampMs is positive.
 */
package com.sysato.data.uimodel.updateentry

import android.content.Context
import androidx.core.content.ContextCompat
import com.sysato.data.R
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.updateentry.model.UpdateResult
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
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
import com.sysato.shared.util.toDateTimeString
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the private errorMsg, while the overridden toString below prints only some of them.
 */
data class UpdateEntry(
        var widgetId: Int = 0,

        var widgetType: WidgetType? = null,

        var timestampMs: Long = 0,

        var source: WidgetUpdateSource? = null,

        var updateResult: UpdateResult? = null,

        var error: DataFetchingError? = null,

        private var errorMsg: String? = null,

        var additionalInfo: String? = null,

        var networkState: NetworkState? = null,

        var geoState: GeoState? = null,

        var batteryState: BatteryState? = null,

        var powerSavingState: PowerSavingState? = null,

        var locationMode: LocationMode? = null,

        var updateType: UpdateType? = null,

        var deviceState: DeviceState? = null,

        /**
         * Only of interest when a finished special update was executed and
         * the location resulted on an address showed in a widget
         */
        var wasSameLocation: Boolean = false,

        var locationQuerySource: LocationQuerySource? = null
) : UpdateEntryUiInfo {

    /**
     * A source mismatch is only logged as a warning; the stored source is kept. errorMsg is
     * replaced only when the error carries a message, so an earlier message survives otherwise.
     */
    fun onFailure(updateSource: WidgetUpdateSource, dataFetchingError: DataFetchingError, context: Context) {
        if (updateSource != source) {
            Timber.w("onFailure() - different source: %s vs %s", updateSource, source)
        }

        timestampMs = System.currentTimeMillis()
        updateResult = UpdateResult.Failure
        error = dataFetchingError
        if (dataFetchingError.hasErrorMsg()) {
            errorMsg = dataFetchingError.errorMsg
        }
        setStates(context)
    }

    /**
     * Records a failure without a DataFetchingError, so error and errorMsg keep whatever values
     * they already had.
     */
    fun onFailure(context: Context) {
        timestampMs = System.currentTimeMillis()
        updateResult = UpdateResult.Failure
        setStates(context)
    }

    /**
     * Unlike both onFailure overloads, this does not refresh timestampMs.
     */
    fun onSuccess(context: Context) {
        updateResult = UpdateResult.Success
        setStates(context)
    }

    /**
     * Reads each state fresh at the moment the result is recorded. getEnvironment requires all six
     * states to be non-null, so it works only after this has run.
     */
    private fun setStates(context: Context) {
        networkState = AndroidEnvironment.getCurrentNetworkState(context)
        batteryState = AndroidEnvironment.getCurrentBatteryState(context)
        powerSavingState = AndroidEnvironment.getCurrentPowerSavingState(context)
        locationMode = AndroidEnvironment.getCurrentLocationMode(context)
        geoState = AndroidEnvironment.getCurrentGeoState(context)
        deviceState = AndroidEnvironment.getDeviceState(context)
    }

    /**
     * An unfinished entry (updateResult null) is reported to the exception handler and treated as
     * not successful instead of throwing.
     */
    fun wasSuccess(): Boolean {
        return if (updateResult == null) {
            WeatherExceptionHandler.trackException("wasSuccess() should not be called on unfinished entries")
            false
        } else
            updateResult!!.wasSuccess()
    }

    /**
     * Checked in order: a successful Location update is green_dark, and any Location_Search is
     * black_dark whatever its result. Everything else uses the result's own colour, with null
     * treated as Orphan. For example, a failed Location update falls through to Failure's colour.
     */
    override fun getTitleColor(context: Context): Int {
        val result = updateResult ?: UpdateResult.Orphan

        return if (updateType == UpdateType.Location && result == UpdateResult.Success)
            ContextCompat.getColor(context, R.color.green_dark)
        else if (updateType == UpdateType.Location_Search)
            ContextCompat.getColor(context, R.color.black_dark)
        else
            result.getTitleColor(context)
    }

    override fun getTitle(context: Context, extendedDiagnostics: Boolean): String {
        // An unset source falls back to NONE, so the else branch always has a title.
        val src: WidgetUpdateSource = this.source ?: WidgetUpdateSource.NONE
        return when (updateType) {
            UpdateType.Location -> context.getString(R.string.widget_special_location)
            UpdateType.Location_Search -> context.getString(R.string.widget_special_location_search)
            else -> src.getTitle(context, extendedDiagnostics)
        }
    }

    override fun getLocationSource(): String? {
        return locationQuerySource?.string
    }

    override fun getSummary(context: Context): String {
        // Both the error type and the free-text message must be absent. A success that still has
        // an errorMsg shows the geo-state text instead of the identical or different message.
        val noError = error == null && errorMsg == null
        var summary = ""

        when (updateType) {
            UpdateType.Location -> {
                summary = if (noError && updateResult == UpdateResult.Success) {
                    if (wasSameLocation)
                        context.getString(R.string.widget_special_location_identical)
                    else
                        context.getString(R.string.widget_special_location_different)
                } else {
                    // If geoState or its resource id is null, the location part of the summary is
                    // empty.
                    val geoStateText = geoState?.getStringResId()?.let { context.resources.getString(it) }
                    if (geoStateText != null) {
                        geoStateText
                    } else {
                        ""
                    }
                }
            }
            UpdateType.Location_Search -> {
                summary = if (noError && updateResult == UpdateResult.Success) {
                    if (wasSameLocation)
                        context.getString(R.string.widget_special_city_identical)
                    else
                        context.getString(R.string.widget_special_city_different)
                } else {
                    val geoStateText = geoState?.getStringResId()?.let { context.resources.getString(it) }
                    if (geoStateText != null) {
                        geoStateText
                    } else {
                        ""
                    }
                }
            }
            UpdateType.Skipped -> {
                summary = context.getString(R.string.widget_special_skipped)
            }
            else ->
                if (networkState != null && networkState!!.isOffline()) {
                    // An offline network takes priority, and battery state is then not shown.
                    summary = context.getString(networkState!!.getStringResId())
                } else {
                    val battery = batteryState
                    // Only battery states other than CHARGING and ON_BATTERY add text, so normal
                    // power conditions leave the summary empty.
                    if (battery != null && battery != BatteryState.CHARGING && battery != BatteryState.ON_BATTERY) {
                        summary = context.getString(battery.getStringResId())
                    }
                }
        }

        // Error texts are appended on new lines even when the summary is empty, which then starts
        // with a newline. For example, Skipped with errorMsg "x" gives "<skipped text>\nx".
        error?.let {
            val errorText = context.resources.getString(error!!.getStringResId())
            summary += "\n$errorText"
        }

        errorMsg?.let {
            summary += "\n$errorMsg"
        }

        // A positive timestamp gives "<MEDIUM date-time> <summary>". A zero or negative timestamp
        // is reported and returns the summary with a leading space.
        return when {
            timestampMs > 0 -> timestampMs.toDateTimeString(formatStyle = FormatStyle.MEDIUM) + " $summary"
            else -> {
                WeatherExceptionHandler.trackException("timestamp should be set always now")
                " $summary"
            }
        }
    }

    override fun getErrorMsg(): String? {
        return errorMsg
    }

    override fun getEnvironment(): Any {
        // Throws NullPointerException if any of the six states is null, for example on an entry
        // that was never finished.
        return AndroidEnvironment(deviceState!!, networkState!!, batteryState!!, powerSavingState!!, locationMode!!, geoState!!)
    }

    /**
     * Formats the timestamp with DayTimeUtils and leaves out errorMsg and all environment states.
     */
    override fun toString(): String {
        val time = DayTimeUtils.formatLogTimeAndDate(timestampMs)
        return "UpdateEntry{source=$source, " +
                "updateType=$updateType, " +
                "updateResult=$updateResult, " +
                "additionalInfo=$additionalInfo, " +
                "error=$error, " +
                "widgetId=$widgetId, " +
                "widgetType=$widgetType, " +
                "timestampMs=$time}"
    }
}
