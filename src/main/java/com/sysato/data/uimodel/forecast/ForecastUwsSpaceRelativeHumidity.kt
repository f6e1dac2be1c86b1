/*
 * Optional minimum, maximum and average relative humidity; each field defaults to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsSpaceRelativeHumidity(
    val min: Float? = null,
    val max: Float? = null,
    val avg: Float? = null,
)
