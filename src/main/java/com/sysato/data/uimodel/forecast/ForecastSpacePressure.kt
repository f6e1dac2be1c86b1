/*
 * Minimum, maximum and average pressure for a forecast span, each nullable.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSpacePressure(
    val min: Int? = null,
    val max: Int? = null,
    val avg: Int? = null
)
