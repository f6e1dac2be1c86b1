/*
 * Maps detail weather to a v2 condition with a numeric id and text label.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.v2.WeatherCondition
import com.sysato.data.uimodel.detail.DetailForecastsWeather

/**
 * A null state gives a null id, and the label is copied unchanged.
 */
fun DetailForecastsWeather.toWeatherCondition(): WeatherCondition {
    return WeatherCondition(
        id = state?.toInt(),
        label = text,
    )
}
