/*
 * Holds pollen forecasts and related videos, plus an optional response string.
 */
package com.sysato.data.uimodel.pollen

import com.sysato.data.uimodel.Video

data class Pollen(
    val forecasts: List<PollenForecast>,
    val videos: List<Video>,
    val originalResponse: String? = null,
)
