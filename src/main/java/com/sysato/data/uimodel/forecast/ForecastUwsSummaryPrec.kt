package com.sysato.data.uimodel.forecast

/**
 * Precipitation: sum of rain and snow, each part, and the probability in percent.
 */
data class ForecastUwsSummaryPrec(
    val sum: Float? = null,
    val rain: Float? = null,
    val snow: Float? = null,
    val probability: Int? = null,
)
