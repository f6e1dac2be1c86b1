package com.sysato.data.uimodel.detail

import com.sysato.data.uimodel.forecast.ForecastSummaryWindGusts

/**
 * Wind data for location detail forecasts.
 *
 * @property unit Speed unit.
 * @property direction Wind direction.
 * @property text Wind text.
 * @property avg Average wind speed.
 * @property mean Mean wind speed.
 * @property degree Wind direction in degrees
 * @property gusts Gust wind data.
 * @property significationWind Signification wind activity
 */
data class DetailForecastsWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val avg: Float? = null,
    val mean: Float? = null,
    val degree: Int? = null,
    val gusts: ForecastSummaryWindGusts? = null,
    val significationWind: Boolean? = null,
)
