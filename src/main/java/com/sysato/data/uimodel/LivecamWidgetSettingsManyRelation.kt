/*
 * Pairs one livecam widget's settings with its selected livecams, both defaulting to empty values.
 */
package com.sysato.data.uimodel

data class LivecamWidgetSettingsManyRelation(
    val livecamWidgetSettings: LivecamWidgetSettings = LivecamWidgetSettings(),
    val selectedLivecams: List<LivecamWidgetSelection> = emptyList(),
)
