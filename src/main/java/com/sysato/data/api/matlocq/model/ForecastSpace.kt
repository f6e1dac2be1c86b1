/*
 * Holds one forecast period as read from JSON through Moshi: the span between from and to, nested
 * temperature, weather, precipitation, wind, windchill, pressure and humidity objects, plus counts
 * of sun and rain hours and a night flag.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so a period missing any key can still be built,
 * and callers must null-check each field before use.
 */
data class ForecastSpace(
    @Json(name = "type")
    val type: ForecastSpacesType? = null,

    @Json(name = "from")
    val from: OffsetDateTime? = null,

    @Json(name = "to")
    val to: OffsetDateTime? = null,

    @Json(name = "temperature")
    val temperature: ForecastSpaceTemperature? = null,

    @Json(name = "weather")
    val weather: ForecastSummaryWeather? = null,

    @Json(name = "weatherAggregated")
    val weatherAggregated: ForecastSummaryWeatherAggregated? = null,

    @Json(name = "prec")
    val prec: ForecastSummaryPrec? = null,

    @Json(name = "wind")
    val wind: ForecastSpaceWind? = null,

    @Json(name = "windchill")
    val windchill: ForecastSummaryWindchill? = null,

    @Json(name = "pressure")
    val pressure: ForecastSpacePressure? = null,

    @Json(name = "relativeHumidity")
    val relativeHumidity: ForecastSpaceRelativeHumidity? = null,

    @Json(name = "sunHours")
    val sunHours: Int? = null,

    @Json(name = "rainHours")
    val rainHours: Int? = null,

    @Json(name = "isNight")
    val isNight: Boolean? = null,
)
