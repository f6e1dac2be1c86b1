/*
 * Optional minimum, maximum and average pressure; every field defaults to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsSpacePressure(
    val min: Float? = null,
    val max: Float? = null,
    val avg: Float? = null,
)
