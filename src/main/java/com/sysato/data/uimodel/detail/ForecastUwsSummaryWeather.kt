/*
 * Immutable holder for four nullable strings (state, text, icon, iconUrl), each defaulting to
 * null.
 */
package com.sysato.data.uimodel.detail

data class ForecastUwsSummaryWeather(
    val state: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null
)
