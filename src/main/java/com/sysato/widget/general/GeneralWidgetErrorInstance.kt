package com.sysato.widget.general

import android.app.PendingIntent
import com.sysato.data.database.common.WidgetAppearance
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.data.uimodel.widget.WidgetSettings
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.error.ErrorCause
import com.sysato.widget.error.ErrorWidgetInstance
import com.sysato.widget.switchable.WidgetSwitchDirection

/**
 * Error placeholder for the general widget types. On top of ErrorWidgetInstance it answers the
 * general widget interface with no-ops, nulls and fixed values.
 */
internal class GeneralWidgetErrorInstance(
    identifier: WidgetIdentifier,
    errorCause: ErrorCause,
    preferences: WidgetPreferencesImpl,
) : ErrorWidgetInstance(identifier, errorCause, preferences), GeneralWidgetInstance {

    override val nextPendingIntent: PendingIntent? = null

    override val prevPendingIntent: PendingIntent? = null

    override suspend fun executeSwitch(direction: WidgetSwitchDirection) = Unit

    override suspend fun onTemperatureUnitChanged() = Unit

    override suspend fun onWindUnitChanged() = Unit

    override fun getPendingIntentFor(infoItem: NcastInfoItemsCollection): PendingIntent? = null

    override fun getOnClickPendingIntent(infoItem: NcastInfoItemsCollection): PendingIntent? = null

    override val onClickPendingIntent: PendingIntent? = null

    override val onSettingsClickIntent: PendingIntent? = null

    override val clockOnClickIntent: PendingIntent? = null

    override suspend fun copyStylesFrom(source: GeneralWidgetInstance) = Unit

    /**
     * Returns a fresh settings object on every call, so edits to it are lost.
     * persistAppearanceChanges does nothing either.
     */
    override val appearance: WidgetAppearance
        get() = WidgetSettings(widgetId = identifier.widgetId, widgetType = identifier.type)

    override suspend fun persistAppearanceChanges() = Unit

    override suspend fun alarmClockLinkedChanged() = Unit

    override suspend fun onData(data: WidgetData, updateSource: WidgetUpdateSource) = Unit

    override suspend fun setLocation(favorite: Favorite) = Unit

    /**
     * Reports no location at all: current location is not used.
     */
    override val isUseCurrentLocation: Boolean = false

    /**
     * Fixed marker string in place of a real city code. weatherLocation returns the same marker.
     */
    override val favoriteCityCode: String = "ERROR"

    override val weatherLocation: String = "ERROR"
}
