/*
 * Gust value with its text label; both fields default to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSpaceWindGusts(
    val value: Int? = null,
    val text: String? = null
)
