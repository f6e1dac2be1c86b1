/*
 * Persists widget-wide settings and per-widget timestamps in a private SharedPreferences file.
 * Each getter reads the file directly, and each setter writes asynchronously with apply().
 * widgetCount reads as -1 until it is first set. Per-widget history-clear timestamps use a key
 * made of a fixed prefix plus the widget id, and the set, get and clear methods share that key, so
 * they act on the same entry.
 */
package com.sysato.androidclient.widgets

import android.content.Context
import android.content.SharedPreferences

import com.sysato.androidclient.system.LocationEnergy
import com.sysato.data.database.appdatabase.common.WidgetIdentifier

/**
 * Manages all widget specific preferences.
 */
class WidgetPreferences(context: Context) {

    private val storage: SharedPreferences = context.getSharedPreferences("WidgetPreferencesNeu", Context.MODE_PRIVATE)

    /**
     * The chosen [LocationEnergy].
     */
    var locationEnergy: LocationEnergy
        get() {
            // Falls back to AUTO when nothing has been stored yet.
            val energyValue: Int = storage.getInt(LOCATION_ENERGY, LocationEnergy.AUTO.dbValue.toInt())
            return LocationEnergy.fromInt(energyValue)
        }
        set(locationEnergy) = storage.edit().putInt(LOCATION_ENERGY, locationEnergy.dbValue.toInt()).apply()

    /**
     * Internal count of widgets in use.
     */
    var widgetCount: Int
        get() = storage.getInt(WIDGET_COUNT, -1)
        set(widgetCount) = storage.edit().putInt(WIDGET_COUNT, widgetCount).apply()

    /**
     * Whether diagnostic mode for widgets is enabled.
     */
    fun isDiagnosticModeEnabled(): Boolean {
        return storage.getBoolean(KEY_DIAGNOSTIC, false)
    }

    var isAlarmClockLinkEnabled: Boolean
        get() = storage.getBoolean(ALARM_CLOCK_LINK, false)
        set(value) {
            storage.edit()
                .putBoolean(ALARM_CLOCK_LINK, value)
                .apply()
        }

    fun setLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier) {
        // Stores the current wall-clock time in milliseconds; for example, widget id 7 writes the
        // key LUT_HISTORY_CLEAR:7.
        storage
            .edit()
            .putLong(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId, System.currentTimeMillis())
            .apply()
    }

    fun getLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier): Long {
        // Returns 0 when no timestamp was recorded for this widget or it has been cleared.
        return storage.getLong(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId, 0)
    }

    fun clearLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier) {
        // Removes the key, so the getter returns 0 again.
        storage
            .edit()
            .remove(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId)
            .apply()
    }

    companion object {

        private const val LOCATION_ENERGY: String = "LOCATION_ENERGY"
        private const val WIDGET_COUNT: String = "WDCOUNT"
        private const val KEY_DIAGNOSTIC: String = "KEY_DIAGNOSTIC"
        private const val ALARM_CLOCK_LINK = "ALARM_CLOCK_LINK"

        private const val LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR = "LUT_HISTORY_CLEAR:"
    }
}
