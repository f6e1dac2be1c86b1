/*
 * Converts a livecam widget selection between the UI model and its database entity in both
 * directions.
 */
package com.sysato.data.mapper

import com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection
import com.sysato.data.uimodel.LivecamWidgetSelection as LivecamWidgetSelectionModel

/**
 * A null livecam id or name becomes an empty string on the way into the database, while the
 * reverse mapping copies the values unchanged.
 */
internal fun LivecamWidgetSelectionModel.toDBModel() = LivecamWidgetSelection(
    id = this.id,
    livecamId = this.livecamId.orEmpty(),
    livecamName = this.livecamName.orEmpty(),
    widgetSettingsId = this.widgetSettingsId
)

internal fun LivecamWidgetSelection.toUiModel() = LivecamWidgetSelectionModel(
    id = this.id,
    livecamId = this.livecamId,
    livecamName = this.livecamName,
    widgetSettingsId = this.widgetSettingsId
)
