/*
 * Maps five differently typed precipitation sources onto the shared Precipitation model, field by
 * field. Each mapper keeps nulls, so a value missing from the source stays null in the result.
 */
package com.sysato.data.uimodel.weather

import com.sysato.data.uimodel.detail.DetailsForecastsPrec
import com.sysato.data.uimodel.forecast.ForecastSummaryPrec
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerPrec
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryPrec
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerPrec

fun FcastForecastDailyForecastsInnerSummaryPrec.toPrecipitation(): Precipitation = Precipitation(
    sum = sum,
    rain = rain,
    snow = snow,
    probability = probability
)

/**
 * Rain, snow and probability go through toFloat behind a safe call, so null stays null; sum is
 * passed unchanged.
 */
fun ForecastSummaryPrec.toPrecipitation(): Precipitation = Precipitation(
    sum = this.sum,
    rain = this.rain?.toFloat(),
    snow = this.snow?.toFloat(),
    probability = this.probability?.toFloat()
)

fun FcastDailyForecastsSpacesInnerPrec.toPrecipitation(): Precipitation = Precipitation(
    sum = this.sum,
    rain = this.rain,
    snow = this.snow,
    probability = this.probability
)

fun FcastForecastDetailsInnerPrec.toPrecipitation(): Precipitation = Precipitation(
    sum = this.sum,
    rain = this.rain,
    snow = this.snow,
    probability = this.probability
)

/**
 * Only probability needs toFloat here; the other three fields are passed through.
 */
fun DetailsForecastsPrec.toPrecipitation(): Precipitation = Precipitation(
    sum = this.sum,
    rain = this.rain,
    snow = this.snow,
    probability = this.probability?.toFloat()
)
