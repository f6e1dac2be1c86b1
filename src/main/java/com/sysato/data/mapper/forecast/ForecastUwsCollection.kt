package com.sysato.data.mapper.forecast

import com.sysato.data.mapper.detail.toUIModel
import com.sysato.data.uimodel.daily.DailyForecastsAstronomy
import com.sysato.data.uimodel.daily.DailyForecastsAstronomyMoonphase
import com.sysato.data.uimodel.daily.DailyForecastsAstronomyMoonzodiac
import com.sysato.data.uimodel.daily.DailyUwsForecasts
import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomy
import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomyMoonphase
import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomyMoonzodiac
import com.sysato.data.uimodel.forecast.ForecastCollectionLocation
import com.sysato.data.uimodel.forecast.ForecastCollectionLocationCoordinates
import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSpacePressure
import com.sysato.data.uimodel.forecast.ForecastSpaceRelativeHumidity
import com.sysato.data.uimodel.forecast.ForecastSpaceWind
import com.sysato.data.uimodel.forecast.ForecastSpaceWindGusts
import com.sysato.data.uimodel.forecast.ForecastSummary
import com.sysato.data.uimodel.forecast.ForecastSummaryClouds
import com.sysato.data.uimodel.forecast.ForecastSummaryPrec
import com.sysato.data.uimodel.forecast.ForecastSummaryPressure
import com.sysato.data.uimodel.forecast.ForecastSummaryRelativeHumidity
import com.sysato.data.uimodel.forecast.ForecastSummarySnowLine
import com.sysato.data.uimodel.forecast.ForecastSummaryTemperature
import com.sysato.data.uimodel.forecast.ForecastSummaryWindGusts
import com.sysato.data.uimodel.forecast.ForecastUwsCollection
import com.sysato.data.uimodel.forecast.ForecastUwsCollectionLocation
import com.sysato.data.uimodel.forecast.ForecastUwsCollectionLocationCoordinates
import com.sysato.data.uimodel.forecast.ForecastUwsSpace
import com.sysato.data.uimodel.forecast.ForecastUwsSpacePressure
import com.sysato.data.uimodel.forecast.ForecastUwsSpaceRelativeHumidity
import com.sysato.data.uimodel.forecast.ForecastUwsSpaceWind
import com.sysato.data.uimodel.forecast.ForecastUwsSpaceWindGusts
import com.sysato.data.uimodel.forecast.ForecastUwsSpaceWindchill
import com.sysato.data.uimodel.forecast.ForecastUwsSummary
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryPrec
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryWeather
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryWeatherAggregated
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryWindGusts
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.data.api.matlocq.model.DailyUwsForecasts as ApiDailyUwsForecasts
import com.sysato.data.api.matlocq.model.DailyUwsForecastsAstronomy as ApiDailyUwsForecastsAstronomy
import com.sysato.data.api.matlocq.model.ForecastUwsCollection as ApiForecastUwsCollection
import com.sysato.data.api.matlocq.model.ForecastUwsSpace as ApiForecastUwsSpace
import com.sysato.data.api.matlocq.model.ForecastUwsSummary as ApiForecastUwsSummary
import com.sysato.data.api.matlocq.model.ForecastUwsSummaryPrec as ApiForecastUwsSummaryPrec
import com.sysato.data.api.matlocq.model.ForecastUwsSummaryWeather as ApiForecastUwsSummaryWeather
import com.sysato.data.api.matlocq.model.ForecastUwsSummaryWeatherAggregated as ApiForecastUwsSummaryWeatherAggregated
import com.sysato.data.api.matlocq.model.ForecastUwsSummaryWindGusts as ApiForecastUwsSummaryWindGusts

// API model -> UWS UI model. Missing lists become empty lists.

