/*
 * Builds a DailyForecasts from an ncast daily forecast, handing each nested section to its own
 * converter.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.forecast.toForecastSpace
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner

/**
 * A missing spaces list becomes an empty list. Missing astronomy, summary or day parts stay null.
 * Date, sunrise and sunset are copied as they are.
 */
fun NcastForecastDailyForecastsInner.toForecastDailyForecasts() =
    DailyForecasts(
        date = date,
        sunrise = this.sunrise,
        sunset = this.sunset,
        astronomy = this.astronomy?.toForecastAstronomy(),
        summary = this.summary?.toForecastSummary(),
        spaces = this.spaces?.map { it.toForecastSpace() } ?: emptyList(),
        morning = this.morning?.toForecastSpace(),
        afternoon = this.afternoon?.toForecastSpace(),
        evening = this.evening?.toForecastSpace(),
        night = this.night?.toForecastSpace(),
    )
