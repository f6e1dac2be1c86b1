package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Cloud statistics over the summary period; any value may be null.
 */
data class ForecastUwsSummaryClouds(
  /**
   * Minimum cloud value
   */
  @Json(name = "min")
  val min: kotlin.Int? = null,

  /**
   * Maximum cloud value
   */
  @Json(name = "max")
  val max: kotlin.Int? = null,

  /**
   * Average cloud value
   */
  @Json(name = "avg")
  val avg: kotlin.Int? = null
)
