/*
 * Wraps one private SharedPreferences file that holds settings shared by all widgets. These are
 * the location energy mode, a widget count, the diagnostic and alarm-clock-link flags, and a
 * per-widget time of the last update-history clear. Each getter falls back to a default when its
 * key is absent. Each setter writes with apply(), which saves to disk asynchronously while the
 * in-memory value is visible at once.
 */
package com.sysato.androidclient.widgets.preferences

import android.content.Context
import android.content.SharedPreferences
import com.sysato.androidclient.system.LocationEnergy
import com.sysato.data.database.appdatabase.common.WidgetIdentifier

/**
 * Stores general Settings for all widgets.
 */
class WidgetPreferences(context: Context) {
    private val storage: SharedPreferences = context.getSharedPreferences(
        "WidgetPreferencesNeu", Context.MODE_PRIVATE
    )

    /**
     * The mode is stored as an int derived from dbValue, and AUTO is returned when nothing has
     * been stored.
     */
    var locationEnergy: LocationEnergy
        get() = LocationEnergy.fromInt(
            storage.getInt(
                LOCATION_ENERGY, LocationEnergy.AUTO.dbValue.toInt()
            )
        )
        set(locationEnergy) {
            storage.edit().putInt(LOCATION_ENERGY, locationEnergy.dbValue.toInt()).apply()
        }

    /**
     * Returns -1 when no count has been stored, so a read of 0 means a stored count of zero.
     */
    var widgetCount: Int
        get() = storage.getInt(WIDGET_COUNT, -1)
        set(widgetCount) {
            storage.edit().putInt(WIDGET_COUNT, widgetCount).apply()
        }

    val isDiagnosticModeEnabled: Boolean
        get() = storage.getBoolean(KEY_DIAGNOSTIC, false)

    var isAlarmClockLinkEnabled: Boolean
        get() = storage.getBoolean(ALARM_CLOCK_LINK, false)
        set(value) = storage.edit().putBoolean(ALARM_CLOCK_LINK, value).apply()

    /**
     * The key is per widget, so widget 42 uses "LUT_HISTORY_CLEAR:42", and the value is the
     * wall-clock time of the call in milliseconds.
     */
    fun setLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier) {
        storage.edit()
            .putLong(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId, System.currentTimeMillis())
            .apply()
    }

    fun getLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier): Long {
        // Returns 0 if the time was never set or has been cleared.
        return storage.getLong(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId, 0)
    }

    fun clearLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier) {
        storage.edit().remove(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId).apply()
    }

    companion object {
        private const val ALARM_CLOCK_LINK = "ALARM_CLOCK_LINK"
        private const val KEY_DIAGNOSTIC = "KEY_DIAGNOSTIC"
        private const val LOCATION_ENERGY = "LOCATION_ENERGY"
        private const val LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR = "LUT_HISTORY_CLEAR:"
        private const val WIDGET_COUNT = "WDCOUNT"
    }
}
