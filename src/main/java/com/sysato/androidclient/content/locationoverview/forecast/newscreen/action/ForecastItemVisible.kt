package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastListItemUiState

/**
 * A list item other than the current weather was composed, i.e. scrolled into view.
 */
internal data class ForecastItemVisible(
    val item: ForecastListItemUiState,
) : ForecastUserAction
