/*
 * Converts livecam widget settings between the UI model and the database entity, copying the same
 * five fields each way.
 */
package com.sysato.data.mapper

import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettings
import com.sysato.data.uimodel.LivecamWidgetSettings as LivecamWidgetSettingsModel

internal fun LivecamWidgetSettingsModel.toDBModel(): LivecamWidgetSettings {
    // The entity is created empty and then filled through its mutable properties instead of
    // through constructor arguments.
    val livecamWidgetSettings = LivecamWidgetSettings()
    livecamWidgetSettings.id = this.id
    livecamWidgetSettings.widgetId = this.widgetId
    livecamWidgetSettings.livecamCurrentId = this.livecamCurrentId
    livecamWidgetSettings.livecamCurrentName = this.livecamCurrentName
    livecamWidgetSettings.livecamRandom = this.livecamRandom
    return livecamWidgetSettings
}

/**
 * This is the reverse mapping, and it transforms no value, so each field passes through as it is.
 */
internal fun LivecamWidgetSettings.toUiModel(): LivecamWidgetSettingsModel =
    LivecamWidgetSettingsModel(
        id = this.id,
        widgetId = this.widgetId,
        livecamRandom = this.livecamRandom,
        livecamCurrentId = this.livecamCurrentId,
        livecamCurrentName = this.livecamCurrentName
    )
