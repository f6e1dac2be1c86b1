/*
 * Holds optional minimum, maximum and average relative humidity as Float values, each defaulting
 * to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryRelativeHumidity(
    val min: Float? = null,
    val max: Float? = null,
    val avg: Float? = null
)
