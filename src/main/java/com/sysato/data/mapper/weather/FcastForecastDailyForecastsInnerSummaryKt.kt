/*
 * Converts one daily summary from the forecast API model into the UI model by copying each field
 * into matching UI types. The receiver may be null, and every value is read through a safe call,
 * so a null summary or a missing sub-object still yields a fully built result. Each nested UI
 * object is always created, with its fields left null when the source has none. Pressure and snow
 * line reuse the nowcast UI types.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.FcastForecastDailyForecastsInnerSummary as ApiFcastForecastDailyForecastsInnerSummary
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummary
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryClouds
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryPrec
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryRelativeHumidity
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryTemperature
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryUvIndex
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryWind
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryWindGusts
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryWindchill
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummaryPressure
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummarySnowLine
import com.sysato.data.uimodel.weather.ncast.WeatherState

/**
 * Written as an extension on the nullable API type, so callers can map a missing summary without
 * checking it first. With a null receiver it returns a summary whose values are all null, except
 * the description, which is an empty string, and the night flag, which is false.
 */
fun ApiFcastForecastDailyForecastsInnerSummary?.toUIModel() = with(this) {
    // In weather state, the aggregated weather's text and icon win over the plain weather's. For
    // example, no aggregated text plus weather text "Rain" gives "Rain", and neither gives "". The
    // icon may stay null. The night flag is always false here. Precipitation probability is turned
    // into a Float only when it is present.
    FcastForecastDailyForecastsInnerSummary(
        from = this?.from,
        to = this?.to,
        temperature = FcastForecastDailyForecastsInnerSummaryTemperature(
            min = this?.temperature?.min,
            max = this?.temperature?.max
        ),
        wind = FcastForecastDailyForecastsInnerSummaryWind(
            unit = this?.wind?.unit,
            direction = this?.wind?.direction,
            text = this?.wind?.text,
            avg = this?.wind?.avg,
            min = this?.wind?.min,
            max = this?.wind?.max,
            degree = this?.wind?.degree,
            gusts = FcastForecastDailyForecastsInnerSummaryWindGusts(
                value = this?.wind?.gusts?.value,
                text = this?.wind?.gusts?.text,
            ),
            significantWind = this?.wind?.significantWind
        ),
        windchill = FcastForecastDailyForecastsInnerSummaryWindchill(
            min = this?.windchill?.min,
            max = this?.windchill?.max,
        ),
        weatherState = WeatherState(
            code = this?.weather?.state,
            codeAggregated = this?.weatherAggregated?.state,
            description = this?.weatherAggregated?.text ?: this?.weather?.text ?: "",
            iconUrl = this?.weatherAggregated?.iconUrl ?: this?.weather?.iconUrl,
            isNight = false,
        ),
        pressure = NcastForecastDailyForecastsInnerSummaryPressure(
            min = this?.pressure?.min,
            max = this?.pressure?.max,
            avg = this?.pressure?.avg,
        ),
        relativeHumidity = FcastForecastDailyForecastsInnerSummaryRelativeHumidity(
            min = this?.relativeHumidity?.min,
            max = this?.relativeHumidity?.max,
            avg = this?.relativeHumidity?.avg,
        ),
        prec = FcastForecastDailyForecastsInnerSummaryPrec(
            sum = this?.prec?.sum,
            rain = this?.prec?.rain,
            snow = this?.prec?.snow,
            probability = this?.prec?.probability?.toFloat(),
        ),
        clouds = FcastForecastDailyForecastsInnerSummaryClouds(
            min = this?.clouds?.min,
            max = this?.clouds?.max,
            avg = this?.clouds?.avg,
        ),
        uvIndex = FcastForecastDailyForecastsInnerSummaryUvIndex(
            min = this?.uvIndex?.min,
            max = this?.uvIndex?.max,
        ),
        snowLine = NcastForecastDailyForecastsInnerSummarySnowLine(
            min = this?.snowLine?.min,
            max = this?.snowLine?.max,
            unit = this?.snowLine?.unit,
        ),
        sunHours = this?.sunHours,
        rainHours = this?.rainHours,
    )
}
