/*
 * Holds one forecast span from JSON via Moshi: its type and time bounds, blocks for temperature,
 * weather, precipitation, wind, windchill, pressure and humidity, plus sun and rain hour counts
 * and a night flag, each nullable with a null default.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class ForecastUwsSpace(

    @Json(name = "type") val type: ForecastSpacesType? = null,
    @Json(name = "from") val from: OffsetDateTime? = null,
    @Json(name = "to") val to: OffsetDateTime? = null,
    @Json(name = "temperature") val temperature: ForecastUwsSpaceTemperature? = null,
    @Json(name = "weather") val weather: ForecastUwsSummaryWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: ForecastUwsSummaryWeatherAggregated? = null,
    @Json(name = "prec") val prec: ForecastUwsSummaryPrec? = null,
    @Json(name = "wind") val wind: ForecastUwsSpaceWind? = null,
    @Json(name = "windchill") val windchill: ForecastUwsSummaryWindchill? = null,
    @Json(name = "pressure") val pressure: ForecastUwsSpacePressure? = null,
    @Json(name = "relativeHumidity") val relativeHumidity: ForecastUwsSpaceRelativeHumidity? = null,
    @Json(name = "sunHours") val sunHours: Int? = null,
    @Json(name = "rainHours") val rainHours: Int? = null,
    @Json(name = "isNight") val isNight: Boolean? = null

)
