/*
 * Maps one NcastDailyForecastsSpacesInner into the ForecastSpace UI model, building a small data
 * class for each nested block. Blocks that are null in the source stay null, except wind gusts and
 * significantWind, which get defaults.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInner

fun NcastDailyForecastsSpacesInner.toForecastSpace(): ForecastSpace = ForecastSpace(
    type = ForecastSpacesType.fromString(this.type.toString()),
    from = this.from,
    to = this.to,
    temperature = this.temperature?.let {
        ForecastSpaceTemperature(min = it.min, max = it.max)
    },
    weatherState = this.weatherState,
    prec = this.prec?.let {
        // Only rain, snow and probability go through toInt(); sum is copied unchanged.
        ForecastSummaryPrec(sum = it.sum, rain = it.rain?.toInt(), snow = it.snow?.toInt(), probability = it.probability?.toInt())
    },
    wind = this.wind?.let {
        // Gusts is always built, even when the source has none, so both of its fields are then
        // null; a missing significantWind becomes false, so this mapper never leaves that flag
        // null.
        ForecastSpaceWind(
            unit = it.unit,
            direction = it.direction,
            text = it.text,
            avg = it.avg,
            min = it.min,
            max = it.max,
            degree = it.degree,
            gusts = ForecastSpaceWindGusts(value = it.gusts?.value, text = it.gusts?.text),
            significantWind = it.significantWind ?: false
        )
    },
    windchill = this.windchill?.let {
        ForecastSummaryWindchill(min = it.min, max = it.max)
    },
    pressure = this.pressure?.let {
        ForecastSpacePressure(min = it.min, max = it.max, avg = it.avg)
    },
    relativeHumidity = this.relativeHumidity?.let {
        // Each humidity value is converted with toFloat() to fit ForecastSpaceRelativeHumidity.
        ForecastSpaceRelativeHumidity(min = it.min?.toFloat(), max = it.max?.toFloat(), avg = it.avg?.toFloat())
    },
    sunHours = this.sunHours,
    rainHours = this.rainHours
)