fun ApiForecastUwsCollection.toUIModel() = ForecastUwsCollection(
    debug = debug?.fingerprint,
    location = location?.let { location ->
        ForecastUwsCollectionLocation(
            coordinates = location.coordinates?.let {
                ForecastUwsCollectionLocationCoordinates(it.latitude, it.longitude, it.elevation)
            },
            timezone = location.timezone,
        )
    },
    dailyForecasts = dailyForecasts.orEmpty().map { it.toUIModel() },
    details = details.orEmpty().map { it.toUIModel() },
)

fun ApiDailyUwsForecasts.toUIModel() = DailyUwsForecasts(
    date = date,
    sunrise = sunrise,
    sunset = sunset,
    astronomy = astronomy?.toUIModel(),
    summary = summary?.toUIModel(),
    spaces = spaces.orEmpty().map { it.toUIModel() },
)

fun ApiDailyUwsForecastsAstronomy.toUIModel() = DailyUwsForecastsAstronomy(
    dawn = dawn,
    sunrise = sunrise,
    suntransit = suntransit,
    sunset = sunset,
    dusk = dusk,
    moonrise = moonrise,
    moontransit = moontransit,
    moonset = moonset,
    moonphase = moonphase?.let { DailyUwsForecastsAstronomyMoonphase(it.value, it.text) },
    moonzodiac = moonzodiac?.let { DailyUwsForecastsAstronomyMoonzodiac(it.value, it.text) },
)

fun ApiForecastUwsSummary.toUIModel() = ForecastUwsSummary(
    from = from,
    to = to,
    temperature = temperature?.let { ForecastSummaryTemperature(it.min, it.max) },
    wind = wind?.toUIModel(),
    windchill = windchill?.toUIModel(),
    weather = weather?.toUIModel(),
    weatherAggregated = weatherAggregated?.toUwsUIModel(),
    pressure = pressure?.let { ForecastSummaryPressure(it.min, it.max, it.avg) },
    relativeHumidity = relativeHumidity?.let { ForecastSummaryRelativeHumidity(it.min, it.max, it.avg) },
    prec = prec?.toUIModel(),
    clouds = clouds?.let { ForecastSummaryClouds(it.min?.toFloat(), it.max?.toFloat(), it.avg?.toFloat()) },
    snowLine = snowLine?.let { ForecastSummarySnowLine(it.avg, it.min, it.max) },
    sunHours = sunHours,
    rainHours = rainHours,
)

fun ApiForecastUwsSpace.toUIModel() = ForecastUwsSpace(
    type = type?.let { type -> com.sysato.data.uimodel.forecast.ForecastSpacesType.values().firstOrNull { it.name == type.name } },
    from = from,
    to = to,
    temperature = temperature?.toUIModel(),
    weather = weather?.toUIModel(),
    weatherAggregated = weatherAggregated?.toUwsUIModel(),
    prec = prec?.toUIModel(),
    wind = wind?.let { wind ->
        ForecastUwsSpaceWind(
            unit = wind.unit,
            direction = wind.direction,
            text = wind.text,
            avg = wind.avg,
            min = wind.min,
            max = wind.max,
            degree = wind.degree,
            gusts = wind.gusts?.let { ForecastUwsSpaceWindGusts(it.value, it.text) },
            significantWind = wind.significantWind,
        )
    },
    windchill = windchill?.let { ForecastUwsSpaceWindchill(it.min?.toFloat(), it.max?.toFloat()) },
    pressure = pressure?.let { ForecastUwsSpacePressure(it.min, it.max, it.avg) },
    relativeHumidity = relativeHumidity?.let { ForecastUwsSpaceRelativeHumidity(it.min, it.max, it.avg) },
    sunHours = sunHours?.toFloat(),
    rainHours = rainHours?.toFloat(),
    isNight = isNight,
)

fun ApiForecastUwsSummaryWeather.toUIModel() = ForecastUwsSummaryWeather(state, text, icon, iconUrl)

fun ApiForecastUwsSummaryWeatherAggregated.toUwsUIModel() = ForecastUwsSummaryWeatherAggregated(state, text, iconUrl)

