package com.sysato.data.uimodel.detail

/**
 * Temperature details for location detail forecasts.
 *
 * @property avg Average temperature.
 */
data class DetailForecastsTemperature(
    val avg: Int? = null,
)
