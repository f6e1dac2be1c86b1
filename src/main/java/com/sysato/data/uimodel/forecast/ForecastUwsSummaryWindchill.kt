/*
 * Holds a wind-chill minimum and maximum, each nullable and null by default.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsSummaryWindchill(
    val min: Float? = null,
    val max: Float? = null
)
