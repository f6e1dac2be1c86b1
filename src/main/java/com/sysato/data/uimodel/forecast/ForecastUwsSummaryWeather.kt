package com.sysato.data.uimodel.forecast

/**
 * Weather state code with its text and icon, as the UWS forecast gives it.
 */
data class ForecastUwsSummaryWeather(
    val state: Int? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null,
)
