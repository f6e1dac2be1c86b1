/*
 * Converts widget settings both ways between the UI model and the database entity, copying the
 * same fourteen fields in each direction.
 */
package com.sysato.data.mapper.widget

import com.sysato.data.database.widgetsettings.model.WidgetSettings
import com.sysato.data.uimodel.widget.WidgetSettings as UIWidgetSettings

/**
 * Builds an empty entity and fills it inside apply, where a bare name means the entity's own
 * property. The this@toDBModel label reads from the UI object instead, and without it each field
 * would be copied onto itself. The UI field type is stored in the entity's widgetType.
 */
internal fun UIWidgetSettings.toDBModel() = WidgetSettings().apply {
    id = this@toDBModel.id
    widgetId = this@toDBModel.widgetId
    useCurrentLocation = this@toDBModel.useCurrentLocation
    currentLocationHash = this@toDBModel.currentLocationHash
    widgetType = this@toDBModel.type
    weatherLocation = this@toDBModel.weatherLocation
    favoriteCityCode = this@toDBModel.favoriteCityCode
    clockIntent = this@toDBModel.clockIntent
    widgetClockLinkedAppName = this@toDBModel.widgetClockLinkedAppName
    backgroundColorTop = this@toDBModel.backgroundColorTop
    backgroundColorBottom = this@toDBModel.backgroundColorBottom
    textColor = this@toDBModel.textColor
    isGradient = this@toDBModel.isGradient
    widgetDataJson = this@toDBModel.widgetDataJson
}

/**
 * Arguments are named, so their order here does not matter.
 */
internal fun WidgetSettings.toUiModel() = UIWidgetSettings(
    id = id,
    widgetId = widgetId,
    widgetType = widgetType,
    useCurrentLocation = useCurrentLocation,
    currentLocationHash = currentLocationHash,
    weatherLocation = weatherLocation,
    favoriteCityCode = favoriteCityCode,
    clockIntent = clockIntent,
    widgetClockLinkedAppName = widgetClockLinkedAppName,
    backgroundColorTop = backgroundColorTop,
    backgroundColorBottom = backgroundColorBottom,
    textColor = textColor,
    isGradient = isGradient,
    widgetDataJson = widgetDataJson
)
