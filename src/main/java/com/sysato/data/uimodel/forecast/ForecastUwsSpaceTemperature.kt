/*
 * Temperature range as an optional min and max, both null by default.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsSpaceTemperature(
    val min: Float? = null,
    val max: Float? = null,
)
