/*
 * Carries one day's sun and moon event times, moon phase and moon zodiac as a Parcelable value.
 * Every field is nullable and defaults to null, so any subset can be absent.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

@Parcelize
data class FcastForecastDailyForecastsInnerAstronomy (

    val dawn: OffsetDateTime? = null,
    val sunrise: OffsetDateTime? = null,
    val suntransit: OffsetDateTime? = null,
    val sunset: OffsetDateTime? = null,
    val dusk: OffsetDateTime? = null,
    val moonrise: OffsetDateTime? = null,
    val moontransit: OffsetDateTime? = null,
    val moonset: OffsetDateTime? = null,

    val moonphase: FcastForecastDailyForecastsInnerAstronomyMoonphase? = null,
    val moonzodiac: FcastForecastDailyForecastsInnerAstronomyMoonzodiac? = null

):  Parcelable{

    /**
     * Each access makes a new conversion. The result's zone is the stored offset itself, not a
     * region, and a null time stays null.
     */
    val sunriseZoned
        get() = sunrise?.toZonedDateTime()
    val sunsetZoned
        get() = sunset?.toZonedDateTime()
    val moonriseZoned
        get() = moonrise?.toZonedDateTime()
    val moonsetZoned
        get() = moonset?.toZonedDateTime()

}
