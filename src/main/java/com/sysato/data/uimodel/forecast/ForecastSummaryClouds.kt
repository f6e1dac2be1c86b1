/*
 * Holds nullable minimum, maximum and average cloud values for one summary.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryClouds(
    val min: Float? = null,
    val max: Float? = null,
    val avg: Float? = null,
)
