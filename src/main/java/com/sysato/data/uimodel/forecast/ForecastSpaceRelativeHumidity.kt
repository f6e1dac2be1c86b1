/*
 * Relative humidity minimum, maximum and average as floats, each nullable.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSpaceRelativeHumidity(
    val min: Float? = null,
    val max: Float? = null,
    val avg: Float? = null
)
