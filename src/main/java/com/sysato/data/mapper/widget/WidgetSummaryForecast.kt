/*
 * Maps today's and tomorrow's API forecasts into one shared UI forecast type, each through its own
 * weather and aggregated-weather mappers. Any missing part along the way becomes null rather than
 * failing.
 */
package com.sysato.data.mapper.widget

import com.sysato.data.api.matlocq.model.WidgetSummaryForecastToday as APIWidgetSummaryForecastToday
import com.sysato.data.api.matlocq.model.WidgetSummaryForecastTodayWeather as APIWidgetSummaryForecastTodayWeather
import com.sysato.data.api.matlocq.model.WidgetSummaryForecastTodayWeatherAggregated as APIWidgetSummaryForecastTodayWeatherAggregated
import com.sysato.data.api.matlocq.model.WidgetSummaryForecastTomorrow as APIWidgetSummaryForecastTomorrow
import com.sysato.data.api.matlocq.model.WidgetSummaryForecastTomorrowWeather as APIWidgetSummaryForecastTomorrowWeather
import com.sysato.data.api.matlocq.model.WidgetSummaryForecastTomorrowWeatherAggregated as APIWidgetSummaryForecastTomorrowWeatherAggregated
import com.sysato.data.uimodel.widget.WidgetSummaryForecastToday as UIWidgetSummaryForecastToday
import com.sysato.data.uimodel.widget.WidgetSummaryNowWeather as UIWidgetSummaryNowWeather

/**
 * weatherState is the state's string form, and it is null when either weather or its state is
 * absent. Min and max come from the same temperature object.
 */
internal fun APIWidgetSummaryForecastToday.toUIModel() = UIWidgetSummaryForecastToday(
    weatherState = weather?.state?.toString(),
    weather = weather?.toUIModel(),
    weatherAggregated = weatherAggregated?.toUIModel(),
    temperatureMin = temperature?.min,
    temperatureMax = temperature?.max,
)

/**
 * Mirrors the today mapper field for field and returns the same UI type, so both days share one
 * shape.
 */
internal fun APIWidgetSummaryForecastTomorrow.toUIModel() = UIWidgetSummaryForecastToday(
    weatherState = weather?.state?.toString(),
    weather = weather?.toUIModel(),
    weatherAggregated = weatherAggregated?.toUIModel(),
    temperatureMin = temperature?.min,
    temperatureMax = temperature?.max,
)

/**
 * A null text or icon becomes an empty string, while state and iconUrl pass through unchanged. The
 * next three mappers do the same for their own receiver types.
 */
private fun APIWidgetSummaryForecastTodayWeather.toUIModel() =
    UIWidgetSummaryNowWeather(state = state, text = text ?: "", icon = icon ?: "", iconUrl = iconUrl)

private fun APIWidgetSummaryForecastTodayWeatherAggregated.toUIModel() =
    UIWidgetSummaryNowWeather(state = state, text = text ?: "", icon = icon ?: "", iconUrl = iconUrl)

private fun APIWidgetSummaryForecastTomorrowWeather.toUIModel() =
    UIWidgetSummaryNowWeather(state = state, text = text ?: "", icon = icon ?: "", iconUrl = iconUrl)

private fun APIWidgetSummaryForecastTomorrowWeatherAggregated.toUIModel() =
    UIWidgetSummaryNowWeather(state = state, text = text ?: "", icon = icon ?: "", iconUrl = iconUrl)
