/*
 * Holds an optional whole-number temperature range whose two bounds both default to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryTemperature(
    val min: Int? = null,
    val max: Int? = null
)
