package com.sysato.data.uimodel.forecast

import org.threeten.bp.OffsetDateTime

/**
 * Summary of one day of the UWS forecast; the parts without a UWS model of their own share the
 * summary models of the forecast.
 */
data class ForecastUwsSummary(
    val from: OffsetDateTime? = null,
    val to: OffsetDateTime? = null,
    val temperature: ForecastSummaryTemperature? = null,
    val wind: ForecastUwsSummaryWind? = null,
    val windchill: ForecastUwsSummaryWindchill? = null,
    val weather: ForecastUwsSummaryWeather? = null,
    val weatherAggregated: ForecastUwsSummaryWeatherAggregated? = null,
    val pressure: ForecastSummaryPressure? = null,
    val relativeHumidity: ForecastSummaryRelativeHumidity? = null,
    val prec: ForecastUwsSummaryPrec? = null,
    val clouds: ForecastSummaryClouds? = null,
    val snowLine: ForecastSummarySnowLine? = null,
    val sunHours: Int? = null,
    val rainHours: Int? = null,
)
