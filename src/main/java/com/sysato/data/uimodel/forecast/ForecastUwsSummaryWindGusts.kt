/*
 * Holds a gust value and its text, both nullable and null by default.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsSummaryWindGusts(
    val value: Float? = null,
    val text: String? = null
)
