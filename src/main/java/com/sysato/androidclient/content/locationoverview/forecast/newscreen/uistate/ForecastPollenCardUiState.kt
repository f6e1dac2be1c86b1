package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenVideoItemState

/**
 * Only visible and pollenVideo have defaults, so a new card starts hidden with no video.
 */
data class ForecastPollenCardUiState(
    val visible: Boolean = false,
    val maxSeverity: Int,
    val highlightedPollenTypes: List<PollenHighlightItemUiState>,
    val pollenVideo: PollenVideoItemState? = null,
) : ForecastListItemUiState("pollen_card")
