package com.sysato.data.uimodel.forecast

/**
 * The weather state aggregated over the period; preferred over the plain state where present.
 */
data class ForecastUwsSummaryWeatherAggregated(
    val state: Int? = null,
    val text: String? = null,
    val iconUrl: String? = null,
)
