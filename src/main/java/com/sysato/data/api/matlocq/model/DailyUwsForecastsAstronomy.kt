/*
 * Holds one day's sun and moon event times, plus nested moon phase and zodiac objects, which Moshi
 * fills from the JSON keys named in each @Json annotation.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class DailyUwsForecastsAstronomy(
  @Json(name = "dawn")
  val dawn: OffsetDateTime? = null,

  @Json(name = "sunrise")
  val sunrise: OffsetDateTime? = null,

  @Json(name = "suntransit")
  val suntransit: OffsetDateTime? = null,

  @Json(name = "sunset")
  val sunset: OffsetDateTime? = null,

  @Json(name = "dusk")
  val dusk: OffsetDateTime? = null,

  @Json(name = "moonrise")
  val moonrise: OffsetDateTime? = null,

  @Json(name = "moontransit")
  val moontransit: OffsetDateTime? = null,

  @Json(name = "moonset")
  val moonset: OffsetDateTime? = null,

  @Json(name = "moonphase")
  val moonphase: DailyUwsForecastsAstronomyMoonphase? = null,

  @Json(name = "moonzodiac")
  val moonzodiac: DailyUwsForecastsAstronomyMoonzodiac? = null,
)
