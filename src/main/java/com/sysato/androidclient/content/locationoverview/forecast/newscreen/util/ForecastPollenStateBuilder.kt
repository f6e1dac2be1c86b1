/*
 * Builds the forecast screen's pollen card state from pollen forecasts and an optional video. When
 * any pollen exists, each highlighted forecast becomes a name-and-severity item, and the card
 * severity is the highest of those. Every path ends in one private assembler that also maps the
 * video.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastPollenCardUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenHighlightItemUiState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenVideoItemState
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.pollen.PollenForecast
import com.sysato.shared.util.toDateString

internal fun getForecastPollenCardUiState(
    allPollen: List<PollenForecast>,
    pollenHighlights: List<PollenForecast>,
    video: Video?
): ForecastPollenCardUiState {
    // This checks allPollen, not the highlights, so an empty highlight list still shows the card
    // with severity 0 and no items; any video passed in is dropped.
    if (allPollen.isEmpty()) return getPollenCardUiState(
        showPollenCard = false,
        pollenSeverity = 0,
        pollenHighlights = emptyList(),
        video = null
    )

    val maxSeverity = getMaxSeverity(pollenHighlights)
    val highlights = mutableListOf<PollenHighlightItemUiState>()
    for (pollen in pollenHighlights) {
        val highlightUiState =
            PollenHighlightItemUiState(severity = severityOf(pollen), name = pollen.pollenName.orEmpty())
        highlights.add(highlightUiState)
    }

    return getPollenCardUiState(
        showPollenCard = true,
        pollenSeverity = maxSeverity,
        pollenHighlights = highlights,
        video = video
    )
}

/**
 * Uses the first daily entry whatever its date; no entry or a null index counts as 0.
 */
private fun severityOf(pollen: PollenForecast): Int {
    return pollen.daily.getOrNull(0)?.pollenIndex ?: 0
}

/**
 * Example: indices 1, 3, 2 give 3; an empty list gives 0 through orElse.
 */
private fun getMaxSeverity(pollenHighlights: List<PollenForecast>): Int {
    return pollenHighlights
        .stream()
        .mapToInt { severityOf(it) }
        .max()
        .orElse(0)
}

private fun getPollenCardUiState(
    showPollenCard: Boolean,
    pollenSeverity: Int,
    pollenHighlights: List<PollenHighlightItemUiState>,
    video: Video?
): ForecastPollenCardUiState {
    val videoItem = video?.let {
        PollenVideoItemState(
            videoId = video.id.orEmpty(),
            videoUrl = video.streamUrl.orEmpty(),
            thumbnailUrl = video.thumbnail?.medium.orEmpty(),
            title = video.title.orEmpty(),
            date = video.date?.let { it.toDateString(isDeviceUS = false) }.orEmpty()
        )
    }

    return ForecastPollenCardUiState(
        visible = showPollenCard,
        maxSeverity = pollenSeverity,
        highlightedPollenTypes = pollenHighlights,
        pollenVideo = videoItem
    )
}
