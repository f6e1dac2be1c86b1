/*
 * Holds one JSON object from a daily forecast response, decoded by Moshi using the @Json key
 * names. It has a type tag, a from/to time window, nested measurement objects and plain counts and
 * flags. Since from and to are threetenbp OffsetDateTime values, the Moshi instance decoding this
 * needs an adapter for that type.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every one of the seventeen properties is nullable with a null default, so a missing key decodes
 * to null rather than failing. Callers must null-check each value. The data class compares, hashes
 * and copies across all seventeen fields.
 */
data class NcastDailyForecastsSpacesInner(

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "from")
    val from: OffsetDateTime? = null,

    @Json(name = "to")
    val to: OffsetDateTime? = null,

    @Json(name = "temperature")
    val temperature: NcastDailyForecastsSpacesInnerTemperature? = null,

    @Json(name = "weather")
    val weather: NcastDailyForecastsSpacesInnerWeather? = null,

    @Json(name = "weatherAggregated")
    val weatherAggregated: NcastDailyForecastsSpacesInnerWeatherAggregated? = null,

    @Json(name = "prec")
    val prec: FcastForecastDailyForecastsInnerSummaryPrec? = null,

    @Json(name = "wind")
    val wind: NcastDailyForecastsSpacesInnerWind? = null,

    @Json(name = "windchill")
    val windchill: NcastDailyForecastsSpacesInnerWindchill? = null,

    @Json(name = "pressure")
    val pressure: NcastDailyForecastsSpacesInnerPressure? = null,

    @Json(name = "relativeHumidity")
    val relativeHumidity: NcastDailyForecastsSpacesInnerRelativeHumidity? = null,

    @Json(name = "clouds")
    val clouds: NcastDailyForecastsSpacesInnerClouds? = null,

    @Json(name = "snowLine")
    val snowLine: NcastDailyForecastsSpacesInnerSnowLine? = null,

    @Json(name = "uvIndex")
    val uvIndex: NcastForecastDailyForecastsInnerSummaryUvIndex? = null,

    @Json(name = "sunHours")
    val sunHours: Int? = null,

    @Json(name = "rainHours")
    val rainHours: Int? = null,

    @Json(name = "isNight")
    val isNight: Boolean? = null
) {

}
