/*
 * Converts a settings-with-selections relation between its UI and database forms by delegating to
 * this package's settings and selection mappers, so any change to those mappers also changes this
 * one.
 */
package com.sysato.data.mapper

import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation
import com.sysato.data.uimodel.LivecamWidgetSettingsManyRelation as LivecamWidgetSettingsManyRelationModel

internal fun LivecamWidgetSettingsManyRelationModel.toDBModel(): LivecamWidgetSettingsManyRelation {
    val livecamWidgetSettingsManyRelation = LivecamWidgetSettingsManyRelation()
    livecamWidgetSettingsManyRelation.livecamWidgetSettings =
        this.livecamWidgetSettings.toDBModel()
    // Each selected livecam is mapped on its own, and the list order is kept.
    livecamWidgetSettingsManyRelation.selectedLivecams = this.selectedLivecams.map {
        it.toDBModel()
    }
    return livecamWidgetSettingsManyRelation
}

/**
 * Each local val has the same name as a property, so the right-hand sides still read the entity's
 * fields, because a local is not in scope inside its own initializer.
 */
internal fun LivecamWidgetSettingsManyRelation.toUiModel(): LivecamWidgetSettingsManyRelationModel {
    val livecamWidgetSettings = livecamWidgetSettings.toUiModel()
    val selectedLivecams = selectedLivecams.map {
        it.toUiModel()
    }
    return LivecamWidgetSettingsManyRelationModel(livecamWidgetSettings, selectedLivecams)
}
