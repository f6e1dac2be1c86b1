package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * Ski areas near the place; an empty list shows no card.
 */
data class ForecastSkiAreaUiState(
    val skiAreas: List<SkiAreaItemUiState> = emptyList(),
) : ForecastListItemUiState("ski_areas")
