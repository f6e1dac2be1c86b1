/*
 * Converts a nullable API forecast-detail record into the UI forecast-detail model. Every nested
 * group (weather, aggregated weather, precipitation, temperature, clouds, wind) is built field by
 * field, and each missing value gets a default instead of leaving the group null.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInner
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerClouds
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerPrec
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerTemperature
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerWeather
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerWeatherAggregated
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerWind

/**
 * The receiver itself may be null: the result then has empty strings, zero numbers, isNight false,
 * and null from, to and windchill, but its nested objects are still built. Weather states become
 * strings via toString(). Precipitation probability is turned into a Float, so 40 becomes 40.0F.
 * Only from, to and windchill can stay null.
 */
fun com.sysato.data.api.matlocq.model.FcastForecastDetailsInner?.toUIModel(): FcastForecastDetailsInner =
    FcastForecastDetailsInner(
        from = this?.from,
        to = this?.to,
        weather = FcastForecastDetailsInnerWeather(
            state = this?.weather?.state?.toString() ?: "",
            text = this?.weather?.text ?: "",
            icon = this?.weather?.icon ?: "",
            iconUrl = this?.weather?.iconUrl ?: "",
        ),
        weatherAggregated = FcastForecastDetailsInnerWeatherAggregated(
            state = this?.weatherAggregated?.state?.toString() ?: "",
            text = this?.weatherAggregated?.text ?: "",
            iconUrl = this?.weatherAggregated?.iconUrl ?: "",
        ),
        prec = FcastForecastDetailsInnerPrec(
            sum = this?.prec?.sum ?: 0F,
            rain = this?.prec?.rain ?: 0F,
            snow = this?.prec?.snow ?: 0F,
            probability = this?.prec?.probability?.toFloat() ?: 0F,
        ),
        temperature = FcastForecastDetailsInnerTemperature(
            avg = this?.temperature?.avg ?: 0,
        ),
        relativeHumidity = this?.relativeHumidity ?: 0,
        clouds = FcastForecastDetailsInnerClouds(
            high = this?.clouds?.high ?: 0,
            low = this?.clouds?.low ?: 0,
            middle = this?.clouds?.middle ?: 0,
            eights = this?.clouds?.eights ?: 0,
        ),
        wind = FcastForecastDetailsInnerWind(
            direction = this?.wind?.direction ?: "",
            speed = this?.wind?.speed ?: 0,
        ),
        windchill = this?.windchill,
        isNight = this?.isNight ?: false,
    )
