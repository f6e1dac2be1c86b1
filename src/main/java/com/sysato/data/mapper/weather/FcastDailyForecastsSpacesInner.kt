/*
 * Converts one API daily-forecast space entry into its UI model, rebuilding each nested group
 * (temperature, precipitation, wind, windchill, pressure, humidity, UV index) in its UI type. It
 * is a single expression with no shared state; only the wind gusts are handed to the separate
 * toUiModel converter. Because every read goes through a safe call, it accepts a null receiver and
 * still returns a fully built object.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInner
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerPrec
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerRelativeHumidity
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerTemperature
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerWindchill
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryUvIndex
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInnerPressure
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInnerWind
import com.sysato.data.uimodel.weather.ncast.WeatherState

/**
 * A null receiver yields every nested group as an object holding nulls rather than null, so
 * callers check values, not groups. Text and icon prefer the aggregated weather and fall back to
 * the plain weather: aggregated text null and weather text "Sunny" gives "Sunny"; both null gives
 * an empty string, while iconUrl then stays null. isNight treats null as false, and precipitation
 * probability is converted to Float.
 */
fun com.sysato.data.api.matlocq.model.FcastDailyForecastsSpacesInner?.toUIModel(): FcastDailyForecastsSpacesInner = FcastDailyForecastsSpacesInner(
    type = this?.type,
    from = this?.from,
    to = this?.to,
    temperature = FcastDailyForecastsSpacesInnerTemperature(
        min = this?.temperature?.min,
        max = this?.temperature?.max,
    ),
    weatherState = WeatherState(
        code = this?.weather?.state,
        codeAggregated = this?.weatherAggregated?.state,
        description = this?.weatherAggregated?.text ?: this?.weather?.text ?: "",
        iconUrl = this?.weatherAggregated?.iconUrl ?: this?.weather?.iconUrl,
        isNight = this?.isNight == true,
    ),
    prec = FcastDailyForecastsSpacesInnerPrec(
        sum = this?.prec?.sum,
        rain = this?.prec?.rain,
        snow = this?.prec?.snow,
        probability = this?.prec?.probability?.toFloat(),
    ),
    wind = NcastDailyForecastsSpacesInnerWind(
        unit = this?.wind?.unit,
        direction = this?.wind?.direction,
        text = this?.wind?.text,
        avg = this?.wind?.avg,
        min = this?.wind?.min,
        max = this?.wind?.max,
        degree = this?.wind?.degree,
        gusts = this?.wind?.gusts?.let { gusts -> gusts.toUiModel() },
        significantWind = this?.wind?.significantWind,
    ),
    windchill = FcastDailyForecastsSpacesInnerWindchill(
        min = this?.windchill?.min,
        max = this?.windchill?.max,
    ),
    pressure = NcastDailyForecastsSpacesInnerPressure(
        min = this?.pressure?.min,
        max = this?.pressure?.max,
        avg = this?.pressure?.avg,
    ),
    relativeHumidity = FcastDailyForecastsSpacesInnerRelativeHumidity(
        min = this?.relativeHumidity?.min,
        max = this?.relativeHumidity?.max,
        avg = this?.relativeHumidity?.avg,
    ),
    uvIndex = FcastForecastDailyForecastsInnerSummaryUvIndex(
        min = this?.uvIndex?.min,
        max = this?.uvIndex?.max,
    ),
    sunHours = this?.sunHours,
    rainHours = this?.rainHours,
)
