/*
 * Derives one Forecast from a MixCast by merging its ncast and fcast parts, building a new
 * Forecast on each read. Daily forecasts from both sources are mapped and concatenated. Title,
 * fingerprint, location and details come only from ncast, and videos only from fcast. Missing
 * parts give empty lists or nulls instead of failing.
 */
@file:JvmName("MixCastKt")

package com.sysato.data.uimodel.weather

import com.sysato.data.mapper.weather.toForecastDailyForecasts
import com.sysato.data.mapper.weather.toDetailsForecast
import com.sysato.data.mapper.weather.toForecastCollectionLocation
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.forecast.ForecastCollection
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.ncast.NcastForecastDetailsInner

val MixCast.forecast: Forecast
    get() {
        val ncastForecastDailyForecasts = (ncast?.forecast?.dailyForecasts ?: emptyList<NcastForecastDailyForecastsInner>()).map { it.toForecastDailyForecasts() }
        val fcastForecastDailyForecasts = (fcast?.forecast?.dailyForecasts ?: emptyList<FcastForecastDailyForecastsInner>()).map { it.toForecastDailyForecasts() }
        // Ncast days come first, then fcast days; nothing is deduplicated, so a day present in
        // both lists appears twice.
        val allDailyForecasts = ncastForecastDailyForecasts + fcastForecastDailyForecasts
        val title = ncast?.nearcast?.title
        val lastUpdate = ncast?.nearcast?.debug?.fingerprint
        val forecastCollectionLocation = ncast?.location?.toForecastCollectionLocation()
        // Each ncast detail is mapped with the raw fcast daily forecasts, which are null when
        // fcast or its forecast is absent.
        val detailsedForecasts = (ncast?.forecast?.details ?: emptyList<NcastForecastDetailsInner>()).map {
            it.toDetailsForecast(dailyForecasts = fcast?.forecast?.dailyForecasts)
        }
        val forecastCollection = ForecastCollection(
            debug = lastUpdate,
            location = forecastCollectionLocation,
            dailyForecasts = allDailyForecasts,
            details = detailsedForecasts
        )
        return Forecast(
            name = title,
            forecast = forecastCollection,
            videos = fcast?.videos,
        )
    }
