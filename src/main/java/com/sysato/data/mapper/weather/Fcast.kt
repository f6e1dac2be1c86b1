/*
 * Converts weather forecast responses from the API model into UI model objects by copying fields
 * and, where the types differ, converting them. The top-level Fcast mapper hands the forecast to
 * FcastForecast.toUIModel, which passes the coordinate precision on and walks through the debug,
 * location, daily-forecast and detail sections. The summary and space mappers treat missing nested
 * sections in opposite ways: the summary always builds a wrapper with null fields, while the space
 * keeps the section null.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.FcastDailyForecastsSpacesInnerWindGusts
import com.sysato.data.api.matlocq.model.FcastForecast
import com.sysato.data.uimodel.daily.DailyForecastsAstronomy
import com.sysato.data.uimodel.daily.DailyForecastsAstronomyMoonphase
import com.sysato.data.uimodel.daily.DailyForecastsAstronomyMoonzodiac
import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSpacePressure
import com.sysato.data.uimodel.forecast.ForecastSpaceRelativeHumidity
import com.sysato.data.uimodel.forecast.ForecastSpaceTemperature
import com.sysato.data.uimodel.forecast.ForecastSpaceWind
import com.sysato.data.uimodel.forecast.ForecastSpaceWindGusts
import com.sysato.data.uimodel.forecast.ForecastSpacesType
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
import com.sysato.data.uimodel.weather.Debug
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInner
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerAstronomy
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummary
import com.sysato.data.uimodel.weather.fcast.FcastForecastLocation
import com.sysato.data.uimodel.weather.fcast.FcastForecastLocationCoordinates
import com.sysato.data.uimodel.weather.health.toUIModel as toHealthUIModel
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummaryWindGusts
import com.sysato.shared.util.truncateDecimalPlacesWithRound

/**
 * Each section is mapped with a safe call, so a missing forecast, videos or health section stays
 * null. Only the forecast needs precision. originalResponse is stored unchanged and is null unless
 * the caller passes it.
 */
fun com.sysato.data.api.matlocq.model.Fcast.toFcastUiModel(precision: Int, originalResponse: String? = null) = Fcast(
    forecast?.toUIModel(precision),
    videos?.toUIModel(),
    health?.toHealthUIModel(),
    originalResponse
)

/**
 * This overload and the next map two different API gust types into the same UI gust type by
 * copying value and text.
 */
fun FcastDailyForecastsSpacesInnerWindGusts.toUiModel() = NcastForecastDailyForecastsInnerSummaryWindGusts(
    value = value,
    text = text
)
fun com.sysato.data.api.matlocq.model.NcastForecastDailyForecastsInnerSummaryWindGusts.toUiModel() = NcastForecastDailyForecastsInnerSummaryWindGusts(
    value = value,
    text = text
)

/**
 * Debug and location are built with let rather than ?.let, so they are never null, even when the
 * API sends neither; in that case all their fields are null.
 */
fun FcastForecast.toUIModel(precision: Int) = com.sysato.data.uimodel.weather.fcast.FcastForecast(
        debug = debug.let {
                    Debug(
                    fingerprint = it?.fingerprint,
                    source = it?.source
                )
        },
        location = location.let {
                    // Latitude and longitude go through truncateDecimalPlacesWithRound with the
                    // caller's precision. Elevation is copied without rounding.
                    FcastForecastLocation(
                            coordinates = FcastForecastLocationCoordinates(latitude = it?.coordinates?.latitude?.truncateDecimalPlacesWithRound(precision), longitude = it?.coordinates?.longitude?.truncateDecimalPlacesWithRound(precision), elevation = it?.coordinates?.elevation)
        )
        },
        dailyForecasts = dailyForecasts?.map {
                    // Date, sunrise and sunset are copied as they are. If spaces is null it stays
                    // null, and an empty list maps to an empty list.
                    com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner(
                            date = it.date,
                            sunrise = it.sunrise,
                            sunset = it.sunset,
                            astronomy = it.astronomy.toUIModel(),
                            summary = it.summary.toUIModel(),
                            spaces = it.spaces?.map { it.toUIModel() }
        )
        },
        details = details?.map { it.toUIModel() }
)

/**
 * The moonphase and moonzodiac wrappers are always created. When the source has no moon data, they
 * hold null value and text rather than being null themselves.
 */
fun FcastForecastDailyForecastsInnerAstronomy.toForecastAstronomy() = DailyForecastsAstronomy(
    dawn = dawn,
    sunrise = sunrise,
    suntransit = suntransit,
    sunset = sunset,
    dusk = dusk,
    moonrise = moonrise,
    moontransit = moontransit,
    moonset = moonset,
    moonphase = DailyForecastsAstronomyMoonphase(
        value = moonphase?.value,
        text = moonphase?.text
    ),
    moonzodiac = DailyForecastsAstronomyMoonzodiac(
        value = moonzodiac?.value,
        text = moonzodiac?.text
    )
)

