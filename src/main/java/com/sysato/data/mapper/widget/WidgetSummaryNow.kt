/*
 * Maps the API's current-conditions block into the widget's current weather info, converting its
 * weather and aggregated weather with local mappers.
 */
package com.sysato.data.mapper.widget

import com.sysato.data.api.matlocq.model.WidgetSummaryNow
import com.sysato.data.api.matlocq.model.WidgetSummaryNowWeather
import com.sysato.data.api.matlocq.model.WidgetSummaryNowWeatherAggregated
import com.sysato.data.uimodel.widget.WidgetCurrentWeatherInfo
import com.sysato.data.uimodel.widget.WidgetSummaryNowWeather as UIWidgetSummaryNowWeather

/**
 * Temperature takes the average value. isRain is null when there is no rain block, so it has three
 * states.
 */
internal fun WidgetSummaryNow.toUIModel() = WidgetCurrentWeatherInfo(
    temperature = temperature?.avg,
    weatherState = weather?.state,
    weather = weather?.toUIModel(),
    weatherAggregated = weatherAggregated?.toUIModel(),
    isNight = isNight(),
    hasWarnings = hasWarnings,
    isRain = rain?.isRain(),
    rainText = rain?.text,
    sunrise = sunrise,
    sunset = sunset
)

/**
 * Copies fields as they are, without the empty-string fallback that the forecast mappers apply.
 */
private fun WidgetSummaryNowWeatherAggregated.toUIModel() = UIWidgetSummaryNowWeather(
    state = state,
    text = text,
    icon = icon,
    iconUrl = iconUrl
)

private fun WidgetSummaryNowWeather.toUIModel() = UIWidgetSummaryNowWeather(
    state = state,
    text = text,
    icon = icon,
    iconUrl = iconUrl
)
