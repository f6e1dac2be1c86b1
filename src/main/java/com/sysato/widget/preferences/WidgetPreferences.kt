package com.sysato.widget.preferences

import android.content.Context
import android.content.SharedPreferences
import com.sysato.data.database.common.WidgetIdentifier
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class to store and retrieve the widget preferences of the user.
 */
@Singleton
class WidgetPreferences @Inject constructor(context: Context) {

    /**
     * Changing this file name would orphan every value already stored under it.
     */
    private val storage: SharedPreferences = context.getSharedPreferences("WidgetPreferencesNeu", Context.MODE_PRIVATE)

    /**
     * Returns -1 when nothing has been stored yet, so it can be told apart from a stored count of
     * zero.
     */
    var widgetCount: Int
        get() = storage.getInt(WIDGET_COUNT, -1)
        set(value) {
            storage.edit().putInt(WIDGET_COUNT, value).apply()
        }

    var widgetSize: String?
        get() = storage.getString(WIDGET_SIZE, null)
        set(value) {
            storage.edit().putString(WIDGET_SIZE, value).apply()
        }

    var isAlarmClockLinkEnabled: Boolean
        set(value) {
            storage.edit().putBoolean(ALARM_CLOCK_LINK, value).apply()
        }
        get() = storage.getBoolean(ALARM_CLOCK_LINK, false)

    fun isShowClockEnabled(identifier: WidgetIdentifier): Boolean {
        // Keyed per widget by uniqueId, unlike the history-clear timestamp, which uses widgetId.
        // Unset means the clock is shown.
        return storage.getBoolean(SHOW_CLOCK + identifier.uniqueId, true)
    }

    fun setShowClockEnabled(value: Boolean, identifier: WidgetIdentifier) {
        storage.edit().putBoolean(SHOW_CLOCK + identifier.uniqueId, value).apply()
    }

    /**
     * Read-only here; nothing in this class writes KEY_DIAGNOSTIC.
     */
    val isDiagnosticModeEnabled: Boolean
        get() = storage.getBoolean(KEY_DIAGNOSTIC, false)

    var isNewWidgetDesignNotificationShown: Boolean
        get() = storage.getBoolean(KEY_NEW_WIDGET_DESIGN_NOTIFICATION, false)
        set(value) {
            storage.edit().putBoolean(KEY_NEW_WIDGET_DESIGN_NOTIFICATION, value).apply()
        }

    fun setLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier) {
        storage.edit()
            .putLong(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId, System.currentTimeMillis())
            .apply()
    }

    /**
     * Returns 0 if never set or after clearLastUpdateHistoryClearTimestamp.
     */
    fun getLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier): Long =
        storage.getLong(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId, 0)

    fun clearLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier) {
        storage.edit()
            .remove(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId)
            .apply()
    }

    companion object {
        private const val WIDGET_SIZE = "WD_SIZE"
        private const val ALARM_CLOCK_LINK = "ALARM_CLOCK_LINK"
        private const val WIDGET_COUNT = "WDCOUNT"
        private const val SHOW_CLOCK = "SHOW_CLOCK"
        private const val KEY_DIAGNOSTIC = "KEY_DIAGNOSTIC"
        private const val KEY_NEW_WIDGET_DESIGN_NOTIFICATION = "KEY_WIDGET_REDESIGN_NOTIFICATION"

        /**
         * Prefix for per-widget keys, e.g. widgetId 42 gives "LUT_HISTORY_CLEAR:42".
         */
        private const val LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR = "LUT_HISTORY_CLEAR:"
    }

}
