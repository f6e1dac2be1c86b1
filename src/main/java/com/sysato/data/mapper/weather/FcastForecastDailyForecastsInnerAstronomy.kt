/*
 * Converts the API astronomy block of one forecast day, with its sun and moon event times plus
 * moon phase and zodiac, into its UI model field by field.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerAstronomy
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerAstronomyMoonphase
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerAstronomyMoonzodiac

/**
 * With a null receiver all times come out null, yet moonphase and moonzodiac are still built as
 * objects whose value and text are null.
 */
fun com.sysato.data.api.matlocq.model.FcastForecastDailyForecastsInnerAstronomy?.toUIModel(): FcastForecastDailyForecastsInnerAstronomy = FcastForecastDailyForecastsInnerAstronomy(
    dawn = this?.dawn,
    sunrise = this?.sunrise,
    suntransit = this?.suntransit,
    sunset = this?.sunset,
    dusk = this?.dusk,
    moonrise = this?.moonrise,
    moontransit = this?.moontransit,
    moonset = this?.moonset,
    moonphase = FcastForecastDailyForecastsInnerAstronomyMoonphase(
        value = this?.moonphase?.value,
        text = this?.moonphase?.text,
    ),
    moonzodiac = FcastForecastDailyForecastsInnerAstronomyMoonzodiac(
        value = this?.moonzodiac?.value,
        text = this?.moonzodiac?.text,
    ),
)