/**
 * Every nested wrapper is created even when its source section is null, so readers can use fields
 * like temperature.min without checking the wrapper for null. Humidity and cloud values become
 * Float. Precipitation rain, snow and probability are converted with toInt, which drops any
 * fraction from a floating value, so 2.7 becomes 2. The snow line avg is always 0, whatever the
 * source holds. significantWind is copied twice: as a nullable value in significationWind, and as
 * hasSignificantWind, which is false when the wind section or its flag is missing.
 */
fun FcastForecastDailyForecastsInnerSummary.toForecastSummary() = ForecastSummary(
    from = from,
    to = to,
    temperature = ForecastSummaryTemperature(
        min = temperature?.min,
        max = temperature?.max
    ),
    wind = ForecastSummaryWind(
        unit = wind?.unit,
        direction = wind?.direction,
        text = wind?.text,
        avg = wind?.avg,
        min = wind?.min,
        max = wind?.max,
        degree = wind?.degree,
        gusts = ForecastSummaryWindGusts(
            value = wind?.gusts?.value,
            text = wind?.gusts?.text
        ),
        significationWind = wind?.significantWind
    ),
    windchill = ForecastSummaryWindchill(
        min = windchill?.min,
        max = windchill?.max
    ),
    weatherState = weatherState,
    pressure = ForecastSummaryPressure(
        min = pressure?.min,
        max = pressure?.max,
        avg = pressure?.avg
    ),
    relativeHumidity = ForecastSummaryRelativeHumidity(
        min = relativeHumidity?.min?.toFloat(),
        max = relativeHumidity?.max?.toFloat(),
        avg = relativeHumidity?.avg?.toFloat()
    ),
    prec = ForecastSummaryPrec(
        sum = prec?.sum,
        rain = prec?.rain?.toInt(),
        snow = prec?.snow?.toInt(),
        probability = prec?.probability?.toInt()
    ),
    clouds = ForecastSummaryClouds(
        min = clouds?.min?.toFloat(),
        max = clouds?.max?.toFloat(),
        avg = clouds?.avg?.toFloat()
    ),
    snowLine = ForecastSummarySnowLine(
        min = snowLine?.min,
        max = snowLine?.max,
        avg = 0
    ),
    sunHours = sunHours,
    rainHours = rainHours,
    hasSignificantWind = wind?.significantWind ?: false
)

/**
 * The type is converted through its string form so that ForecastSpacesType.fromString can pick the
 * UI enum. Unlike the summary mapper, every nested section here uses ?.let, so a missing section
 * stays null instead of becoming an empty wrapper.
 */
fun FcastDailyForecastsSpacesInner.toForecastSpace() = ForecastSpace(
    type = ForecastSpacesType.fromString(type.toString()),
    from = from,
    to = to,
    temperature = temperature?.let {
        ForecastSpaceTemperature(
            min = it.min,
            max = it.max
        )
    },
    weatherState = weatherState,
    prec = prec?.let {
        // This reuses the summary's precipitation type, with the same toInt truncation of rain,
        // snow and probability.
        ForecastSummaryPrec(
            sum = it.sum,
            rain = it.rain?.toInt(),
            snow = it.snow?.toInt(),
            probability = it.probability?.toInt()
        )
    },
    wind = wind?.let {
        // The gusts wrapper is always built inside a present wind section. significantWind becomes
        // false when it is missing.
        ForecastSpaceWind(
            unit = it.unit,
            direction = it.direction,
            text = it.text,
            avg = it.avg,
            min = it.min,
            max = it.max,
            degree = it.degree,
            gusts = ForecastSpaceWindGusts(
                value = it.gusts?.value,
                text = it.gusts?.text
            ),
            significantWind = it.significantWind ?: false
        )
    },
    windchill = windchill?.let {
        // A space's wind chill reuses the summary's wind chill type and copies only min and max.
        ForecastSummaryWindchill(
            min = it.min,
            max = it.max
        )
    },
    pressure = pressure?.let {
        ForecastSpacePressure(
            min = it.min,
            max = it.max,
            avg = it.avg
        )
    },
    relativeHumidity = relativeHumidity?.let {
        // Humidity values become Float, matching the summary mapping.
        ForecastSpaceRelativeHumidity(
            min = it.min?.toFloat(),
            max = it.max?.toFloat(),
            avg = it.avg?.toFloat()
        )
    },
    sunHours = sunHours,
    rainHours = rainHours
)
