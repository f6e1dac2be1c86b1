/*
 * Maps a UI daily forecast to the DailyForecasts model, delegating each nested part to its own
 * converter.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner

/**
 * Missing spaces become an empty list, but a missing astronomy, summary or day part stays null
 * instead of being built empty.
 */
fun FcastForecastDailyForecastsInner.toForecastDailyForecasts(): DailyForecasts =
    DailyForecasts(
        date = this.date,
        sunrise = this.sunrise,
        sunset = this.sunset,
        astronomy = this.astronomy?.toForecastAstronomy(),
        summary = this.summary?.toForecastSummary(),
        spaces = this.spaces?.map { space -> space.toForecastSpace() } ?: emptyList(),
        morning = this.morning?.toForecastSpace(),
        afternoon = this.afternoon?.toForecastSpace(),
        evening = this.evening?.toForecastSpace(),
        night = this.night?.toForecastSpace(),
    )
