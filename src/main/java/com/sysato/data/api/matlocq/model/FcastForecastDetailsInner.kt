package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Detail forecast entry.
 *
 * @param from Start of the covered time window
 * @param to End of the covered time window
 * @param weather Weather condition
 * @param weatherAggregated Aggregated weather
 * @param prec Precipitation data
 * @param temperature Temperature forecast
 * @param relativeHumidity Relative humidity
 * @param pressure Pressure
 * @param clouds Cloud cover breakdown data
 * @param wind Wind data
 * @param uvIndex UV index forecast
 * @param windchill Perceived temperature
 * @param isNight Whether it is night
 */
data class FcastForecastDetailsInner(
    @Json(name = "from")
    val from: OffsetDateTime? = null,
    @Json(name = "to")
    val to: OffsetDateTime? = null,
    @Json(name = "weather")
    val weather: FcastForecastDetailsInnerWeather? = null,
    @Json(name = "weatherAggregated")
    val weatherAggregated: FcastForecastDetailsInnerWeatherAggregated? = null,
    @Json(name = "prec")
    val prec: FcastForecastDailyForecastsInnerSummaryPrec? = null,
    @Json(name = "temperature")
    val temperature: FcastForecastDetailsInnerTemperature? = null,
    @Json(name = "relativeHumidity")
    val relativeHumidity: Int? = null,
    @Json(name = "pressure")
    val pressure: Int? = null,
    @Json(name = "clouds")
    val clouds: FcastForecastDetailsInnerClouds? = null,
    @Json(name = "wind")
    val wind: FcastForecastDetailsInnerWind? = null,
    @Json(name = "uvIndex")
    val uvIndex: Int? = null,
    @Json(name = "windchill")
    val windchill: Int? = null,
    @Json(name = "isNight")
    val isNight: Boolean? = null
){

}
