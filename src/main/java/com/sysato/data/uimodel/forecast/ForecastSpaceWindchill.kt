/*
 * Holds an optional windchill range as nullable minimum and maximum floats.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSpaceWindchill(
    val min: Float? = null,
    val max: Float? = null,
)
