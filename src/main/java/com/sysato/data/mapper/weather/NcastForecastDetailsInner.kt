/*
 * Maps one nowcast detail entry into the detail UI forecast and attaches astronomy taken from the
 * supplied daily forecasts.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.detail.DetailsForecasts
import com.sysato.data.uimodel.detail.DetailsForecastsClouds
import com.sysato.data.uimodel.detail.DetailsForecastsPrec
import com.sysato.data.uimodel.detail.DetailsForecastsTemperature
import com.sysato.data.uimodel.detail.DetailsForecastsWind
import com.sysato.data.uimodel.detail.DetailsForecastsWindGusts
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.ncast.NcastForecastDetailsInner

/**
 * dailyForecasts is used only for astronomy; passing null, or a list with no match, leaves
 * astronomy null while all other fields are still filled.
 */
fun NcastForecastDetailsInner.toDetailsForecast(
    dailyForecasts: List<FcastForecastDailyForecastsInner>?
): DetailsForecasts {
    // Wind significance is read from significationWind and defaults to false when the wind group
    // or the flag is missing; the same value fills both the wind object and hasSignificantWind.
    return DetailsForecasts(
        date = from,
        weatherState = weatherState,
        prec = DetailsForecastsPrec(
            sum = prec?.sum,
            rain = prec?.rain,
            snow = prec?.snow,
            probability = prec?.probability?.toInt()
        ),
        temperature = DetailsForecastsTemperature(
            value = temperature?.avg
        ),
        relativeHumidity = relativeHumidity,
        pressure = pressure,
        clouds = DetailsForecastsClouds(
            high = clouds?.high,
            low = clouds?.low,
            middle = clouds?.middle,
            eights = clouds?.eights
        ),
        wind = DetailsForecastsWind(
            unit = wind?.unit,
            direction = wind?.direction,
            text = wind?.text,
            speed = wind?.speed,
            degree = wind?.degree,
            gusts = DetailsForecastsWindGusts(
                value = wind?.gusts?.value,
                text = wind?.gusts?.text
            ),
            significantWind = wind?.significationWind ?: false
        ),
        windchill = windchill,
        uvIndex = uvIndex,
        hasSignificantWind = wind?.significationWind ?: false,
        // astronomy of the daily forecast for the same day of month
        astronomy = dailyForecasts
            ?.find {
                // Only the day of month is compared, so the first entry sharing that day wins; for
                // example, an entry from the 5th matches any daily forecast dated the 5th,
                // regardless of month.
                it.date?.dayOfMonth == from?.dayOfMonth
            }?.astronomy
            ?.toForecastAstronomy()
    )
}
