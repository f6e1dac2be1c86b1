/*
 * Optional minimum and maximum temperature for a single forecast span.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSpaceTemperature(
    val min: Int? = null,
    val max: Int? = null
)
