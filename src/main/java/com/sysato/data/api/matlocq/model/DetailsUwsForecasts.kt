/*
 * Holds one forecast entry that Moshi decodes from JSON, with each @Json name tying a property to
 * its key and nesting the clouds, prec, temperature and wind objects.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; date and period are marked deprecated, while from and to are the undeprecated
 * OffsetDateTime pair.
 */
data class DetailsUwsForecasts(
    @Deprecated("This property is deprecated.") @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "from") val from: OffsetDateTime? = null,
    @Json(name = "to") val to: OffsetDateTime? = null,
    @Deprecated("This property is deprecated.") @Json(name = "period") val period: Int? = null,
    @Json(name = "weather") val weather: ForecastUwsSummaryWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: ForecastUwsSummaryWeatherAggregated? = null,
    @Json(name = "sunshineDuration") val sunshineDuration: Int? = null,
    @Json(name = "prec") val prec: DetailsUwsForecastsPrec? = null,
    @Json(name = "temperature") val temperature: DetailsUwsForecastsTemperature? = null,
    @Json(name = "relativeHumidity") val relativeHumidity: Int? = null,
    @Json(name = "pressure") val pressure: Int? = null,
    @Json(name = "clouds") val clouds: DetailsUwsForecastsClouds? = null,
    @Json(name = "wind") val wind: DetailsUwsForecastsWind? = null,
    @Json(name = "windchill") val windchill: Int? = null,
    @Json(name = "isNight") val isNight: Boolean? = null
)
