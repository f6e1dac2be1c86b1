package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import androidx.annotation.DrawableRes
import com.sysato.androidclient.app.ErrorDetails

/**
 * State of the forecast screen: loading wins over an error, the list shows when neither applies.
 *
 * @property currentWeatherState background image of the current weather, drawn over the static one
 */
data class ForecastUiState(
    val loading: Boolean = true,
    val refreshing: Boolean = false,
    val errorDetails: ErrorDetails? = null,
    @DrawableRes val currentWeatherState: Int? = null,
    val list: List<ForecastListItemUiState> = emptyList(),
)
