package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import com.sysato.data.uimodel.Video

/**
 * Only visible and video have defaults, so a new card starts hidden with no video.
 */
data class PollenCardUiState(
    val visible: Boolean = false,
    val maxSeverity: Int,
    val highlightedPollenTypes: List<PollenHighlightItemUiState>,
    val video: Video? = null,
)
