/*
 * Holds an optional whole-number minimum, maximum and average pressure; every field defaults to
 * null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryPressure(
    val min: Int? = null,
    val max: Int? = null,
    val avg: Int? = null
)
