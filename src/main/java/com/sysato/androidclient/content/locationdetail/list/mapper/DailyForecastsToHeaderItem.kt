/*
 * Extension mappers turn three daily forecast models into the two header UI states of the location
 * detail list. Each model gets the same pair of mappings with identical bodies, reading its
 * same-named summary, date and astronomy fields. Day headers format the date as weekday and
 * day-month strings. Info headers format the astronomy times through
 * WeatherDisplayManager.getTimeString. Both states carry summary.from as their timestamp, which is
 * null when summary is absent.
 */
package com.sysato.androidclient.content.locationdetail.list.mapper

import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItemState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner
import com.sysato.shared.util.toDayMonthDateString
import com.sysato.shared.util.toDayOfWeekString

/**
 * Weekday and date both come from the same date value; a null date gives "-" in both fields rather
 * than an empty string.
 */
fun FcastForecastDailyForecastsInner.toLocationDetailDayHeaderItemState() = LocationDetailDayHeaderItemState(
    timestamp = summary?.from,
    weekday = date?.toDayOfWeekString() ?: "-",
    date = date?.toDayMonthDateString() ?: "-"
)

fun NcastForecastDailyForecastsInner.toLocationDetailDayHeaderItemState() = LocationDetailDayHeaderItemState(
    timestamp = summary?.from,
    weekday = date?.toDayOfWeekString() ?: "-",
    date = date?.toDayMonthDateString() ?: "-"
)

fun DailyForecasts.toLocationDetailDayHeaderItemState() = LocationDetailDayHeaderItemState(
    timestamp = summary?.from,
    weekday = date?.toDayOfWeekString() ?: "-",
    date = date?.toDayMonthDateString() ?: "-"
)

/**
 * Each of the four times reaches getTimeString as null when astronomy or that time is missing, so
 * the formatting of absent times is left to the manager. moonphase keeps the raw phase value and
 * is null in the same cases.
 */
fun FcastForecastDailyForecastsInner.toLocationDetailInfoHeaderItemState(weatherDisplayManager: WeatherDisplayManager) = LocationDetailInfoHeaderItemState(
    timestamp = summary?.from,
    sunrise = weatherDisplayManager.getTimeString(astronomy?.sunrise),
    sunset = weatherDisplayManager.getTimeString(astronomy?.sunset),
    moonrise = weatherDisplayManager.getTimeString(astronomy?.moonrise),
    moonset = weatherDisplayManager.getTimeString(astronomy?.moonset),
    moonphase = astronomy?.moonphase?.value
)

fun NcastForecastDailyForecastsInner.toLocationDetailInfoHeaderItemState(weatherDisplayManager: WeatherDisplayManager) = LocationDetailInfoHeaderItemState(
    timestamp = summary?.from,
    sunrise = weatherDisplayManager.getTimeString(astronomy?.sunrise),
    sunset = weatherDisplayManager.getTimeString(astronomy?.sunset),
    moonrise = weatherDisplayManager.getTimeString(astronomy?.moonrise),
    moonset = weatherDisplayManager.getTimeString(astronomy?.moonset),
    moonphase = astronomy?.moonphase?.value
)

/**
 * Mirrors the two mappings above for DailyForecasts. A change to one header mapping has to be
 * repeated in all three model variants to keep the headers consistent.
 */
fun DailyForecasts.toLocationDetailInfoHeaderItemState(weatherDisplayManager: WeatherDisplayManager) = LocationDetailInfoHeaderItemState(
    timestamp = summary?.from,
    sunrise = weatherDisplayManager.getTimeString(astronomy?.sunrise),
    sunset = weatherDisplayManager.getTimeString(astronomy?.sunset),
    moonrise = weatherDisplayManager.getTimeString(astronomy?.moonrise),
    moonset = weatherDisplayManager.getTimeString(astronomy?.moonset),
    moonphase = astronomy?.moonphase?.value
)
