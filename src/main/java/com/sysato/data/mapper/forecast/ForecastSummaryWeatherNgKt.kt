/*
 * Extension function that builds a ForecastSummaryWeather by copying the state and text of a
 * ForecastSummaryWeatherNg straight across.
 */
package com.sysato.data.mapper.forecast

import com.sysato.data.api.matlocq.model.ForecastSummaryWeatherNg
import com.sysato.data.uimodel.forecast.ForecastSummaryWeather

fun ForecastSummaryWeatherNg.toUIModel() = ForecastSummaryWeather(
    state = state,
    text = text
)
