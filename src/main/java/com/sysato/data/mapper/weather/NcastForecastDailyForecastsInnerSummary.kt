/*
 * Flattens a nowcast daily summary into the forecast UI summary: each measured group becomes its
 * own summary object, while the time range, weather state, sun hours and rain hours pass straight
 * through.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.forecast.ForecastSummary
import com.sysato.data.uimodel.forecast.ForecastSummaryClouds
import com.sysato.data.uimodel.forecast.ForecastSummaryPrec
import com.sysato.data.uimodel.forecast.ForecastSummaryPressure
import com.sysato.data.uimodel.forecast.ForecastSummaryRelativeHumidity
import com.sysato.data.uimodel.forecast.ForecastSummarySnowLine
import com.sysato.data.uimodel.forecast.ForecastSummaryTemperature
import com.sysato.data.uimodel.forecast.ForecastSummaryWind
import com.sysato.data.uimodel.forecast.ForecastSummaryWindGusts
import com.sysato.data.uimodel.forecast.ForecastSummaryWindchill
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummary

/**
 * Every nested object is built even when its source group is null, so a missing wind group still
 * yields a wind object, and its gusts object, with all fields null.
 */
fun NcastForecastDailyForecastsInnerSummary.toForecastSummary(): ForecastSummary {
    // Arguments are positional and must keep the constructor's order. Humidity and clouds become
    // Float, and the precipitation parts become Int; when a source value is fractional, toInt
    // truncates it, so 2.9 becomes 2. Significant wind is passed twice: raw inside the wind
    // object, and defaulted to false at the end.
    return ForecastSummary(
        from,
        to,
        ForecastSummaryTemperature(
            temperature?.min,
            temperature?.max
        ),
        ForecastSummaryWind(
            wind?.unit,
            wind?.direction,
            wind?.text,
            wind?.avg,
            wind?.min,
            wind?.max,
            wind?.degree,
            ForecastSummaryWindGusts(
                wind?.gusts?.value,
                wind?.gusts?.text
            ),
            wind?.significantWind
        ),
        ForecastSummaryWindchill(
            windchill?.min,
            windchill?.max
        ),
        weatherState,
        ForecastSummaryPressure(
            pressure?.min,
            pressure?.max,
            pressure?.avg
        ),
        ForecastSummaryRelativeHumidity(
            relativeHumidity?.min?.toFloat(),
            relativeHumidity?.max?.toFloat(),
            relativeHumidity?.avg?.toFloat()
        ),
        ForecastSummaryPrec(
            prec?.sum,
            prec?.rain?.toInt(),
            prec?.snow?.toInt(),
            prec?.probability?.toInt()
        ),
        ForecastSummaryClouds(
            clouds?.min?.toFloat(),
            clouds?.max?.toFloat(),
            clouds?.avg?.toFloat()
        ),
        ForecastSummarySnowLine(
            0,
            snowLine?.min,
            snowLine?.max
        ),
        sunHours,
        rainHours,
        wind?.significantWind ?: false
    )
}
