package com.sysato.data.uimodel.detail

/**
 * Precipitation data for location detail forecasts.
 *
 * @property sum Precipitation sum.
 * @property probability Probability of precipitation.
 * @property sumAsRain Optional precipitation sum as rain value.
 * @property propertyClass Precipitation class.
 */
data class DetailForecastsPrec(
    val sum: Float? = null,
    val probability: Float? = null,
    val sumAsRain: Float? = null,
    val propertyClass: Int? = null,
)
