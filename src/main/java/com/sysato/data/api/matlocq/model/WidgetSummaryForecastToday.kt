package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Today's forecast of the widget summary.
 */
data class WidgetSummaryForecastToday(
    @Json(name = "weather") val weather: WidgetSummaryForecastTodayWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: WidgetSummaryForecastTodayWeatherAggregated? = null,
    @Json(name = "temperature") val temperature: WidgetSummaryForecastTemperature? = null
)
