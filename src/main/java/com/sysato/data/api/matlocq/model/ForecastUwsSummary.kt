/*
 * Holds one summarized forecast period as read from JSON with Moshi, keyed by the @Json names. The
 * period runs from from to to, and each weather aspect sits in its own nested summary type. Every
 * property is nullable and defaults to null, so callers must handle any missing value, including
 * the period bounds.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class ForecastUwsSummary(
  /**
   * Start of the summarized period.
   */
  @Json(name = "from")
  val from: OffsetDateTime? = null,

  /**
   * End of the summarized period.
   */
  @Json(name = "to")
  val to: OffsetDateTime? = null,

  @Json(name = "temperature")
  val temperature: ForecastUwsSummaryTemperature? = null,

  @Json(name = "wind")
  val wind: ForecastUwsSummaryWind? = null,

  @Json(name = "windchill")
  val windchill: ForecastUwsSummaryWindchill? = null,

  @Json(name = "weather")
  val weather: ForecastUwsSummaryWeather? = null,

  @Json(name = "weatherAggregated")
  val weatherAggregated: ForecastUwsSummaryWeatherAggregated? = null,

  @Json(name = "pressure")
  val pressure: ForecastUwsSummaryPressure? = null,

  @Json(name = "relativeHumidity")
  val relativeHumidity: ForecastUwsSummaryRelativeHumidity? = null,

  @Json(name = "prec")
  val prec: ForecastUwsSummaryPrec? = null,

  @Json(name = "clouds")
  val clouds: ForecastUwsSummaryClouds? = null,

  @Json(name = "snowLine")
  val snowLine: ForecastUwsSummarySnowLine? = null,

  /**
   * Number of hours of sunshine within summary
   */
  @Json(name = "sunHours")
  val sunHours: kotlin.Int? = null,

  /**
   * Number of hours with precipitation within summary
   */
  @Json(name = "rainHours")
  val rainHours: kotlin.Int? = null
)
