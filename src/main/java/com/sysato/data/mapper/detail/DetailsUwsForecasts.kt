package com.sysato.data.mapper.detail

import com.sysato.data.uimodel.detail.DetailsForecastsClouds
import com.sysato.data.uimodel.detail.DetailsForecastsPrec
import com.sysato.data.uimodel.detail.DetailsForecastsTemperature
import com.sysato.data.uimodel.detail.DetailsForecastsWind
import com.sysato.data.uimodel.detail.DetailsForecastsWindGusts
import com.sysato.data.uimodel.detail.DetailsUwsForecasts
import com.sysato.data.uimodel.detail.DetailsUwsForecastsClouds
import com.sysato.data.uimodel.detail.DetailsUwsForecastsPrec
import com.sysato.data.uimodel.detail.DetailsUwsForecastsTemperature
import com.sysato.data.uimodel.detail.DetailsUwsForecastsWind
import com.sysato.data.uimodel.detail.DetailsUwsForecastsWindGusts
import com.sysato.data.uimodel.detail.ForecastUwsSummaryWeather
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryWeatherAggregated
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.data.api.matlocq.model.DetailsUwsForecasts as ApiDetailsUwsForecasts

/**
 * One hour of the UWS forecast; from is its date, the deprecated date only where from is missing.
 */
fun ApiDetailsUwsForecasts.toUIModel() = DetailsUwsForecasts(
    date = from ?: date,
    period = period,
    weather = weather?.let { ForecastUwsSummaryWeather(it.state?.toString(), it.text, it.icon, it.iconUrl) },
    weatherAggregated = weatherAggregated?.let { ForecastUwsSummaryWeatherAggregated(it.state, it.text, it.iconUrl) },
    prec = prec?.let { DetailsUwsForecastsPrec(it.sum, it.rain, it.snow, it.probability) },
    temperature = temperature?.let { DetailsUwsForecastsTemperature(it.value?.toFloat(), it.min?.toFloat(), it.max?.toFloat()) },
    relativeHumidity = relativeHumidity?.toFloat(),
    pressure = pressure?.toFloat(),
    clouds = clouds?.let {
        DetailsUwsForecastsClouds(it.high?.toFloat(), it.low?.toFloat(), it.middle?.toFloat(), it.eights?.toFloat())
    },
    wind = wind?.let { wind ->
        DetailsUwsForecastsWind(
            unit = wind.unit,
            direction = wind.direction,
            text = wind.text,
            speed = wind.speed?.toFloat(),
            degree = wind.degree?.toFloat(),
            gusts = wind.gusts?.let { DetailsUwsForecastsWindGusts(it.value?.toFloat(), it.text) },
            significantWind = wind.significantWind,
        )
    },
    windchill = windchill?.toFloat(),
    isNight = isNight,
)

/**
 * The aggregated text and icon win over the plain ones; the description is never null.
 */
fun ForecastUwsSummaryWeather.toDetailForecastsWeather(
    weatherAggregated: ForecastUwsSummaryWeatherAggregated?,
    isNight: Boolean,
) = WeatherState(
    code = state?.toIntOrNull(),
    codeAggregated = weatherAggregated?.state,
    description = weatherAggregated?.text ?: text ?: "",
    iconUrl = weatherAggregated?.iconUrl ?: iconUrl,
    isNight = isNight,
)

fun DetailsUwsForecastsPrec.toUwsUIModel() = DetailsForecastsPrec(sum, rain, snow, probability)

fun DetailsUwsForecastsTemperature.toUwsUIModel() =
    DetailsForecastsTemperature(value?.toInt(), min?.toInt(), max?.toInt())

fun DetailsUwsForecastsClouds.toUwsUIModel() =
    DetailsForecastsClouds(high?.toInt(), low?.toInt(), middle?.toInt(), eights?.toInt())

fun DetailsUwsForecastsWind.toUwsUIModel() = DetailsForecastsWind(
    unit = unit,
    direction = direction,
    text = text,
    speed = speed?.toInt(),
    degree = degree?.toInt(),
    gusts = gusts?.let { DetailsForecastsWindGusts(it.value?.toInt(), it.text) },
    significantWind = significantWind,
)
