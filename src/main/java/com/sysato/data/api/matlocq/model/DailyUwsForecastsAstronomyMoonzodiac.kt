/*
 * Moon zodiac as a nullable number and text, both read by Moshi.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class DailyUwsForecastsAstronomyMoonzodiac(
  @Json(name = "value")
  val value: Int? = null,

  @Json(name = "text")
  val text: String? = null,
)