fun ApiForecastUwsSummaryPrec.toUIModel() = ForecastUwsSummaryPrec(sum, rain, snow, probability)

fun ApiForecastUwsSummaryWindGusts.toUIModel() = ForecastUwsSummaryWindGusts(value?.toFloat(), text)

// UWS UI model -> the forecast models the screens read.

/**
 * The aggregated text and icon win over the plain ones; the description is never null.
 */
fun ForecastUwsSummaryWeather.toForecastSummaryWeatherUIModel(
    weatherAggregated: ForecastUwsSummaryWeatherAggregated?,
    isNight: Boolean,
) = WeatherState(
    code = state,
    codeAggregated = weatherAggregated?.state,
    description = weatherAggregated?.text ?: text ?: "",
    iconUrl = weatherAggregated?.iconUrl ?: iconUrl,
    isNight = isNight,
)

fun ForecastUwsSummary.toForecastSummaryUIModel() = ForecastSummary(
    from = from,
    to = to,
    temperature = temperature,
    wind = wind?.toUwsUIModel(),
    windchill = windchill?.toUwsUIModel(),
    weatherState = weather?.toForecastSummaryWeatherUIModel(weatherAggregated, false),
    pressure = pressure,
    relativeHumidity = relativeHumidity,
    prec = prec?.toUwsUIModel(),
    clouds = clouds,
    snowLine = snowLine,
    sunHours = sunHours,
    rainHours = rainHours,
)

fun ForecastUwsSpace.toForecastSpaceUIModel() = ForecastSpace(
    type = type,
    from = from,
    to = to,
    temperature = temperature?.toUwsUIModel(),
    weatherState = weather?.toForecastSummaryWeatherUIModel(weatherAggregated, isNight == true),
    prec = prec?.toUwsUIModel(),
    wind = wind?.toUwsUIModel(),
    windchill = windchill?.toUwsUIModel(),
    pressure = pressure?.toUwsUIModel(),
    relativeHumidity = relativeHumidity?.toUwsUIModel(),
    sunHours = sunHours?.toInt(),
    rainHours = rainHours?.toInt(),
)

fun ForecastUwsSummaryPrec.toUwsUIModel() = ForecastSummaryPrec(
    sum = sum,
    rain = rain?.toInt(),
    snow = snow?.toInt(),
    probability = probability,
)

fun ForecastUwsSpaceWind.toUwsUIModel() = ForecastSpaceWind(
    unit = unit,
    direction = direction,
    text = text,
    avg = avg?.toInt(),
    min = min?.toInt(),
    max = max?.toInt(),
    degree = degree?.toInt(),
    gusts = gusts?.let { ForecastSpaceWindGusts(it.value?.toInt(), it.text) },
    significantWind = significantWind,
)

fun ForecastUwsSummaryWindGusts.toUwsUIModel() = ForecastSummaryWindGusts(value?.toInt(), text)

fun ForecastUwsSpacePressure.toUwsUIModel() = ForecastSpacePressure(min?.toInt(), max?.toInt(), avg?.toInt())

fun ForecastUwsSpaceRelativeHumidity.toUwsUIModel() = ForecastSpaceRelativeHumidity(min, max, avg)

fun DailyUwsForecastsAstronomy.toUwsUIModel() = DailyForecastsAstronomy(
    dawn = dawn,
    sunrise = sunrise,
    suntransit = suntransit,
    sunset = sunset,
    dusk = dusk,
    moonrise = moonrise,
    moontransit = moontransit,
    moonset = moonset,
    moonphase = moonphase?.let { DailyForecastsAstronomyMoonphase(it.value, it.text) },
    moonzodiac = moonzodiac?.let { DailyForecastsAstronomyMoonzodiac(it.value, it.text) },
)

fun ForecastUwsCollectionLocation.toUwsUIModel() = ForecastCollectionLocation(
    coordinates = coordinates?.let { ForecastCollectionLocationCoordinates(it.latitude, it.longitude, it.elevation) },
    timezone = timezone,
)
