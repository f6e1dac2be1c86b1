package com.sysato.data.uimodel.detail

/**
 * Cloud coverage data for location detail forecasts.
 *
 * @property high High clouds coverage.
 * @property low Low clouds coverage.
 * @property middle Middle clouds coverage.
 * @property eights Cloud coverage in eights.
 */
data class DetailForecastsClouds(
    val high: Int? = null,
    val low: Int? = null,
    val middle: Int? = null,
    val eights: Int? = null,
)
