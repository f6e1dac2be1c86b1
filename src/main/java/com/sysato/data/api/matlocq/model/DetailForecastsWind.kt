/*
 * Holds a detailed forecast's wind as read from JSON by Moshi, with gust data nested in a
 * ForecastUwsSummaryWindGusts object.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * avg and mean are floats and degree is an integer, and the unit arrives as a separate string; a
 * missing key, gusts included, leaves its field null.
 */
data class DetailForecastsWind(
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "direction") val direction: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "avg") val avg: Float? = null,
    @Json(name = "mean") val mean: Float? = null,
    @Json(name = "degree") val degree: Int? = null,
    @Json(name = "gusts") val gusts: ForecastUwsSummaryWindGusts? = null,
    @Json(name = "significationWind") val significationWind: Boolean? = null
)
