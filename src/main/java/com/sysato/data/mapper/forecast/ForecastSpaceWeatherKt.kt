/*
 * Maps the API ForecastSpaceWeather onto the UI model of the same name, copying state, text and
 * icon unchanged.
 */
@file:JvmName("ForecastSpaceWeatherKt")

package com.sysato.data.mapper.forecast

import com.sysato.data.api.matlocq.model.ForecastSpaceWeather as DTOForecastSpaceWeather
import com.sysato.data.uimodel.forecast.ForecastSpaceWeather

fun DTOForecastSpaceWeather.toUIModel() = ForecastSpaceWeather(
    state = state,
    text = text,
    icon = icon
)
