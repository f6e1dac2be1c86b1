package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Each value is parsed separately; nothing checks that sum equals rain plus snow.
 */
data class ForecastUwsSummaryPrec(
  /**
   * Sum of snow and [rain] precipitation
   */
  @Json(name = "sum")
  val sum: kotlin.Float? = null,

  /**
   * Sum of rain precipitation
   */
  @Json(name = "rain")
  val rain: kotlin.Float? = null,

  /**
   * Sum of snow precipitation
   */
  @Json(name = "snow")
  val snow: kotlin.Float? = null,

  /**
   * Precipitation probability
   */
  @Json(name = "probability")
  val probability: kotlin.Int? = null
)
