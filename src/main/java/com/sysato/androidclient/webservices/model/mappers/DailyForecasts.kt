/*
 * Converts a daily forecast UI model into the v2 DailyForecast model, splitting its spaces into
 * four parts of the day.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.v2.DailyForecast
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.forecast.ForecastSpacesType

/**
 * Astronomy and summary are mapped only when present, otherwise null. Each part of the day is
 * looked up in spaces by its type. webcam is always null.
 */
fun DailyForecasts.toDailyForecastsModel(): DailyForecast {
    return DailyForecast(
        date = date,
        astronomy = astronomy?.toAstronomyModel(),
        summary = summary?.toDayWeatherItemModel(),
        morning = spaces.getSpaceByType(ForecastSpacesType.MORNING),
        afternoon = spaces.getSpaceByType(ForecastSpacesType.AFTERNOON),
        evening = spaces.getSpaceByType(ForecastSpacesType.EVENING),
        night = spaces.getSpaceByType(ForecastSpacesType.NIGHT),
        webcam = null,
    )
}
