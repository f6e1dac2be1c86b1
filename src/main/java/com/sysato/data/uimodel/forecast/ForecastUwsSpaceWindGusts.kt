/*
 * Gust value paired with its text; both are nullable and null by default.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsSpaceWindGusts(
    val value: Float? = null,
    val text: String? = null,
)
