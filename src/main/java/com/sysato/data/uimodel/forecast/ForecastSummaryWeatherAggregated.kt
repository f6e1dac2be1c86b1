/*
 * Holds an optional integer weather state, text and icon URL, each null by default.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryWeatherAggregated(
    val state: Int? = null,
    val text: String? = null,
    val iconUrl: String? = null,
)
