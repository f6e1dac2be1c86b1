package com.sysato.data.uimodel.detail

/**
 * Weather details for location detail forecasts.
 *
 * @property state Weather state.
 * @property text Weather text.
 * @property icon Weather icon.
 * @property iconUrl URL to weather icon.
 */
data class DetailForecastsWeather(
    val state: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null,
)
