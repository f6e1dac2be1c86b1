/*
 * Holds an optional whole-number windchill range whose two bounds both default to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryWindchill(
    val min: Int? = null,
    val max: Int? = null
)
