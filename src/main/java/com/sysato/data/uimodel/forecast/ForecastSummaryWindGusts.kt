/*
 * Pairs an optional whole-number gust value with its text; both fields default to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryWindGusts(
    val value: Int? = null,
    val text: String? = null
)
