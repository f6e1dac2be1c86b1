/*
 * Keeps the user's widget settings in one private SharedPreferences file, some global and some per
 * widget, where per-widget keys join a fixed prefix with the identifier's uniqueId or widgetId.
 * Every write goes through edit() and apply(), so it lands in memory at once and reaches disk
 * later. Setting the widget count also pushes it to analytics as a user property. Custom colours
 * are shared by all widgets: they are resolved to ARGB ints on save and read back as Argb values.
 */
package com.sysato.widget

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.NumberOfWidgets
import com.sysato.widget.general.configuration.WidgetColor
import com.sysato.widget.general.configuration.WidgetStyleColors

/**
 * Class to store and retrieve the widget preferences of the user.
 */
class WidgetPreferencesImpl(
    private val context: Context,
    private val surveyCoreManager: TalsanoCore,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) {

    /**
     * Every accessor below reads and writes only this file, in private mode.
     */
    private val storage: SharedPreferences = context.getSharedPreferences("WidgetPreferencesNeu", Context.MODE_PRIVATE)

    /**
     * Reads -1 until a value is stored, so "never counted" differs from zero widgets; storing 3
     * saves 3 and sets NumberOfWidgets(3).
     */
    var widgetCount: Int
        get() = storage.getInt(WIDGET_COUNT, -1)
        set(value) {
            storage.edit().putInt(WIDGET_COUNT, value).apply()
            firebaseAnalyticsManager.setUserProperty(NumberOfWidgets(value))
        }

    var widgetSize: String?
        get() = storage.getString(WIDGET_SIZE, null)
        set(value) {
            storage.edit().putString(WIDGET_SIZE, value).apply()
        }

    fun isLinkToClockEnabled(): Boolean = storage.getBoolean(ALARM_CLOCK_LINK, false)

    fun setLinkToClockEnabled(value: Boolean) {
        storage.edit().putBoolean(ALARM_CLOCK_LINK, value).apply()
    }

    /**
     * Defaults to true, so a widget with no saved entry shows the clock; the key is the prefix and
     * uniqueId joined with no separator.
     */
    fun isShowClockEnabled(identifier: WidgetIdentifier): Boolean {
        return storage.getBoolean(SHOW_CLOCK + identifier.uniqueId, true)
    }

    fun setShowClockEnabled(value: Boolean, identifier: WidgetIdentifier) {
        storage.edit().putBoolean(SHOW_CLOCK + identifier.uniqueId, value).apply()
    }

    /**
     * This class has no setter for the flag, so it reads false unless the key is written
     * elsewhere.
     */
    fun isDiagnosticModeEnabled(): Boolean = storage.getBoolean(KEY_DIAGNOSTIC, false)

    var isNewWidgetDesignNotificationShown: Boolean
        get() = storage.getBoolean(KEY_NEW_WIDGET_DESIGN_NOTIFICATION, false)
        set(value) {
            storage.edit().putBoolean(KEY_NEW_WIDGET_DESIGN_NOTIFICATION, value).apply()
        }

    /**
     * Stores the current wall-clock time in milliseconds, keyed by widgetId after the prefix's
     * colon rather than by uniqueId.
     */
    fun setLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier) {
        storage.edit()
            .putLong(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId, System.currentTimeMillis())
            .apply()
    }

    /**
     * Returns 0 when no timestamp was stored or after clearLastUpdateHistoryClearTimestamp removed
     * it.
     */
    fun getLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier): Long =
        storage.getLong(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId, 0)

    fun clearLastUpdateHistoryClearTimestamp(identifier: WidgetIdentifier) {
        storage.edit()
            .remove(LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR + identifier.widgetId)
            .apply()
    }

    /**
     * The style chosen in the configuration screen, by its WidgetStyleId; null when none was
     * chosen.
     */
    fun setWidgetStyle(identifier: WidgetIdentifier, styleId: String) {
        storage.edit().putString(WIDGET_STYLE + identifier.uniqueId, styleId).apply()
    }

    /**
     * Returns null when no style was saved for this uniqueId.
     */
    fun getWidgetStyle(identifier: WidgetIdentifier): String? =
        storage.getString(WIDGET_STYLE + identifier.uniqueId, null)

    /**
     * Same result as getWidgetStyle, read from the same key.
     */
    fun getWidgetStyleId(identifier: WidgetIdentifier): String? = getWidgetStyle(identifier)

    /**
     * Checks only the top colour key; saveWidgetStyleColors writes all four keys in a single edit,
     * so that key stands for the set.
     */
    fun hasSavedWidgetStyleColors(): Boolean = storage.contains(CUSTOM_COLOR_TOP)

    /**
     * The custom colours are shared by all widgets and kept as resolved ARGB values.
     */
    fun saveWidgetStyleColors(colors: WidgetStyleColors) {
        storage.edit()
            .putInt(CUSTOM_COLOR_TOP, colors.top.toArgb())
            .putInt(CUSTOM_COLOR_BOTTOM, colors.bottom.toArgb())
            .putInt(CUSTOM_COLOR_TEXT, colors.text.toArgb())
            .putBoolean(CUSTOM_COLOR_GRADIENT, colors.useGradient)
            .apply()
    }

    /**
     * Missing keys fall back to colour 0 and no gradient, so callers should check
     * hasSavedWidgetStyleColors first.
     */
    fun loadWidgetStyleColors(): WidgetStyleColors = WidgetStyleColors(
        top = WidgetColor.Argb(storage.getInt(CUSTOM_COLOR_TOP, 0)),
        bottom = WidgetColor.Argb(storage.getInt(CUSTOM_COLOR_BOTTOM, 0)),
        text = WidgetColor.Argb(storage.getInt(CUSTOM_COLOR_TEXT, 0)),
        useGradient = storage.getBoolean(CUSTOM_COLOR_GRADIENT, false),
    )

    /**
     * Resource colours are resolved against the current context at save time, so the stored int
     * does not change afterwards.
     */
    private fun WidgetColor.toArgb(): Int = when (this) {
        is WidgetColor.Argb -> value
        is WidgetColor.Res -> ContextCompat.getColor(context, id)
    }

    companion object {
        private const val WIDGET_STYLE = "WIDGET_STYLE"
        private const val CUSTOM_COLOR_TOP = "CUSTOM_COLOR_TOP"
        private const val CUSTOM_COLOR_BOTTOM = "CUSTOM_COLOR_BOTTOM"
        private const val CUSTOM_COLOR_TEXT = "CUSTOM_COLOR_TEXT"
        private const val CUSTOM_COLOR_GRADIENT = "CUSTOM_COLOR_GRADIENT"
        private const val WIDGET_SIZE = "WD_SIZE"
        private const val ALARM_CLOCK_LINK = "ALARM_CLOCK_LINK"
        private const val WIDGET_COUNT = "WDCOUNT"
        private const val SHOW_CLOCK = "SHOW_CLOCK"
        private const val KEY_DIAGNOSTIC = "KEY_DIAGNOSTIC"
        private const val KEY_NEW_WIDGET_DESIGN_NOTIFICATION = "KEY_WIDGET_REDESIGN_NOTIFICATION"

        private const val LAST_UPDATE_TIMESTAMP_HISTORY_CLEAR = "LUT_HISTORY_CLEAR:"
    }

}
