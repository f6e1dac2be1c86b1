package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Tomorrow's forecast of the widget summary.
 */
data class WidgetSummaryForecastTomorrow(
    @Json(name = "weather") val weather: WidgetSummaryForecastTomorrowWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: WidgetSummaryForecastTomorrowWeatherAggregated? = null,
    @Json(name = "temperature") val temperature: WidgetSummaryForecastTemperature? = null
)
