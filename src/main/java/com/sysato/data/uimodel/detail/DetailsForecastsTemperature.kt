/*
 * Holds a temperature value and its bounds, each of which may be null.
 */
package com.sysato.data.uimodel.detail

data class DetailsForecastsTemperature(
    val value: Int? = null, val min: Int? = null, val max: Int? = null
)
